package com.talsatra.android.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.talsatra.android.model.SimpleSitesHeader;
import com.talsatra.android.widget.SlidingTabLayout;

/**
 * The pages of a site's tabs. The pager only keeps which tab is selected (the page content is
 * shown by the activity's form fragment), so each page is an empty view.
 */
public class SitesTabPagerAdapter extends PagerAdapter implements SlidingTabLayout.SupportsTabIcon {

  private final Context context;
  private final SimpleSitesHeader.SimpleSitesTab[] tabs;

  public SitesTabPagerAdapter(Context context, SimpleSitesHeader.SimpleSitesTab[] tabs) {
    this.context = context;
    this.tabs = tabs;
  }

  @Override
  public int getCount() {
    return tabs.length;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return tabs[position].getTitle();
  }

  @Override
  public CharSequence getPageIcon(int position) {
    return tabs[position].getIcon();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    final View page = new View(context);
    container.addView(page);
    return page;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
