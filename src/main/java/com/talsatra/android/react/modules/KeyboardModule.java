/*
 * Lets JavaScript toggle the on-screen keyboard of the current activity. The activity lookup and
 * the InputMethodManager wrapper are separate public methods so tests can substitute them.
 */
package com.talsatra.android.react.modules;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.VisibleForTesting;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;

import org.jetbrains.annotations.NotNull;

@ReactModule(name = KeyboardModule.NAME)
public class KeyboardModule extends ReactContextBaseJavaModule {

  public static final String NAME = "KeyboardModule";

  public KeyboardModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  public KeyboardModule() {
    super(null);
  }

  @ReactMethod
  public void toggleKeyboard() {
    Activity currentActivity = getTestableCurrentActivity();
    // Without a current activity there is no window to act on.
    if (currentActivity == null) {
      return;
    }
    InputMethodManagerWrapper inputMethodManagerWrapper = getImmWrapper(currentActivity);
    // Toggles only while some view has focus. With showFlags 0 and HIDE_NOT_ALWAYS, a hidden
    // keyboard is shown, and a shown one is hidden unless it was opened with SHOW_FORCED.
    if (currentActivity.getCurrentFocus() != null) {
      inputMethodManagerWrapper.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

  }

  @NotNull
  @Override
  public String getName() {
    return NAME;
  }

  @VisibleForTesting
  public Activity getTestableCurrentActivity() {
    return getCurrentActivity();
  }

  @VisibleForTesting
  public InputMethodManagerWrapper getImmWrapper(Activity currentActivity) {
    // getSystemService may return null here, and the wrapper tolerates that.
    InputMethodManager imm = (InputMethodManager) currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
    return new InputMethodManagerWrapper(imm);
  }

    // Null-safe wrapper around InputMethodManager
    @VisibleForTesting
    public class InputMethodManagerWrapper {

        private InputMethodManager imm;

        InputMethodManagerWrapper(InputMethodManager imm) {
            this.imm = imm;
        }

        /**
         * When the manager is null, the call does nothing.
         */
        public void toggleSoftInput(int showFlags, int hideFlags) {
            if (imm != null) {
                imm.toggleSoftInput(showFlags, hideFlags);
            }
        }
    }


}
