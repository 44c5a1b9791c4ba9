package com.talsatra.android.model.forms.listeners;

/**
 * A component that reacts to the form being scrolled, e.g. to load content once visible.
 */
public interface ScrollPositionChangeListener {
  void onScrollPositionChanged();
}
