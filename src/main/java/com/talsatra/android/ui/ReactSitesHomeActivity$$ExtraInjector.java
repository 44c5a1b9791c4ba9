/*
 * Copies the optional SITE_PAGE string extra into the activity's initialSitePageUrlStub, and
 * leaves the field untouched when the extra is absent.
 */
package com.talsatra.android.ui;

import com.f2prateek.dart.Dart;

public class ReactSitesHomeActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ReactSitesHomeActivity activity, Object source) {
    Object object;
    object = finder.getExtra(source, "SITE_PAGE");
    if (object != null) {
      activity.initialSitePageUrlStub = (java.lang.String) object;
    }
  }
}
