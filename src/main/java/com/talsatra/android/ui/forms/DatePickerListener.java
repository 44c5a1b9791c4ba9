package com.talsatra.android.ui.forms;

import android.widget.DatePicker;

/** Receives the date picked, or the request to clear the value, from a date picker dialog. */
public interface DatePickerListener {

  void onDateSet(DatePicker view, int year, int month, int day);

  void clearAllValues();
}
