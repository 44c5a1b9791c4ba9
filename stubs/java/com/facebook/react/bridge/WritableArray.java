// Stand-in for React Native's com.facebook.react.bridge.WritableArray (react-native 0.61).
package com.facebook.react.bridge;

public interface WritableArray extends ReadableArray {

  void pushString(String value);

  void pushMap(ReadableMap map);
}
