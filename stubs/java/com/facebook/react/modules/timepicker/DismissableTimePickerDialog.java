// Stand-in for React Native's com.facebook.react.modules.timepicker.DismissableTimePickerDialog (react-native 0.61): a plain TimePickerDialog.
package com.facebook.react.modules.timepicker;

import android.app.TimePickerDialog;
import android.content.Context;

/**
 * Lacks React Native's onStop override against time callbacks on dismiss.
 */
public class DismissableTimePickerDialog extends TimePickerDialog {

  public DismissableTimePickerDialog(Context context, OnTimeSetListener callback, int hourOfDay,
      int minute, boolean is24HourView) {
    super(context, callback, hourOfDay, minute, is24HourView);
  }

  public DismissableTimePickerDialog(Context context, int theme, OnTimeSetListener callback,
      int hourOfDay, int minute, boolean is24HourView) {
    super(context, theme, callback, hourOfDay, minute, is24HourView);
  }
}
