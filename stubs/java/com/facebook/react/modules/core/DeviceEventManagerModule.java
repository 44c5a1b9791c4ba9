// Stand-in for React Native's com.facebook.react.modules.core.DeviceEventManagerModule (react-native 0.61): its emitter hands each emitted event to the registered listeners (the JavaScript side here).
package com.facebook.react.modules.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceEventManagerModule {

  public static class RCTDeviceEventEmitter {

    public interface Listener {
      void onEvent(String eventName, Object data);
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Listener listener) {
      listeners.add(listener);
    }

    public void emit(String eventName, Object data) {
      for (Listener listener : listeners) {
        listener.onEvent(eventName, data);
      }
    }
  }
}
