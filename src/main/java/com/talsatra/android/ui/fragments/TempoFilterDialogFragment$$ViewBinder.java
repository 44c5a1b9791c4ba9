/*
 * Butter Knife binder that sets only dialogTitle from a string resource and returns
 * Unbinder.EMPTY, since no views or listeners are bound.
 */
package com.talsatra.android.ui.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talsatra.android.R;

public class TempoFilterDialogFragment$$ViewBinder<T extends TempoFilterDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    target.dialogTitle = finder.getContext(source).getResources().getString(R.string.tempo_views_dialog_title);
    return Unbinder.EMPTY;
  }
}
