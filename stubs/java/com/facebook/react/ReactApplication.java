// Stand-in for React Native's com.facebook.react.ReactApplication (react-native 0.61).
package com.facebook.react;

public interface ReactApplication {

  ReactNativeHost getReactNativeHost();
}
