/*
 * Butter Knife binder that copies two string resources into a LinksToAppActivity's signedIntoHost
 * and linkErrorMessage, reading them through the Context the Finder gets from the source.
 */
package com.talsatra.android.ui;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talsatra.android.R;

public class LinksToAppActivity$$ViewBinder<T extends LinksToAppActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.signedIntoHost = res.getString(R.string.signed_in_to_host);
    target.linkErrorMessage = res.getString(R.string.link_cannot_be_opened_resource_message);
    // No views are bound, so there is nothing to unbind.
    return Unbinder.EMPTY;
  }
}
