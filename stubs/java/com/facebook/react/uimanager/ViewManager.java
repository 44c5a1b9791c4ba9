// Stand-in for React Native's com.facebook.react.uimanager.ViewManager (react-native 0.61).
package com.facebook.react.uimanager;

import android.view.View;

import java.util.Map;

public abstract class ViewManager<T extends View, C extends LayoutShadowNode> {

  public abstract String getName();

  protected abstract T createViewInstance(ThemedReactContext reactContext);

  public abstract C createShadowNodeInstance();

  public T createView(ThemedReactContext reactContext) {
    // Skips React Native's addEventEmitters call and JSResponderHandler argument.
    return createViewInstance(reactContext);
  }

  public Map<String, Object> getExportedViewConstants() {
    return null;
  }

  public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
    return null;
  }
}
