// Stand-in for React Native's com.facebook.react.modules.core.DefaultHardwareBackBtnHandler (react-native 0.61).
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {

  void invokeDefaultOnBackPressed();
}
