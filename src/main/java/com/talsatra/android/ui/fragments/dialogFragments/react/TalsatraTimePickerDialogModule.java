/*
 * Exposes an open method to JavaScript that shows the time picker fragment and resolves the
 * caller's promise once with a map whose action entry says whether a time was set, cleared or the
 * dialog dismissed. Options become a Bundle of hour, minute, 24-hour flag and mode, and any
 * fragment still registered under this module's tag is dismissed before the new one is shown. Each
 * shown fragment gets a fresh listener that serves all four of its callbacks and resolves at most
 * once. On a configuration change that listener stops itself and opens a new fragment with the
 * carried-over arguments and the same promise, so the JavaScript caller still gets a single
 * result.
 */
package com.talsatra.android.ui.fragments.dialogFragments.react;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TimePicker;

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

@ReactModule(name = "TalsatraTimePickerAndroid")
public class TalsatraTimePickerDialogModule extends ReactContextBaseJavaModule {

  /**
   * Tag under which the fragment is shown and later looked up; it differs from the date picker's
   * tag, so both pickers can be open at once.
   */
  private static final String TIME_PICKER_TAG = "TalsatraTimePickerAndroid";

  private static final String ERROR_NO_ACTIVITY = "E_NO_ACTIVITY";

  private static final String ACTION_TIME_SET = "timeSetAction";
  private static final String ACTION_DISMISSED = "dismissedAction";
  private static final String ACTION_TIME_CLEARED = "timeClearedAction";

  public TalsatraTimePickerDialogModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @ReactMethod
  public void open(@Nullable ReadableMap options, Promise promise) {
    Activity activity = getCurrentActivity();
    if (activity == null) {
      promise.reject(ERROR_NO_ACTIVITY,
          "Tried to open a TimePicker dialog while not attached to an Activity");
      return;
    }

    // Requires the current activity to be a FragmentActivity to reach its support fragment
    // manager.
    FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
    DialogFragment oldFragment =
        (DialogFragment) fragmentManager.findFragmentByTag(TIME_PICKER_TAG);
    if (oldFragment != null) {
      // Replaces a time picker left open by an earlier call instead of showing a second one on
      // top.
      oldFragment.dismiss();
    }

    // Null options give null arguments, so the fragment shows the current time in the device's
    // hour format.
    Bundle args = options != null ? createFragmentArguments(options) : null;
    open(fragmentManager, args, promise);
  }

  /**
   * Creates a fresh fragment and listener per showing; one listener serves all four callbacks so
   * they share one resolved flag.
   */
  private void open(
      FragmentManager fragmentManager,
      Bundle args,
      Promise promise) {
    SupportTimePickerDialogFragment fragment = new SupportTimePickerDialogFragment();

    TimePickerDialogListener listener = new TimePickerDialogListener(promise);

    fragment.setArguments(args);
    fragment.setOnDismissListener(listener);
    fragment.setOnTimeSetListener(listener);
    fragment.setOnClearListener(listener);
    fragment.setOnConfigurationChangeListener(listener);

    // The clear listener is set before show, which the fragment needs because its clear button
    // calls it without a null check.
    fragment.show(fragmentManager, TIME_PICKER_TAG);
  }

  /**
   * Converts the fragment's callbacks into a single promise result; mPromiseResolved lets only the
   * first outcome through.
   */
  private class TimePickerDialogListener implements
      TimePickerDialog.OnTimeSetListener,
      DialogInterface.OnDismissListener,
      SupportTimePickerDialogFragment.OnClearListener,
      SupportTimePickerDialogFragment.OnConfigurationChangeListener {
    private final Promise mPromise;
    // Keeps track of whether active dialog promise has been resolved or not
    private boolean mPromiseResolved = false;

    TimePickerDialogListener(Promise promise) {
      mPromise = promise;
    }

    public void onTimeSet(TimePicker view, int hour, int minute) {
      // Skips resolving when the React instance is no longer active, leaving the flag unset.
      if (!mPromiseResolved && getReactApplicationContext().hasActiveCatalystInstance()) {
        WritableMap result = new WritableNativeMap();
        result.putString("action", ACTION_TIME_SET);
        // Hour is in 24-hour form, 0 to 23, regardless of how the dialog displayed it.
        result.putInt("hour", hour);
        result.putInt("minute", minute);
        mPromise.resolve(result);
        mPromiseResolved = true;
      }
    }

    public void onDismiss(DialogInterface dialog) {
      // Also runs after a time is set or cleared, since the dialog then closes; the flag stops a
      // second resolution.
      if (!mPromiseResolved && getReactApplicationContext().hasActiveCatalystInstance()) {
        WritableMap result = new WritableNativeMap();
        result.putString("action", ACTION_DISMISSED);
        mPromise.resolve(result);
        mPromiseResolved = true;
      }
    }

    @Override
    public void onClear() {
      // Reports the clear button as its own action rather than as a dismissal.
      if (!mPromiseResolved && getReactApplicationContext().hasActiveCatalystInstance()) {
        WritableMap result = new WritableNativeMap();
        result.putString("action", ACTION_TIME_CLEARED);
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
      // The new fragment gets a new listener but keeps this promise, so it is resolved by the
      // reopened dialog.
      open(fragmentManager, args, mPromise);
    }
  }

  /**
   * Treats a key present with an explicit null the same as a missing key.
   */
  private boolean hasValueForKey(ReadableMap date, String key) {
    return date.hasKey(key) && !date.isNull(key);
  }

  /**
   * This method parses the options received from JS into arguments for the Fragment.
   *
   * @param options JavaScript options; 'hour', 'minute', 'is24Hour' and 'mode' are supported.
   * @return Fragment arguments
   */
  private Bundle createFragmentArguments(ReadableMap options) {
    Bundle args = new Bundle();
    // Only keys with a value are copied, so the fragment can fall back on each missing one
    // separately.
    if (hasValueForKey(options, SupportTimePickerDialogFragment.ARG_HOUR)) {
      args.putInt(SupportTimePickerDialogFragment.ARG_HOUR,
          options.getInt(SupportTimePickerDialogFragment.ARG_HOUR));
    }
    if (hasValueForKey(options, SupportTimePickerDialogFragment.ARG_MINUTE)) {
      args.putInt(SupportTimePickerDialogFragment.ARG_MINUTE,
          options.getInt(SupportTimePickerDialogFragment.ARG_MINUTE));
    }
    if (hasValueForKey(options, SupportTimePickerDialogFragment.ARG_IS24HOUR)) {
      args.putBoolean(SupportTimePickerDialogFragment.ARG_IS24HOUR,
          options.getBoolean(SupportTimePickerDialogFragment.ARG_IS24HOUR));
    }
    if (hasValueForKey(options, SupportTimePickerDialogFragment.ARG_MODE)) {
      // Stored as given; the fragment upper-cases it before matching a mode.
      args.putString(SupportTimePickerDialogFragment.ARG_MODE,
          options.getString(SupportTimePickerDialogFragment.ARG_MODE));
    }
    return args;
  }

  @NotNull
  @Override
  public String getName() {
    // Must match the name in the ReactModule annotation, which is the name JavaScript uses for
    // this module.
    return "TalsatraTimePickerAndroid";
  }
}
