// Stand-in for React Native's com.facebook.react.uimanager.SimpleViewManager (react-native 0.61).
package com.facebook.react.uimanager;

import android.view.View;

public abstract class SimpleViewManager<T extends View> extends BaseViewManager<T, LayoutShadowNode> {

  @Override
  public LayoutShadowNode createShadowNodeInstance() {
    // Unlike React Native's LayoutShadowNode, this one computes no layout.
    return new LayoutShadowNode();
  }
}
