// Stand-in for React Native's com.facebook.react.bridge.BaseActivityEventListener (react-native 0.61).
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Intent;

/**
 * Lacks React Native's onNewIntent override.
 */
public class BaseActivityEventListener implements ActivityEventListener {

  @Override
  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
  }
}
