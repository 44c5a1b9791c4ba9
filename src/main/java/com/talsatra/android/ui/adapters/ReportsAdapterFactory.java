/*
 * Builds list adapters for reports. Each row shows a report's name, its description when that
 * isn't blank, and an icon view set up with the avatar cache and the reports tab drawable. update
 * replaces the copied list and refreshes the rows. Row views are recycled, so each bind sets every
 * field again.
 */
package com.talsatra.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.model.reports.Report;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.widget.ImageLoaderFlipper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Creates the adapters of report lists: name and description of each report. */
public class ReportsAdapterFactory {

  private final AvatarCache cache;

  @Inject
  public ReportsAdapterFactory(AvatarCache cache) {
    this.cache = cache;
  }

  public UpdatableAdapter<Report> create(List<Report> reports) {
    return new ReportsAdapter(cache, reports);
  }

  private static class ReportsAdapter extends BaseAdapter implements UpdatableAdapter<Report> {
    private final AvatarCache cache;
    private final List<Report> reports = new ArrayList<>();

    ReportsAdapter(AvatarCache cache, List<Report> reports) {
      this.cache = cache;
      this.reports.addAll(reports);
    }

    @Override
    public void update(List<Report> items) {
      reports.clear();
      reports.addAll(items);
      notifyDataSetChanged();
    }

    @Override
    public int getCount() {
      return reports.size();
    }

    @Override
    public Report getItem(int position) {
      return reports.get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
      if (rowView == null) {
        // The icon is initialized only when a row is first inflated, and a recycled row keeps the
        // icon it was given then.
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_with_description, parent, false);
        ((ImageLoaderFlipper) rowView.findViewById(R.id.list_item_icon_flipper))
            .initializeAvatar(null, cache, R.drawable.tab_reports);
      }
      final Report report = getItem(position);
      ((TextView) rowView.findViewById(R.id.list_item_name)).setText(report.getName());
      final TextView description = rowView.findViewById(R.id.list_item_desc);
      description.setText(report.getDescription());
      // Visibility is set on every bind, not only when hiding, because a recycled row can come
      // from a report whose description was hidden. For example, a row reused for a report with
      // text, after one with a blank description, must be shown again.
      description.setVisibility(Utils.isStringBlank(report.getDescription()) ? View.GONE : View.VISIBLE);
      return rowView;
    }
  }
}
