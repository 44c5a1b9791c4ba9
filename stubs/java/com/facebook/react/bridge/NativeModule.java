// Stand-in for React Native's com.facebook.react.bridge.NativeModule (react-native 0.61).
package com.facebook.react.bridge;

public interface NativeModule {

  String getName();
}
