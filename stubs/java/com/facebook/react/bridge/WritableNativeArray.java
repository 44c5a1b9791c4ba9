// Stand-in for React Native's com.facebook.react.bridge.WritableNativeArray (react-native 0.61): a list held in Java.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class WritableNativeArray implements WritableArray {

  private final List<Object> values = new ArrayList<>();

  @Override
  public int size() {
    return values.size();
  }

  @Override
  public String getString(int index) {
    return (String) values.get(index);
  }

  @Override
  public ReadableMap getMap(int index) {
    return (ReadableMap) values.get(index);
  }

  @Override
  public ArrayList<Object> toArrayList() {
    ArrayList<Object> list = new ArrayList<>();
    for (Object value : values) {
      list.add(Arguments.toJava(value));
    }
    return list;
  }

  @Override
  public void pushString(String value) {
    values.add(value);
  }

  @Override
  public void pushMap(ReadableMap map) {
    // Any ReadableMap is kept by reference; React Native takes only WritableNativeMap or null.
    values.add(map);
  }

  @Override
  public String toString() {
    return values.toString();
  }
}
