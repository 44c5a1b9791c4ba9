package com.talsatra.android.ui.adapters;

import java.util.List;

/** An adapter whose items can be replaced. */
public interface UpdatableAdapter<T> {

  void update(List<T> items);

  void notifyDataSetChanged();
}
