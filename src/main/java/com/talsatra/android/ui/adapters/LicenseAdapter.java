/*
 * Shows a list of License records in a RecyclerView, one vertical row per entry with a name line
 * above a licence line. Rows are built in code: onCreateViewHolder makes a padded vertical
 * LinearLayout, the holder adds two TextViews to it, and onBindViewHolder fills them from the
 * license at that position.
 */
package com.talsatra.android.ui.adapters;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsatra.android.model.License;

import java.util.List;

/** Lists the licenses of the libraries the app uses: one row per library, its name and licence. */
public class LicenseAdapter extends RecyclerView.Adapter<LicenseAdapter.LicenseHolder> {

  private final List<License> licenses;

  public LicenseAdapter(List<License> licenses) {
    this.licenses = licenses;
  }

  @Override
  public LicenseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final LinearLayout row = new LinearLayout(parent.getContext());
    row.setOrientation(LinearLayout.VERTICAL);
    // 12 dp converted to pixels by screen density, e.g. 12 * 2.0 = 24 px at density 2; the cast
    // drops any fraction.
    final int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
    row.setPadding(padding, padding, padding, padding);
    row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return new LicenseHolder(row);
  }

  @Override
  public void onBindViewHolder(LicenseHolder holder, int position) {
    final License license = licenses.get(position);
    // A license without a name shows its repository string instead.
    holder.name.setText(license.getName() != null ? license.getName() : license.getRepository());
    holder.license.setText(license.getLicenses());
  }

  @Override
  public int getItemCount() {
    return licenses.size();
  }

  static class LicenseHolder extends RecyclerView.ViewHolder {
    final TextView name;
    final TextView license;

    LicenseHolder(LinearLayout row) {
      super(row);
      name = new TextView(row.getContext());
      license = new TextView(row.getContext());
      row.addView(name);
      row.addView(license);
    }
  }
}
