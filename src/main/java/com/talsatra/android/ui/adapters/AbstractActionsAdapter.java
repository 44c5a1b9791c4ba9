package com.talsatra.android.ui.adapters;

import android.widget.BaseAdapter;

import java.util.List;

/** Base of the list adapters of actions and pending forms: rows are identified by position. */
public abstract class AbstractActionsAdapter<T> extends BaseAdapter implements UpdatableAdapter<T> {

  abstract List<?> getItems();

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getViewTypeCount() {
    return 2;
  }

  @Override
  public boolean isEmpty() {
    return getItems().isEmpty();
  }
}
