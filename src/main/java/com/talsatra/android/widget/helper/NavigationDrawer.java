/*
 * Builds a navigation drawer around an existing activity layout when constructed. The activity's
 * first content child moves into a new DrawerLayout, next to a left panel holding an optional site
 * logo, an account header and an item list. updateDrawer then fills the list and wires the toolbar
 * button, and clicks go back to the activity through its listener interface. onDestroy clears the
 * activity reference. updateDrawer, item clicks and the deferred configured callback check that
 * reference, so they do nothing afterwards.
 */
package com.talsatra.android.widget.helper;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.talsatra.android.R;
import com.talsatra.android.model.Account;
import com.talsatra.android.ui.adapters.NavigationDrawerListAdapter;
import com.talsatra.android.ui.adapters.NavigationDrawerListAdapter.DrawerItem;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation drawer of the home screens. It wraps the activity's content in a DrawerLayout;
 * its panel shows the account (and the site logo) above the screens of the app and the sites the
 * user can switch to.
 */
public class NavigationDrawer<A extends AppCompatActivity & NavigationDrawer.NavigationDrawerListener> {

  /**
   * Callbacks the hosting activity provides; the type parameter requires the activity to be both
   * an AppCompatActivity and this listener.
   */
  public interface NavigationDrawerListener {
    void onDrawerConfigured(NavigationDrawer drawer);

    void onDrawerItemClick(int targetId);

    void onDrawerSiteClick(String targetSiteUrlStub);

    void onDrawerSitesLogoClicked();
  }

  private static final String BUNDLE_KEY_DRAWER_OPEN = "navigationDrawerOpen";

  /**
   * Not final, because onDestroy sets it to null to drop the activity.
   */
  private A activity;
  private final boolean kioskMode;
  private final String tempoString;
  private final DrawerLayout drawerLayout;
  private final LinearLayout panel;
  private final ImageView siteLogo;
  private final ImageView avatar;
  private final TextView username;
  private final TextView server;
  private final NavigationDrawerListAdapter adapter = new NavigationDrawerListAdapter();
  private ActionBarDrawerToggle toggle;

