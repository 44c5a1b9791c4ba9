// Stand-in for React Native's com.facebook.react.ReactInstanceManager (react-native 0.61): creates the ReactApplicationContext with every package's native modules and view managers; runs no JavaScript.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactInstanceManager {

  public interface ReactInstanceEventListener {
    void onReactContextInitialized(ReactContext context);
  }

  private final ReactNativeHost host;
  private final List<ReactInstanceEventListener> listeners = new CopyOnWriteArrayList<>();
  private volatile ReactContext currentReactContext;
  private List<ViewManager> viewManagers;
  private boolean hasStartedCreatingInitialContext;
  private Activity currentActivity;

  ReactInstanceManager(ReactNativeHost host) {
    this.host = host;
  }

  /** As in React Native the context is set up later on the UI thread, after the caller returns. */
  public synchronized void createReactContextInBackground() {
    // A repeat call is ignored here; React Native asserts that it is only called once.
    if (hasStartedCreatingInitialContext) {
      return;
    }
    hasStartedCreatingInitialContext = true;
    new Handler(Looper.getMainLooper()).post(this::createReactContext);
  }

  private void createReactContext() {
    ReactApplicationContext context = new ReactApplicationContext(host.getApplication());
    List<NativeModule> modules = new ArrayList<>();
    for (ReactPackage reactPackage : host.getPackages()) {
      if (reactPackage != null) {
        modules.addAll(reactPackage.createNativeModules(context));
      }
    }
    context.initializeWithModules(modules);
    getOrCreateViewManagers(context);
    if (currentActivity != null) {
      context.onHostResume(currentActivity);
    }
    currentReactContext = context;
    for (ReactInstanceEventListener listener : listeners) {
      listener.onReactContextInitialized(context);
    }
  }

  public synchronized List<ViewManager> getOrCreateViewManagers(ReactApplicationContext context) {
    if (viewManagers == null) {
      viewManagers = new ArrayList<>();
      for (ReactPackage reactPackage : host.getPackages()) {
        if (reactPackage != null) {
          viewManagers.addAll(reactPackage.createViewManagers(context));
        }
      }
    }
    return viewManagers;
  }

  public ReactContext getCurrentReactContext() {
    return currentReactContext;
  }

  public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
    listeners.add(listener);
  }

  public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
    listeners.remove(listener);
  }

  /**
   * The back button handler is ignored here; React Native keeps it for back presses.
   */
  public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
    currentActivity = activity;
    ReactContext context = currentReactContext;
    if (context != null) {
      context.onHostResume(activity);
    }
  }

  /**
   * The context gets no onHostPause here; React Native moves it out of the resumed state and tells
   * its lifecycle listeners.
   */
  public void onHostPause(Activity activity) {
    // The current activity stays until onHostDestroy, as in React Native.
  }

  public void onHostDestroy(Activity activity) {
    if (activity == currentActivity) {
      currentActivity = null;
      ReactContext context = currentReactContext;
      if (context != null) {
        context.onHostDestroy();
      }
    }
  }

  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    ReactContext context = currentReactContext;
    if (context != null) {
      context.onActivityResult(activity, requestCode, resultCode, data);
    }
  }
}
