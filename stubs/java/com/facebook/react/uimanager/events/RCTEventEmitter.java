// Stand-in for React Native's com.facebook.react.uimanager.events.RCTEventEmitter (react-native 0.61): hands each view event to the registered listeners (the JavaScript side here).
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.WritableMap;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RCTEventEmitter {

  public interface Listener {
    void onEvent(int targetTag, String eventName, WritableMap event);
  }

  private final List<Listener> listeners = new CopyOnWriteArrayList<>();

  public void addListener(Listener listener) {
    listeners.add(listener);
  }

  public void receiveEvent(int targetTag, String eventName, WritableMap event) {
    for (Listener listener : listeners) {
      listener.onEvent(targetTag, eventName, event);
    }
  }
}
