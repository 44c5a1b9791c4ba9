package com.talsatra.android.ui;

import android.widget.TimePicker;

/**
 * Receives the time picked, or the request to clear the value, from a time picker dialog.
 */
public interface TimePickerListener {

    void onTimeSet(TimePicker view, int hours, int minutes);

    void clearAllValues();
}
