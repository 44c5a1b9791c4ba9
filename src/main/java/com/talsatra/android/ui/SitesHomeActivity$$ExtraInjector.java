/*
 * Copies the optional "SITE_PAGE" extra from the source into initialSitePageUrlStub, leaving the
 * field unchanged when the extra is absent.
 */
package com.talsatra.android.ui;

import com.f2prateek.dart.Dart;

public class SitesHomeActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, SitesHomeActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "SITE_PAGE");
    if (object != null) {
      target.initialSitePageUrlStub = (java.lang.String) object;
    }
  }
}
