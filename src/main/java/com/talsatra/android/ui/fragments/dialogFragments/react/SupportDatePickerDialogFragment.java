/*
 * Shows a date picker dialog configured by a Bundle of selected date, minimum date, maximum date
 * and mode, and forwards the user's outcome to listeners held in plain fields. The setters must
 * run before the dialog is created, because onCreateDialog hands the date-set and clear listeners
 * to the static createDialog at that moment. createDialog picks a dialog style from the mode, adds
 * a clear button only when a clear listener exists, and bounds the picker's selectable range. On a
 * configuration change with a listener set, the picker's current date goes into a copy of the
 * arguments and is handed to that listener before the dialog is cancelled, so the caller can
 * reopen an equivalent dialog.
 */
package com.talsatra.android.ui.fragments.dialogFragments.react;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talsatra.android.R;
import com.facebook.react.modules.datepicker.DatePickerMode;
import com.facebook.react.modules.datepicker.DismissableDatePickerDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * Dialog fragment showing a {@link android.app.DatePickerDialog} that can be used inside React Native
 * and relies on support compatible fragments.
 */
@SuppressLint("ValidFragment")
public class SupportDatePickerDialogFragment extends DialogFragment {

  /**
   * Passed into the dialog's constructor, so replacing it after onCreateDialog has no effect on a
   * dialog already shown.
   */
  @Nullable
  private DatePickerDialog.OnDateSetListener mOnDateSetListener;

  /**
   * When null, createDialog adds no clear button at all.
   */
  @Nullable
  private OnClearListener mOnClearListener;

  /**
   * When null, onConfigurationChanged leaves the dialog open and passes nothing on.
   */
  @Nullable
  private OnConfigurationChangeListener mOnConfigurationChangeListener;

  /**
   * Called for every dismissal, including the one that follows the cancel in
   * onConfigurationChanged.
   */
  @Nullable
  private DialogInterface.OnDismissListener mOnDismissListener;

  // minDate defaults to one millisecond before 1900-01-01 UTC
  private static final long DEFAULT_MIN_DATE = -2208988800001L;

  @Override
  @NonNull
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Reads the listener fields as they are now, which is why they must be set before the fragment
    // is shown.
    return createDialog(getArguments(), getActivity(), mOnDateSetListener, mOnClearListener);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    if (mOnConfigurationChangeListener != null) {
      // The cast holds because createDialog builds a DismissableDatePickerDialog for each of the
      // three modes it handles.
      DatePicker datePicker = ((DismissableDatePickerDialog) getDialog()).getDatePicker();
      // Starts from now and overwrites day, month and year with the picker's values, then zeroes
      // the time, so the value passed on is local midnight of the date shown.
      Calendar date = Calendar.getInstance();
      date.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
      date.set(Calendar.MONTH, datePicker.getMonth());
      date.set(Calendar.YEAR, datePicker.getYear());
      date.set(Calendar.HOUR_OF_DAY, 0);
      date.set(Calendar.MINUTE, 0);
      date.set(Calendar.SECOND, 0);
      date.set(Calendar.MILLISECOND, 0);

      // Working on a copy keeps minDate, maxDate and mode for the reopened dialog while only the
      // date is replaced, and leaves this fragment's own arguments untouched.
      Bundle args = getArguments() != null ? (Bundle) getArguments().clone() : new Bundle();
      args.putLong(TalsatraDatePickerDialogModule.ARG_DATE, date.getTimeInMillis());
      // The listener runs before the cancel, so it can mark its result as handled before the
      // cancel reaches onDismiss.
      mOnConfigurationChangeListener.onConfigurationChanged(args);
      getDialog().cancel();
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // The base class handles the fragment's own teardown first; the listener is then told.
    super.onDismiss(dialog);
    if (mOnDismissListener != null) {
      mOnDismissListener.onDismiss(dialog);
    }
  }

  void setOnDateSetListener(@Nullable DatePickerDialog.OnDateSetListener listener) {
    mOnDateSetListener = listener;
  }

