/*
 * Fills the two error strings of a TempoGridField from app resources, reached through the Context
 * that the Butter Knife Finder gets from the source object; no views are bound, so it returns
 * Unbinder.EMPTY and there is nothing to release.
 */
package com.talsatra.android.model.forms;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talsatra.android.R;

public class TempoGridField$$ViewBinder<T extends TempoGridField> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, final Object source) {
    final Resources res = finder.getContext(source).getResources();
    target.genericErrorTitle = res.getString(R.string.paging_grid_generic_error_title);
    target.genericErrorMessage = res.getString(R.string.paging_grid_generic_error_message);
    return Unbinder.EMPTY;
  }
}
