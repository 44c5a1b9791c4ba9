/*
 * Reads the grid's fallback empty-grid message from the target's context resources into the target
 * when bound; no views are looked up, so the returned unbinder has nothing to release.
 */
package com.talsatra.android.model.forms;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talsatra.android.R;

public class GridLayout$$ViewBinder<T extends GridLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    Resources res = finder.getContext(source).getResources();
    target.defaultEmptyMessage = res.getString(R.string.paging_grid_no_items);
    return Unbinder.EMPTY;
  }
}
