/*
 * Backs the navigation drawer list with DrawerItem values, made through static factories, and
 * shows each as a code-built Row. setItems replaces the whole list and notifies the view.
 * getItemId and isEnabled read the item's id and enabled flag, so disabled rows can't be clicked.
 * Row.bind resets every child's content and visibility on each call, so any recycled row can show
 * any item. Site items carry a URL stub and View.NO_ID as id, while screen items carry the id the
 * caller chose.
 */
package com.talsatra.android.ui.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The rows of the navigation drawer: screens (with an optional badge and info icon) and sites. */
public class NavigationDrawerListAdapter extends BaseAdapter {

  /**
   * The adapter owns this list: setItems copies the given items, so later changes to the caller's
   * list don't reach the adapter.
   */
  private final List<DrawerItem> items = new ArrayList<>();

  public void setItems(List<DrawerItem> newItems) {
    items.clear();
    items.addAll(newItems);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public DrawerItem getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return items.get(position).id;
  }

  @Override
  public boolean isEnabled(int position) {
    return items.get(position).enabled;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // The cast holds because getView only ever returns Row instances, so every convertView is a
    // Row.
    final Row row = convertView == null ? new Row(parent.getContext()) : (Row) convertView;
    row.bind(items.get(position));
    return row;
  }

  /** One drawer row: icon, title, badge and info icon. */
  private static class Row extends LinearLayout {
    private final ImageView icon;
    private final TextView title;
    private final TextView badge;
    private final ImageView infoIcon;

    Row(Context context) {
      super(context);
      setOrientation(HORIZONTAL);
      setGravity(Gravity.CENTER_VERTICAL);
      // 16 dp in pixels, with half of it above and below, e.g. 32 px sides and 16 px top and
      // bottom at density 2.
      final int padding = (int) (16 * getResources().getDisplayMetrics().density);
      setPadding(padding, padding / 2, padding, padding / 2);
      icon = new ImageView(context);
      title = new TextView(context);
      title.setPadding(padding, 0, padding, 0);
      badge = new TextView(context);
      infoIcon = new ImageView(context);
      addView(icon);
      // Zero width with weight 1 lets the title take all the space left after the icon, badge and
      // info icon.
      addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
      addView(badge);
      addView(infoIcon);
    }

    void bind(DrawerItem item) {
      // The row's view id follows the item's id, so site rows get View.NO_ID.
      setId(item.id);
      // INVISIBLE rather than GONE keeps the icon's space, so titles line up whether or not an
      // item has an icon.
      icon.setVisibility(item.iconResId == 0 ? INVISIBLE : VISIBLE);
      if (item.iconResId != 0) {
        icon.setImageResource(item.iconResId);
      }
      title.setText(item.title);
      badge.setText(item.badge);
      badge.setVisibility(item.badge == null ? GONE : VISIBLE);
      // The info icon appears only when the flag is set and a resource is given; the plain
      // newDrawerItem factories set neither.
      infoIcon.setVisibility(item.showInfoIcon && item.infoIconResId != 0 ? VISIBLE : GONE);
      if (item.showInfoIcon && item.infoIconResId != 0) {
        infoIcon.setImageResource(item.infoIconResId);
      }
      // Disabled items are dimmed to 40% opacity, on top of isEnabled blocking their clicks.
      setAlpha(item.enabled ? 1f : 0.4f);
    }
  }

  public static class DrawerItem {
    final int id;
    final String title;
    final String badge;
    final int iconResId;
    final int infoIconResId;
    final boolean showInfoIcon;
    final String siteUrlStub;
    final boolean enabled;

    private DrawerItem(int id, String title, String badge, int iconResId, int infoIconResId, boolean showInfoIcon,
        String siteUrlStub, boolean enabled) {
      this.id = id;
      this.title = title;
      this.badge = badge;
      this.iconResId = iconResId;
      this.infoIconResId = infoIconResId;
      this.showInfoIcon = showInfoIcon;
      this.siteUrlStub = siteUrlStub;
      this.enabled = enabled;
    }

    public static DrawerItem newDrawerItem(int id, String title, int iconResId) {
      return newDrawerItem(id, title, null, iconResId);
    }

    public static DrawerItem newDrawerItem(int id, String title, String badge, int iconResId) {
      return new DrawerItem(id, title, badge, iconResId, 0, false, null, true);
    }

    public static DrawerItem newDrawerItemWithInfoIcon(int id, String title, String badge, int iconResId,
        int infoIconResId, boolean showInfoIcon) {
      return new DrawerItem(id, title, badge, iconResId, infoIconResId, showInfoIcon, null, true);
    }

    /** A site; an item that is not enabled (its site is unavailable offline) can't be chosen. */
    public static DrawerItem newSiteItem(String name, int iconResId, String siteUrlStub, boolean enabled) {
      return new DrawerItem(View.NO_ID, name, null, iconResId, 0, false, siteUrlStub, enabled);
    }

    public int getId() {
      return id;
    }

    public String getTitle() {
      return title;
    }

    /**
     * Only newSiteItem sets a URL stub, so a non-null stub marks a site item unless null was
     * passed there.
     */
    public boolean isSite() {
      return siteUrlStub != null;
    }

    public String getSiteUrlStub() {
      return siteUrlStub;
    }
  }
}
