// Stand-in for React Native's com.facebook.react.uimanager.LayoutShadowNode (react-native 0.61); nothing is laid out here.
package com.facebook.react.uimanager;

public class LayoutShadowNode {
}
