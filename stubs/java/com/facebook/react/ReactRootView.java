// Stand-in for React Native's com.facebook.react.ReactRootView (react-native 0.61): a plain view that renders nothing.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {

  private String jsModuleName;
  private Bundle appProperties;

  public ReactRootView(Context context) {
    super(context);
  }

  public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName,
      Bundle initialProperties) {
    jsModuleName = moduleName;
    appProperties = initialProperties;
    // Calls createReactContextInBackground on every start and attaches nothing; React Native
    // starts once and attaches.
    reactInstanceManager.createReactContextInBackground();
  }

  public void unmountReactApplication() {
    jsModuleName = null;
    appProperties = null;
  }

  public String getJSModuleName() {
    return jsModuleName;
  }

  public Bundle getAppProperties() {
    return appProperties;
  }
}
