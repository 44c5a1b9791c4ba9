package com.talsatra.android;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost (and TabSpec) shadow keeps the tab specs in a list and never adds the tab indicator views,
 * which the app's tab screens read as a device shows them. These shadows implement nothing, so TabHost runs the
 * framework's code. Named in src/test/resources/robolectric.properties.
 */
@Implements(TabHost.class)
public class FrameworkTabHost extends ShadowViewGroup {

  /** The framework's TabSpec, which carries the indicator and content the framework's TabHost reads. */
  @Implements(TabHost.TabSpec.class)
  public static class FrameworkTabSpec {
  }
}
