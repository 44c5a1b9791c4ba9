// Stand-in for React Native's com.facebook.react.bridge.Arguments (react-native 0.61).
package com.facebook.react.bridge;

public class Arguments {

  public static WritableMap createMap() {
    return new WritableNativeMap();
  }

  public static WritableArray createArray() {
    return new WritableNativeArray();
  }

  /** Nested bridge maps and arrays become HashMap and ArrayList, as toHashMap() returns them. */
  static Object toJava(Object value) {
    if (value instanceof ReadableMap) {
      return ((ReadableMap) value).toHashMap();
    }
    if (value instanceof ReadableArray) {
      return ((ReadableArray) value).toArrayList();
    }
    return value;
  }
}
