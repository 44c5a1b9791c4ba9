/*
 * Relays JavaScript requests to show or hide the network activity indicator as an app-local
 * broadcast; drawing the indicator is left to whichever receiver listens for the action.
 */
package com.talsatra.android.react.modules;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;

import org.jetbrains.annotations.NotNull;

@ReactModule(name = NetworkActivityIndicatorModule.NAME)
public class NetworkActivityIndicatorModule extends ReactContextBaseJavaModule {

  public static final String NAME = "NetworkActivityIndicatorModule";
  /**
   * Action string of the broadcast; receivers register for this value.
   */
  public static final String INDICATOR_INTENT_KEY = "INDICATOR_INTENT";
  /**
   * Extra key that holds the requested visibility.
   */
  public static final String SHOW_INDICATOR = "showIndicator";

  public NetworkActivityIndicatorModule(ReactApplicationContext reactContext) {
    super(reactContext);

  }

  @ReactMethod
  public void showActivityIndicator(Boolean showIndicator) {
    Intent indicatorIntent = new Intent(INDICATOR_INTENT_KEY);
    indicatorIntent.putExtra(SHOW_INDICATOR, showIndicator);
    // LocalBroadcastManager delivers the intent only within this process.
    LocalBroadcastManager.getInstance(getReactApplicationContext()).sendBroadcast(indicatorIntent);
  }

  @NotNull
  @Override
  public String getName() {
    return NAME;
  }
}
