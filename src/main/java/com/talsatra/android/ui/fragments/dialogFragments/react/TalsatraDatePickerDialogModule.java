/*
 * Exposes an open method to JavaScript that shows the date picker fragment and resolves the
 * caller's promise once with a map whose action entry tells what happened. Options become a Bundle
 * of date, bounds and mode, and any picker still registered under this module's tag is dismissed
 * before the new one is shown. Each shown fragment gets a fresh listener that serves all four of
 * its callbacks and resolves at most once. On a configuration change that listener stops itself
 * and opens a new fragment with the updated arguments and the same promise, so the promise is
 * resolved by the reopened dialog.
 */
package com.talsatra.android.ui.fragments.dialogFragments.react;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.module.annotations.ReactModule;

import org.jetbrains.annotations.NotNull;

@ReactModule(name = "TalsatraDatePickerAndroid")
public class TalsatraDatePickerDialogModule extends ReactContextBaseJavaModule {

  /**
   * Tag used both to show the fragment and to find a previous one to close.
   */
  private static final String DATE_PICKER_TAG = "DatePickerAndroid";

  private static final String ERROR_NO_ACTIVITY = "E_NO_ACTIVITY";

  private static final String ACTION_DATE_SET = "dateSetAction";
  private static final String ACTION_DISMISSED = "dismissedAction";
  private static final String ACTION_CLEARED = "dateClearedAction";
  static final String ARG_DATE = "date";
  static final String ARG_MINDATE = "minDate";
  static final String ARG_MAXDATE = "maxDate";
  static final String ARG_MODE = "mode";

  public TalsatraDatePickerDialogModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @ReactMethod
  public void open(@Nullable ReadableMap options, Promise promise) {
    Activity activity = getCurrentActivity();
    if (activity == null) {
      promise.reject(ERROR_NO_ACTIVITY,
          "Tried to open a DatePicker dialog while not attached to an Activity");
      return;
    }

    // Requires the current activity to be a FragmentActivity, since only that type has a support
    // fragment manager.
    FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
    DialogFragment oldFragment = (DialogFragment) fragmentManager.findFragmentByTag(DATE_PICKER_TAG);
    if (oldFragment != null) {
      // Lets a new call replace a picker left open by an earlier call rather than stacking a
      // second one.
      oldFragment.dismiss();
    }

    // Null options give null arguments, so the fragment falls back to now and to its default
    // minimum date.
    Bundle args = options != null ? createFragmentArguments(options) : null;
    open(fragmentManager, args, promise);
  }

  /**
   * Builds a fresh fragment and listener for each showing; the same listener object is registered
   * for every callback so they share one resolved flag.
   */
  private void open(
      FragmentManager fragmentManager,
      @Nullable Bundle args,
      Promise promise) {
    SupportDatePickerDialogFragment fragment = new SupportDatePickerDialogFragment();

    DatePickerDialogListener listener = new DatePickerDialogListener(promise);

    fragment.setArguments(args);
    fragment.setOnDismissListener(listener);
    fragment.setOnDateSetListener(listener);
    fragment.setOnClearListener(listener);
    fragment.setOnConfigurationChangeListener(listener);

    fragment.show(fragmentManager, DATE_PICKER_TAG);
  }

  /**
   * Turns the fragment's callbacks into one promise result; mPromiseResolved makes only the first
   * outcome count.
   */
  private class DatePickerDialogListener implements
      DatePickerDialog.OnDateSetListener,
      DialogInterface.OnDismissListener,
      SupportDatePickerDialogFragment.OnClearListener,
      SupportDatePickerDialogFragment.OnConfigurationChangeListener {
    private final Promise mPromise;
    // Keeps track of whether active dialog promise has been resolved or not
    private boolean mPromiseResolved = false;

    DatePickerDialogListener(Promise promise) {
      mPromise = promise;
    }

    public void onDateSet(DatePicker view, int year, int month, int day) {
      // Skips resolving when the React instance is no longer active, leaving the flag unset.
      if (!mPromiseResolved && getReactApplicationContext().hasActiveCatalystInstance()) {
        WritableMap result = new WritableNativeMap();
        result.putString("action", ACTION_DATE_SET);
        result.putInt("year", year);
        // Month is passed on as the picker reports it, zero-based.
        result.putInt("month", month);
        result.putInt("day", day);
        mPromise.resolve(result);
        mPromiseResolved = true;
      }
    }

    /**
     * Also runs after a date is set or cleared, because the dialog closes afterwards; the flag
     * keeps that from resolving a second time.
     */
    public void onDismiss(DialogInterface dialog) {
      if (!mPromiseResolved && getReactApplicationContext().hasActiveCatalystInstance()) {
        WritableMap result = new WritableNativeMap();
        result.putString("action", ACTION_DISMISSED);
        mPromise.resolve(result);
        mPromiseResolved = true;
      }
    }

    @Override
    public void onClear() {
      // Reports the clear button as its own action, distinct from a plain dismissal.
      if (!mPromiseResolved && getReactApplicationContext().hasActiveCatalystInstance()) {
        WritableMap result = new WritableNativeMap();
        result.putString("action", ACTION_CLEARED);
        mPromise.resolve(result);
        mPromiseResolved = true;
      }
    }

    @Override
    public void onConfigurationChanged(Bundle args) {
      // The old dialog must not resolve the promise; the reopened dialog takes it over
      mPromiseResolved = true;
      // Reopening needs the current activity's fragment manager.
      Activity activity = getCurrentActivity();
      if (activity == null) {
        return;
      }

      FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
      // The new fragment gets its own listener but the same promise, so the JavaScript caller
      // still receives one result.
      open(fragmentManager, args, mPromise);
    }
  }

  /**
   * Treats a key that is present but explicitly null the same as a missing key.
   */
  private boolean hasValueForKey(ReadableMap date, String key) {
    return date.hasKey(key) && !date.isNull(key);
  }

  /**
   * This method parses the options received from JS into arguments for the Fragment.
   *
   * @param options JavaScript options; 'date', 'minDate', 'maxDate' and 'mode' are supported.
   * @return Fragment arguments
   */
  private Bundle createFragmentArguments(ReadableMap options) {
    Bundle args = new Bundle();
    if (hasValueForKey(options, ARG_DATE)) {
      // JavaScript numbers arrive as doubles; the cast drops any fraction of a millisecond, so 1.9
      // becomes 1.
      args.putLong(ARG_DATE, (long) options.getDouble(ARG_DATE));
    }
    if (hasValueForKey(options, ARG_MINDATE)) {
      args.putLong(ARG_MINDATE, (long) options.getDouble(ARG_MINDATE));
    }
    if (hasValueForKey(options, ARG_MAXDATE)) {
      args.putLong(ARG_MAXDATE, (long) options.getDouble(ARG_MAXDATE));
    }
    if (hasValueForKey(options, ARG_MODE)) {
      // Stored as given; the fragment upper-cases it before matching a mode.
      args.putString(ARG_MODE, options.getString(ARG_MODE));
    }
    return args;
  }

  @NotNull
  @Override
  public String getName() {
    // Must match the name in the ReactModule annotation, which is the name JavaScript uses to
    // reach this module.
    return "TalsatraDatePickerAndroid";
  }
}
