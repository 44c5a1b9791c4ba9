/*
 * Builds list adapters for record types. create copies the given types into a private adapter that
 * draws each row through the inherited record-type row code, using the injected avatar cache.
 * Callers hold the result as an UpdatableAdapter and call update to swap the whole list and
 * refresh the rows.
 */
package com.talsatra.android.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.talsatra.android.model.records.RecordType;
import com.talsatra.android.service.AvatarCache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Creates the adapters of record type lists. */
public class RecordTypesAdapterFactory {

  private final AvatarCache cache;

  @Inject
  public RecordTypesAdapterFactory(AvatarCache cache) {
    this.cache = cache;
  }

  public UpdatableAdapter<RecordType> create(List<RecordType> recordTypes) {
    return new RecordTypesAdapter(cache, recordTypes);
  }

  private static class RecordTypesAdapter extends AbstractRecordsTypesAdapter implements UpdatableAdapter<RecordType> {
    private final List<RecordType> recordTypes = new ArrayList<>();

    RecordTypesAdapter(AvatarCache cache, List<RecordType> recordTypes) {
      super(cache);
      // The items are copied, so the rows change only through update.
      this.recordTypes.addAll(recordTypes);
    }

    @Override
    public void update(List<RecordType> items) {
      recordTypes.clear();
      recordTypes.addAll(items);
      notifyDataSetChanged();
    }

    @Override
    public int getCount() {
      return recordTypes.size();
    }

    @Override
    public RecordType getItem(int position) {
      return recordTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
      // The id is just the row position, so it isn't stable across updates that reorder or remove
      // types.
      return position;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
      return getRecordTypeListItemView(rowView, parent, position);
    }

    @Override
    protected RecordType getModel(int position) {
      return recordTypes.get(position);
    }
  }
}
