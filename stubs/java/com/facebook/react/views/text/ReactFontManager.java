// Stand-in for React Native's com.facebook.react.views.text.ReactFontManager (react-native 0.61): keeps the typefaces set on it.
package com.facebook.react.views.text;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class ReactFontManager {

  private static ReactFontManager instance;

  private final Map<String, Map<Integer, Typeface>> fontFamilies = new HashMap<>();

  public static synchronized ReactFontManager getInstance() {
    if (instance == null) {
      instance = new ReactFontManager();
    }
    return instance;
  }

  public synchronized void setTypeface(String fontFamilyName, int style, Typeface typeface) {
    if (typeface != null) {
      Map<Integer, Typeface> family = fontFamilies.get(fontFamilyName);
      if (family == null) {
        family = new HashMap<>();
        fontFamilies.put(fontFamilyName, family);
      }
      family.put(style, typeface);
    }
  }

  /** A typeface set for the family and style, or else the system's typeface of that name. */
  public synchronized Typeface getTypeface(String fontFamilyName, int style, AssetManager assetManager) {
    Map<Integer, Typeface> family = fontFamilies.get(fontFamilyName);
    Typeface typeface = family == null ? null : family.get(style);
    return typeface != null ? typeface : Typeface.create(fontFamilyName, style);
  }
}