  public NavigationDrawer(A activity, boolean kioskMode, Bundle savedInstanceState, Bus bus, String tempoString) {
    this.activity = activity;
    this.kioskMode = kioskMode;
    this.tempoString = tempoString;

    final ViewGroup root = activity.findViewById(android.R.id.content);
    // Precondition: the activity's layout must already be set, because its first child in the
    // content frame is the view moved into the drawer.
    final View content = root.getChildAt(0);
    // A view can have only one parent, so it must leave the content frame before it is added to
    // the DrawerLayout.
    root.removeView(content);
    drawerLayout = new DrawerLayout(activity);
    drawerLayout.addView(content, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    final int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
    panel = new LinearLayout(activity);
    panel.setOrientation(LinearLayout.VERTICAL);
    panel.setBackgroundColor(0xFFFFFFFF);
    // Clickable so that taps on empty parts of the panel are consumed instead of reaching the
    // content underneath.
    panel.setClickable(true);
    siteLogo = new ImageView(activity);
    siteLogo.setVisibility(View.GONE);
    siteLogo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        closeDrawer();
        NavigationDrawer.this.activity.onDrawerSitesLogoClicked();
      }
    });
    avatar = new ImageView(activity);
    username = new TextView(activity);
    server = new TextView(activity);
    final LinearLayout header = new LinearLayout(activity);
    header.setOrientation(LinearLayout.VERTICAL);
    header.setPadding(padding, padding, padding, padding);
    final int avatarSize = activity.getResources().getDimensionPixelSize(R.dimen.login_avatar_width);
    header.addView(avatar, new LinearLayout.LayoutParams(avatarSize, avatarSize));
    header.addView(username);
    header.addView(server);
    panel.addView(siteLogo, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    panel.addView(header);
    final ListView list = new ListView(activity);
    list.setAdapter(adapter);
    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onItemClicked(adapter.getItem(position));
      }
    });
    // Zero height with weight 1 makes the list fill whatever height the logo and header leave.
    panel.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    // Gravity START marks the panel as the drawer, while the first child added stays the main
    // content.
    drawerLayout.addView(panel, new DrawerLayout.LayoutParams(
        activity.getResources().getDimensionPixelSize(R.dimen.left_drawer_size), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
    root.addView(drawerLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    // Restores the open state written by saveInstanceState, without animation.
    if (savedInstanceState != null && savedInstanceState.getBoolean(BUNDLE_KEY_DRAWER_OPEN)) {
      drawerLayout.openDrawer(GravityCompat.START, false);
    }
    // Posted so the activity is told only after the current main-thread work finishes. If
    // onDestroy ran before then, the callback is skipped.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (NavigationDrawer.this.activity != null) {
          NavigationDrawer.this.activity.onDrawerConfigured(NavigationDrawer.this);
        }
      }
    });
  }

  public void updateDrawer(Toolbar toolbar, List<DrawerItem> mainItems, List<DrawerItem> siteItems, DrawerItem currentSite,
      int manageIcon, Account account, boolean showTempoLink, boolean isTempoUser, boolean tempoEnabled) {
    if (activity == null) {
      return;
    }
    // The toggle is built once, on the first call that passes a toolbar, and later calls reuse it.
    if (toggle == null && toolbar != null) {
      toggle = new ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
      drawerLayout.addDrawerListener(toggle);
      toggle.syncState();
    }
    if (toggle != null) {
      // The default indicator is turned off and the manage icon shown instead, so the click
      // listener below decides whether to open or close the drawer.
      toggle.setDrawerIndicatorEnabled(false);
      toggle.setHomeAsUpIndicator(manageIcon);
      toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (isDrawerOpen()) {
            closeDrawer();
          } else {
            drawerLayout.openDrawer(GravityCompat.START);
          }
        }
      });
    }
    if (toolbar != null) {
      toolbar.setNavigationIcon(manageIcon);
    }
    updateDrawerHeader(account);

    // A copy, so the additions below leave the caller's list unchanged.
    final List<DrawerItem> items = new ArrayList<>(mainItems);
    // Row order: main items first. Then, only when there are sites, the optional tempoString entry
    // followed by the sites. Last comes manage accounts, unless in kiosk mode. For example, 3 main
    // items and 2 sites, with the tempo entry shown and not in kiosk mode, give 7 rows.
    if (!siteItems.isEmpty()) {
      if (showTempoLink && isTempoUser) {
        // The tempoString entry gets the check icon when currentSite is null and icon 0 otherwise,
        // always with an empty url stub.
        items.add(DrawerItem.newSiteItem(tempoString, currentSite == null ? R.drawable.ic_check_black_24dp : 0, "", tempoEnabled));
      }
      items.addAll(siteItems);
    }
    if (!kioskMode) {
      items.add(DrawerItem.newDrawerItem(R.id.drawer_item_manage_accounts,
          activity.getString(R.string.navigation_drawer_manage_accounts), R.drawable.ic_account_circle_black_24dp));
    }
    adapter.setItems(items);
  }

  /**
   * A null account leaves the previous header as it was.
   */
  public void updateDrawerHeader(Account account) {
    if (account == null) {
      return;
    }
    if (account.getIcon() != null) {
      avatar.setImageBitmap(account.getIcon());
    } else {
      avatar.setImageResource(R.drawable.avatar_placeholder);
    }
    username.setText(account.getIdentity());
    server.setText(account.getServerDisplay());
    // The server line is hidden in kiosk mode.
    server.setVisibility(kioskMode ? View.GONE : View.VISIBLE);
  }

  /**
   * Once shown, the logo stays visible. A null backgroundColor keeps the previous background.
   */
  public void updateSiteLogo(Bitmap logo, Integer backgroundColor) {
    siteLogo.setImageBitmap(logo);
    if (backgroundColor != null) {
      siteLogo.setBackgroundColor(backgroundColor);
    }
    siteLogo.setVisibility(View.VISIBLE);
  }

  public boolean isDrawerOpen() {
    return drawerLayout.isDrawerOpen(GravityCompat.START);
  }

  public void closeDrawer() {
    drawerLayout.closeDrawer(GravityCompat.START);
  }

  public void syncDrawerToggleState() {
    if (toggle != null) {
      toggle.syncState();
    }
  }

  public void onConfigurationDrawerToggleChanged(Configuration newConfig) {
    if (toggle != null) {
      toggle.onConfigurationChanged(newConfig);
    }
  }

  public void saveInstanceState(Bundle outState) {
    // The constructor reads this back under the same key when it is given the saved bundle.
    outState.putBoolean(BUNDLE_KEY_DRAWER_OPEN, isDrawerOpen());
  }

  public void onDestroy() {
    if (toggle != null) {
      // Removing the toggle listener and clearing the activity make item clicks and the pending
      // configured callback do nothing after destruction.
      drawerLayout.removeDrawerListener(toggle);
    }
    activity = null;
  }

  private void onItemClicked(DrawerItem item) {
    // The drawer closes even when the activity is gone, but in that case the click goes no
    // further.
    closeDrawer();
    if (activity == null) {
      return;
    }
    // Site rows report their url stub, and other rows report their id.
    if (item.isSite()) {
      activity.onDrawerSiteClick(item.getSiteUrlStub());
    } else {
      activity.onDrawerItemClick(item.getId());
    }
  }
}
