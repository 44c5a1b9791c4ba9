package com.talsatra.android.model.forms.interfaces;

import android.net.Uri;

import com.torneno.type.cdt.AbstractCdt;

/**
 * Receives the outcome of resolving a link that was opened in the app.
 */
public interface LinksInAppHandler {
  void onResolvedIntent(Uri uri, AbstractCdt linkCdt);

  void onUnresolvedIntent(Uri uri);
}
