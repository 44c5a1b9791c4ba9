/*
 * Builds list adapters for records. create hands the injected date helper and avatar cache to a
 * private adapter that holds a copy of the records and draws each row through the inherited record
 * row code. update replaces the whole list and refreshes the rows.
 */
package com.talsatra.android.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.talsatra.android.Dates;
import com.talsatra.android.model.records.Record;
import com.talsatra.android.service.AvatarCache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Creates the adapters of record lists. */
public class RecordsAdapterFactory {

  private final AvatarCache cache;
  private final Dates dates;

  @Inject
  public RecordsAdapterFactory(AvatarCache cache, Dates dates) {
    this.cache = cache;
    this.dates = dates;
  }

  public UpdatableAdapter<Record> create(List<Record> records) {
    return new RecordsAdapter(dates, cache, records);
  }

  private static class RecordsAdapter extends AbstractRecordsAdapter implements UpdatableAdapter<Record> {
    private final List<Record> records = new ArrayList<>();

    RecordsAdapter(Dates dates, AvatarCache cache, List<Record> records) {
      super(dates, cache);
      // The records are copied, so only update changes the rows.
      this.records.addAll(records);
    }

    @Override
    public void update(List<Record> items) {
      records.clear();
      records.addAll(items);
      notifyDataSetChanged();
    }

    @Override
    public int getCount() {
      return records.size();
    }

    @Override
    public Record getItem(int position) {
      return records.get(position);
    }

    @Override
    public long getItemId(int position) {
      // The row position serves as the id, so a record's id shifts when update reorders or removes
      // records.
      return position;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
      return getRecordListItemView(position, rowView, parent);
    }

    @Override
    protected View getInvalidRecordListItemView(int position, View rowView, ViewGroup parent) {
      return getRecordListItemView(position, rowView, parent);
    }

    @Override
    protected Record getModel(int position) {
      return records.get(position);
    }
  }
}