  void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
    mOnDismissListener = listener;
  }

  void setOnClearListener(@Nullable OnClearListener listener) {
    mOnClearListener = listener;
  }

  void setOnConfigurationChangeListener(@Nullable OnConfigurationChangeListener listener) {
    mOnConfigurationChangeListener = listener;
  }

  /**
   * Adds a neutral button labelled with the picker_clear_button string only when a clear listener
   * is given; a click calls onClear, and the dialog closes as with any other dialog button.
   */
  private static void initializePicker(
      final DatePickerDialog picker,
      final OnClearListener onClearListener) {
    if (onClearListener != null) {
      CharSequence clearText = picker.getContext().getText(R.string.picker_clear_button);
      picker.setButton(
          DatePickerDialog.BUTTON_NEUTRAL, clearText,
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              onClearListener.onClear();
            }
          });
    }
  }

  /**
   * A single Calendar is reused three times: first for the selected date, then for the minimum and
   * then the maximum bound, so year, month and day must be read out before it is reused.
   */
  private static Dialog createDialog(
      Bundle args,
      Context context,
      @Nullable DatePickerDialog.OnDateSetListener onDateSetListener,
      final OnClearListener onClearListener) {
    // Set the selected date to now by default
    final Calendar c = Calendar.getInstance();

    // If a date was set, use it as selected date instead
    if (args != null && args.containsKey(TalsatraDatePickerDialogModule.ARG_DATE)) {
      // The value is epoch milliseconds, split into fields in the device's default time zone.
      c.setTimeInMillis(args.getLong(TalsatraDatePickerDialogModule.ARG_DATE));
    }

    int year = c.get(Calendar.YEAR);
    // Month is zero-based, which is the form the DatePickerDialog constructor takes.
    int month = c.get(Calendar.MONTH);
    int day = c.get(Calendar.DATE);

    DatePickerMode mode = DatePickerMode.DEFAULT;
    if (args != null && args.getString(TalsatraDatePickerDialogModule.ARG_MODE, null) != null) {
      // Upper-casing with Locale.US turns, for example, "spinner" into SPINNER whatever the device
      // language; a name with no matching constant makes valueOf throw IllegalArgumentException.
      mode = DatePickerMode.valueOf(args
          .getString(TalsatraDatePickerDialogModule.ARG_MODE)
          .toUpperCase(Locale.US));
    }

    final DatePickerDialog dialog;
    switch (mode) {
      case CALENDAR:
        // The style is looked up by name in the app's own package; getIdentifier returns 0 when no
        // style of that name exists.
        dialog =
            new DismissableDatePickerDialog(context, context.getResources().getIdentifier(
                "CalendarDatePickerDialog", "style", context.getPackageName()), onDateSetListener,
                year, month, day);
        break;
      case SPINNER:
        dialog =
            new DismissableDatePickerDialog(context, context.getResources().getIdentifier(
                "SpinnerDatePickerDialog", "style", context.getPackageName()), onDateSetListener,
                year, month, day);
        break;
      case DEFAULT:
        // DEFAULT uses the constructor without a style, leaving the theme to the context.
        dialog = new DismissableDatePickerDialog(context, onDateSetListener, year, month, day);
        break;
      default:
        dialog = null;
    }
    initializePicker(dialog, onClearListener);
    DatePicker picker = dialog.getDatePicker();

    // Bound the dates allowed to be picked by the dialog
    if (args != null && args.containsKey(TalsatraDatePickerDialogModule.ARG_MINDATE)) {
      // Truncating the minimum to local midnight keeps its whole day selectable; a minDate at
      // 15:30 becomes 00:00 of the same day.
      c.setTimeInMillis(args.getLong(TalsatraDatePickerDialogModule.ARG_MINDATE));
      c.set(Calendar.HOUR_OF_DAY, 0);
      c.set(Calendar.MINUTE, 0);
      c.set(Calendar.SECOND, 0);
      c.set(Calendar.MILLISECOND, 0);
      picker.setMinDate(c.getTimeInMillis());
    } else {
      // With no minDate argument, the fixed DEFAULT_MIN_DATE bound applies instead.
      picker.setMinDate(DEFAULT_MIN_DATE);
    }

    if (args != null && args.containsKey(TalsatraDatePickerDialogModule.ARG_MAXDATE)) {
      c.setTimeInMillis(args.getLong(TalsatraDatePickerDialogModule.ARG_MAXDATE));
      // Raising the maximum to 23:59:59.999 keeps its whole day selectable; without maxDate no
      // upper bound is set here.
      c.set(Calendar.HOUR_OF_DAY, 23);
      c.set(Calendar.MINUTE, 59);
      c.set(Calendar.SECOND, 59);
      c.set(Calendar.MILLISECOND, 999);
      picker.setMaxDate(c.getTimeInMillis());
    }

    return dialog;
  }

  /**
   * Invoked only from the neutral clear button.
   */
  public interface OnClearListener {
    void onClear();
  }

  /**
   * Receives a copy of the fragment's arguments whose date entry holds the date shown when the
   * configuration changed.
   */
  public interface OnConfigurationChangeListener {
    void onConfigurationChanged(Bundle args);
  }
}
