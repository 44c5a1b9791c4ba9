// Stand-in for React Native's com.facebook.react.modules.datepicker.DismissableDatePickerDialog (react-native 0.61): a plain DatePickerDialog.
package com.facebook.react.modules.datepicker;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * Lacks React Native's onStop override against date callbacks on dismiss.
 */
public class DismissableDatePickerDialog extends DatePickerDialog {

  public DismissableDatePickerDialog(Context context, OnDateSetListener callback, int year,
      int monthOfYear, int dayOfMonth) {
    super(context, callback, year, monthOfYear, dayOfMonth);
  }

  public DismissableDatePickerDialog(Context context, int theme, OnDateSetListener callback,
      int year, int monthOfYear, int dayOfMonth) {
    super(context, theme, callback, year, monthOfYear, dayOfMonth);
  }
}
