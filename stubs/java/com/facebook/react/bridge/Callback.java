// Stand-in for React Native's com.facebook.react.bridge.Callback (react-native 0.61).
package com.facebook.react.bridge;

public interface Callback {

  void invoke(Object... args);
}
