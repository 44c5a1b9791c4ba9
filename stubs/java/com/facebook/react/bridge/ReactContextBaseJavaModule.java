// Stand-in for React Native's com.facebook.react.bridge.ReactContextBaseJavaModule (react-native 0.61).
package com.facebook.react.bridge;

import android.app.Activity;

/**
 * Implements NativeModule directly, without React Native's BaseJavaModule defaults.
 */
public abstract class ReactContextBaseJavaModule implements NativeModule {

  private final ReactApplicationContext reactApplicationContext;

  public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    reactApplicationContext = reactContext;
  }

  protected final ReactApplicationContext getReactApplicationContext() {
    return reactApplicationContext;
  }

  protected final Activity getCurrentActivity() {
    return reactApplicationContext.getCurrentActivity();
  }
}
