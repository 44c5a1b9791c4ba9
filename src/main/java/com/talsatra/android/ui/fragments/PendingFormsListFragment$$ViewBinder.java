/*
 * Fills the five string fields of a PendingFormsListFragment from the resources of the context
 * that the Finder resolves for the source. It returns Unbinder.EMPTY because only strings are
 * assigned, so nothing needs releasing later.
 */
package com.talsatra.android.ui.fragments;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talsatra.android.R;

public class PendingFormsListFragment$$ViewBinder<T extends PendingFormsListFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Resources res = finder.getContext(source).getResources();
    target.deleteDialogBody = res.getString(R.string.delete_form_confirm_body);
    target.deleteDialogTitle = res.getString(R.string.delete_confirm_title);
    target.yesDialogOption = res.getString(R.string.yes);
    target.noDialogOption = res.getString(R.string.no);
    target.loadingText = res.getString(R.string.loading_dialog);
    return Unbinder.EMPTY;
  }
}
