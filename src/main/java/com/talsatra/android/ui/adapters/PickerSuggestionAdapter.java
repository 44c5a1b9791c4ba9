/*
 * Backs a list of picker suggestions. updateSuggestions replaces the held list and notifies the
 * list view, which then asks getCount, getItem and getView for each row. Rows use the platform's
 * one-line item layout and show only each value's title, while the value string travels with the
 * item that getItem returns.
 */
package com.talsatra.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.parceler.Parcel;

import java.util.ArrayList;
import java.util.List;

/** The suggestions of a custom picker, one row per suggestion title. */
public class PickerSuggestionAdapter extends BaseAdapter {

  /** A value a custom picker offers or holds: what the user sees and the value behind it. */
  @Parcel
  public static class PickerValue {
    public String title;
    public String value;

    public PickerValue() {
    }

    public PickerValue(String title, String value) {
      this.title = title;
      this.value = value;
    }
  }

  /**
   * The adapter's own list: updateSuggestions copies the given items into it, so adding to or
   * removing from the caller's list afterwards doesn't change the rows.
   */
  private final List<PickerValue> suggestions = new ArrayList<>();

  public void updateSuggestions(List<PickerValue> newSuggestions) {
    suggestions.clear();
    suggestions.addAll(newSuggestions);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return suggestions.size();
  }

  @Override
  public PickerValue getItem(int position) {
    return suggestions.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A recycled row is reused when the list offers one, and only a new row is inflated.
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
    }
    ((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position).title);
    return convertView;
  }
}
