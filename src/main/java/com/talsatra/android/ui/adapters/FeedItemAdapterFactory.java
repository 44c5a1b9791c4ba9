/*
 * Turns a component's feed items into a ListAdapter whose rows show a title, optional details and
 * an optional relative time. create pulls the item list from either of two container types and
 * wraps it in a private BaseAdapter. That adapter reads the same three values from either of two
 * layout types. Of the injected services only Dates is kept, and it formats each timestamp against
 * the current time when the row is bound.
 */
package com.talsatra.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.talsatra.android.Dates;
import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FileService;
import com.torneno.type.cdt.Component;
import com.torneno.type.cdt.FeedItemContainer;
import com.torneno.type.cdt.FeedItemLayout;
import com.torneno.type.cdt.RecordFeedItemContainer;
import com.torneno.type.cdt.RecordFeedItemLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/** Creates the adapters of the feed item lists of interfaces (title, details and time of each item). */
public class FeedItemAdapterFactory {

  private final Dates dates;

  @Inject
  public FeedItemAdapterFactory(ActionsAdapterFactory actionsAdapterFactory, Dates dates, AvatarCache avatarCache,
      FileService fileService) {
    this.dates = dates;
  }

  /** Returns null when the component holds no feed items. */
  public ListAdapter create(Component component) {
    // Components of any other type leave items null, so create returns null for them just as for
    // an empty list.
    List<Object> items = null;
    if (component instanceof FeedItemContainer) {
      items = ((FeedItemContainer) component).getFeedItems();
    } else if (component instanceof RecordFeedItemContainer) {
      items = ((RecordFeedItemContainer) component).getFeedItems();
    }
    return items == null || items.isEmpty() ? null : new FeedItemAdapter(items, dates);
  }

  private static class FeedItemAdapter extends BaseAdapter {
    private final List<Object> items;
    private final Dates dates;

    FeedItemAdapter(List<Object> items, Dates dates) {
      this.items = items;
      this.dates = dates;
    }

    @Override
    public int getCount() {
      return items.size();
    }

    @Override
    public Object getItem(int position) {
      return items.get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
      // A row is inflated only when there is none to recycle; hiding the icon flipper once is
      // enough, since nothing here makes it visible again.
      if (rowView == null) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_record, parent, false);
        rowView.findViewById(R.id.list_item_record_icon_flipper).setVisibility(View.GONE);
      }
      final Object item = getItem(position);
      String title = null;
      String details = null;
      Date timestamp = null;
      // Items of neither layout type leave title, details and timestamp null, giving an empty
      // title with details and date hidden.
      if (item instanceof FeedItemLayout) {
        title = ((FeedItemLayout) item).getTitle();
        details = ((FeedItemLayout) item).getDetails();
        timestamp = ((FeedItemLayout) item).getTimestamp();
      } else if (item instanceof RecordFeedItemLayout) {
        title = ((RecordFeedItemLayout) item).getTitle();
        details = ((RecordFeedItemLayout) item).getDetails();
        timestamp = ((RecordFeedItemLayout) item).getTimestamp();
      }
      ((TextView) rowView.findViewById(R.id.list_item_record_name)).setText(title);
      final TextView detailsView = rowView.findViewById(R.id.list_item_record_field);
      detailsView.setText(details);
      detailsView.setVisibility(Utils.isStringBlank(details) ? View.GONE : View.VISIBLE);
      final TextView dateView = rowView.findViewById(R.id.list_item_record_date);
      // Visibility is set on every bind because a recycled row may come from an item that had a
      // date.
      dateView.setVisibility(timestamp == null ? View.GONE : View.VISIBLE);
      if (timestamp != null) {
        // The current time is taken per bind, so the relative time reflects when the row was
        // drawn, not when the list was built.
        dateView.setText(dates.getRelativeTime(timestamp, Calendar.getInstance()));
      }
      return rowView;
    }
  }
}
