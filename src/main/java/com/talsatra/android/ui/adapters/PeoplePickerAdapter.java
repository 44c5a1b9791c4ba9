/*
 * Supplies people suggestions for a filterable list: the Filter sends the typed text and the
 * suggest URL to FeedService and publishes the returned People into the adapter's list.
 * performFiltering runs the request and publishResults swaps the list in and notifies the view.
 * Until setSuggestUrl has been called with a non-null URL, filtering finds nothing. Each row shows
 * a user or group icon beside the display name.
 */
package com.talsatra.android.ui.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsatra.android.R;
import com.talsatra.android.model.People;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.widget.ImageLoaderFlipper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Users and groups to pick from. Filtering with the typed text asks the server's suggestion url
 * for the matching people.
 */
public class PeoplePickerAdapter extends BaseAdapter implements Filterable {

  protected final FeedService feedService;
  protected final AvatarCache avatarCache;
  protected final List<People> people = new ArrayList<>();
  /**
   * Null until setSuggestUrl runs; while it is null, filtering returns no results.
   */
  private Uri suggestUrl;

  @Inject
  public PeoplePickerAdapter(FeedService feedService, AvatarCache avatarCache) {
    this.feedService = feedService;
    this.avatarCache = avatarCache;
  }

  public void setSuggestUrl(Uri suggestUrl) {
    this.suggestUrl = suggestUrl;
  }

  @Override
  public int getCount() {
    return people.size();
  }

  @Override
  public People getItem(int position) {
    return people.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    final People person = getItem(position);
    // Any LinearLayout is reused as a row, so it must have the createRow layout: the icon flipper
    // first and the name second.
    final LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : createRow(parent.getContext());
    ((ImageLoaderFlipper) row.getChildAt(0)).updateAvatarUrl(null, person.isUser() ? R.drawable.person_blue : R.drawable.people_3_blue);
    ((TextView) row.getChildAt(1)).setText(person.getDisplay());
    return row;
  }

  protected LinearLayout createRow(Context context) {
    final LinearLayout row = new LinearLayout(context);
    row.setGravity(Gravity.CENTER_VERTICAL);
    final int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
    row.setPadding(padding, padding / 2, padding, padding / 2);
    final ImageLoaderFlipper icon = new ImageLoaderFlipper(context);
    icon.initializeAvatar(null, avatarCache, R.drawable.person_blue);
    // The icon is a square four times 8 dp, i.e. 32 dp.
    row.addView(icon, new LinearLayout.LayoutParams(padding * 4, padding * 4));
    final TextView name = new TextView(context);
    name.setPadding(padding, 0, 0, 0);
    row.addView(name);
    return row;
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      protected FilterResults performFiltering(CharSequence constraint) {
        // Android runs performFiltering on a worker thread, so the service call stays off the UI
        // thread; a null or empty constraint skips the call and clears the list.
        List<People> found = Collections.emptyList();
        if (suggestUrl != null && constraint != null && constraint.length() > 0) {
          found = feedService.getPeopleSuggestResults(constraint.toString(), suggestUrl);
        }
        final FilterResults results = new FilterResults();
        results.values = found;
        results.count = found.size();
        return results;
      }

      @Override
      @SuppressWarnings("unchecked")
      protected void publishResults(CharSequence constraint, FilterResults results) {
        // publishResults runs on the UI thread, so the shared people list is only changed there.
        people.clear();
        // Null results still clear the list, so the view shows nothing rather than stale
        // suggestions.
        if (results != null && results.values != null) {
          people.addAll((List<People>) results.values);
        }
        notifyDataSetChanged();
      }
    };
  }
}
