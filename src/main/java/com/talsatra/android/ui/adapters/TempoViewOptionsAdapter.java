/*
 * Lists feed filters as single-choice rows from the platform layout, each showing the filter's
 * display name, while the hosting list tracks which row is checked. The list passed in is kept as
 * it is, not copied.
 */
package com.talsatra.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsatra.android.model.TempoFilter;

import java.util.ArrayList;

/** The single-choice rows of the feed filter dialog: one per filter, by display name. */
public class TempoViewOptionsAdapter extends BaseAdapter {

  private final LayoutInflater inflater;
  private final ArrayList<TempoFilter> filters;

  public TempoViewOptionsAdapter(LayoutInflater inflater, ArrayList<TempoFilter> filters) {
    this.inflater = inflater;
    // A null list becomes an empty one, so getCount returns 0 instead of failing.
    this.filters = filters == null ? new ArrayList<TempoFilter>() : filters;
  }

  @Override
  public int getCount() {
    return filters.size();
  }

  @Override
  public TempoFilter getItem(int position) {
    return filters.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      // Inflated only for a new row, and recycled rows just get new text.
      convertView = inflater.inflate(android.R.layout.simple_list_item_single_choice, parent, false);
    }
    ((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position).getDisplayName());
    return convertView;
  }
}
