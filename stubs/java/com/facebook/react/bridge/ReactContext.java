// Stand-in for React Native's com.facebook.react.bridge.ReactContext (react-native 0.61): a Context carrying the bridge state (current activity, native modules, JS modules, activity listeners).
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public class ReactContext extends ContextWrapper {

  /** Shared by a ReactApplicationContext and the ThemedReactContexts made from it. */
  private static final class Bridge {
    volatile Activity currentActivity;
    volatile boolean active;
    List<NativeModule> nativeModules = Collections.emptyList();
    final Map<Class<?>, Object> jsModules = new HashMap<>();
    final CopyOnWriteArraySet<ActivityEventListener> activityEventListeners = new CopyOnWriteArraySet<>();
  }

  private final Bridge bridge;

  public ReactContext(Context base) {
    super(base);
    bridge = new Bridge();
  }

  protected ReactContext(Context base, ReactContext sharedWith) {
    super(base);
    bridge = sharedWith.bridge;
  }

  /** Called by the ReactInstanceManager once the packages' modules exist. */
  public void initializeWithModules(List<NativeModule> nativeModules) {
    // React Native takes a CatalystInstance through initializeWithInstance instead; here the
    // module list itself is the bridge.
    bridge.nativeModules = Collections.unmodifiableList(nativeModules);
    bridge.active = true;
  }

  public boolean hasActiveCatalystInstance() {
    return bridge.active;
  }

  /** JavaScript modules are plain Java objects here (e.g. event emitters), one per class and context. */
  public <T> T getJSModule(Class<T> jsInterface) {
    synchronized (bridge.jsModules) {
      Object module = bridge.jsModules.get(jsInterface);
      if (module == null) {
        try {
          module = jsInterface.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
          throw new IllegalArgumentException("No JS module " + jsInterface.getName(), e);
        }
        bridge.jsModules.put(jsInterface, module);
      }
      return jsInterface.cast(module);
    }
  }

  public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
    for (NativeModule module : bridge.nativeModules) {
      if (nativeModuleInterface.isInstance(module)) {
        return nativeModuleInterface.cast(module);
      }
    }
    return null;
  }

  public Activity getCurrentActivity() {
    return bridge.currentActivity;
  }

  /**
   * Only records the activity, and holds it strongly; React Native keeps a weak reference and also
   * notifies lifecycle listeners.
   */
  public void onHostResume(Activity activity) {
    bridge.currentActivity = activity;
  }

  public void onHostDestroy() {
    bridge.currentActivity = null;
  }

  public void addActivityEventListener(ActivityEventListener listener) {
    bridge.activityEventListeners.add(listener);
  }

  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    for (ActivityEventListener listener : bridge.activityEventListeners) {
      listener.onActivityResult(activity, requestCode, resultCode, data);
    }
  }

  public boolean startActivityForResult(Intent intent, int code, Bundle bundle) {
    Activity activity = getCurrentActivity();
    // Throws IllegalStateException where React Native's assertion throws AssertionError.
    if (activity == null) {
      throw new IllegalStateException("No current activity");
    }
    activity.startActivityForResult(intent, code, bundle);
    return true;
  }
}
