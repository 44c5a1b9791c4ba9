// Stand-in for React Native's com.facebook.react.uimanager.BaseViewManager (react-native 0.61).
package com.facebook.react.uimanager;

import android.view.View;

public abstract class BaseViewManager<T extends View, C extends LayoutShadowNode>
    extends ViewManager<T, C> {
}
