/*
 * Shows a time picker dialog configured by a Bundle of hour, minute, 24-hour flag and mode, and
 * forwards time set, clear, dismissal and configuration changes to listeners held in plain fields.
 * createDialog fills each value from the arguments or from the current time and the device's
 * 24-hour setting, then picks a style from the mode. The clear button is always added, so a clear
 * listener must be set before the dialog is created. On a configuration change with a listener
 * set, the picker's current hour and minute go into a copy of the arguments, the listener gets
 * them, and the dialog is cancelled.
 */
package com.talsatra.android.ui.fragments.dialogFragments.react;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talsatra.android.R;
import com.facebook.react.modules.timepicker.DismissableTimePickerDialog;
import com.facebook.react.modules.timepicker.TimePickerMode;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dialog fragment showing a {@link TimePickerDialog} that can be used inside React Native
 * and relies on support compatible fragments.
 */
public class SupportTimePickerDialogFragment extends DialogFragment {

  /**
   * These keys are shared with the module that builds the arguments from JavaScript options.
   */
  public static final String ARG_HOUR = "hour";
  public static final String ARG_MINUTE = "minute";
  public static final String ARG_IS24HOUR = "is24Hour";
  public static final String ARG_MODE = "mode";

  /**
   * Passed into the dialog when it is built, so it must be set before the fragment is shown.
   */
  @Nullable
  private TimePickerDialog.OnTimeSetListener mOnTimeSetListener;

  /**
   * Captured by the clear button's click handler at creation; the handler calls it without a null
   * check.
   */
  @Nullable
  private OnClearListener mOnClearListener;

  /**
   * When null, a configuration change leaves the dialog open and untouched.
   */
  @Nullable
  private OnConfigurationChangeListener mOnConfigurationChangeListener;

  @Nullable
  private DialogInterface.OnDismissListener mOnDismissListener;

  @Override
  @NonNull
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    return createDialog(getArguments(), getActivity(), mOnTimeSetListener, mOnClearListener);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (mOnConfigurationChangeListener != null) {
      // The cast holds because createDialog always returns a DismissableTimePickerDialog.
      TimePickerDialog dialog = (TimePickerDialog) getDialog();
      // The copy keeps the mode and 24-hour flag while hour and minute are overwritten.
      Bundle args = getArguments() != null ? (Bundle) getArguments().clone() : new Bundle();
      try {
        // TimePickerDialog has no public getter for its picker widget, so its private field is
        // read through reflection by name.
        Field timePickerField = TimePickerDialog.class.getDeclaredField("mTimePicker");
        timePickerField.setAccessible(true);
        TimePicker timePicker = (TimePicker) timePickerField.get(dialog);
        // getCurrentHour reports the hour in 24-hour form even when the picker shows AM and PM.
        args.putInt(ARG_HOUR, timePicker.getCurrentHour());
        args.putInt(ARG_MINUTE, timePicker.getCurrentMinute());
      } catch (NoSuchFieldException | IllegalAccessException e) {
        // mTimePicker is not accessible; the original hour and minute are kept
      }
      // The listener runs before the cancel so it can mark its result handled before the cancel
      // reaches onDismiss.
      mOnConfigurationChangeListener.onConfigurationChanged(args);
      getDialog().cancel();
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (mOnDismissListener != null) {
      mOnDismissListener.onDismiss(dialog);
    }
  }

  public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
    mOnDismissListener = listener;
  }

  public void setOnTimeSetListener(@Nullable TimePickerDialog.OnTimeSetListener listener) {
    mOnTimeSetListener = listener;
  }

  public void setOnClearListener(@Nullable OnClearListener listener) {
    mOnClearListener = listener;
  }

  public void setOnConfigurationChangeListener(@Nullable OnConfigurationChangeListener listener) {
    mOnConfigurationChangeListener = listener;
  }

  /**
   * Works out hour, minute, 24-hour flag and mode, builds the dialog for that mode, and always
   * adds the clear button.
   */
  private static Dialog createDialog(
      @Nullable Bundle args,
      Context context,
      @Nullable TimePickerDialog.OnTimeSetListener onTimeSetListener,
      final OnClearListener onClearListener) {
    // Set the selected time to now by default
    final Calendar c = Calendar.getInstance();
    int hour = c.get(Calendar.HOUR_OF_DAY);
    int minute = c.get(Calendar.MINUTE);
    // Without arguments the dialog shows the current time in the device's own 12- or 24-hour
    // format.
    boolean is24Hours = DateFormat.is24HourFormat(context);

    TimePickerMode mode = TimePickerMode.DEFAULT;
    if (args != null && args.getString(ARG_MODE, null) != null) {
      // Locale.US upper-casing maps, for example, "clock" to CLOCK on any device; an unknown name
      // makes valueOf throw IllegalArgumentException.
      mode = TimePickerMode.valueOf(args.getString(ARG_MODE).toUpperCase(Locale.US));
    }

    if (args != null) {
      // Each key falls back on its own: arguments holding only hour 9 show 9 with the current
      // minute.
      hour = args.getInt(ARG_HOUR, c.get(Calendar.HOUR_OF_DAY));
      minute = args.getInt(ARG_MINUTE, c.get(Calendar.MINUTE));
      is24Hours = args.getBoolean(ARG_IS24HOUR, DateFormat.is24HourFormat(context));
    }

    TimePickerDialog dialog = null;
    // CLOCK and SPINNER use styles found by name in the app package; getIdentifier gives 0 when
    // the style is missing.
    if (mode == TimePickerMode.CLOCK) {
      dialog = new DismissableTimePickerDialog(
          context,
          context.getResources().getIdentifier(
              "ClockTimePickerDialog",
              "style",
              context.getPackageName()),
          onTimeSetListener,
          hour,
          minute,
          is24Hours);
    } else if (mode == TimePickerMode.SPINNER) {
      dialog = new DismissableTimePickerDialog(
          context,
          context.getResources().getIdentifier(
              "SpinnerTimePickerDialog",
              "style",
              context.getPackageName()),
          onTimeSetListener,
          hour,
          minute,
          is24Hours);
    }

    // Any other mode, DEFAULT included, reaches this branch and gets the constructor without a
    // style.
    if (dialog == null) {
      dialog = new DismissableTimePickerDialog(
          context,
          onTimeSetListener,
          hour,
          minute,
          is24Hours);
    }

    CharSequence clearText = context.getText(R.string.picker_clear_button);
    dialog.setButton(
        TimePickerDialog.BUTTON_NEUTRAL, clearText,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Called without a null check, hence the need to set a clear listener beforehand.
            onClearListener.onClear();
          }
        });

    return dialog;
  }

  public interface OnClearListener {
    void onClear();
  }

  /**
   * Receives a copy of the arguments holding the hour and minute shown at the time of the change,
   * when they could be read.
   */
  public interface OnConfigurationChangeListener {
    void onConfigurationChanged(Bundle args);
  }
}
