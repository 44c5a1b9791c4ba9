/*
 * Drives the tabbed pager of a SitesActivity. The constructor binds the pager and the dialog
 * strings to the activity's views through Butter Knife. buildTabs then fills the pager from a
 * SimpleSitesHeader and tracks the selected index in lastTabPosition, which the nested
 * SitesActivity reads back to route in-site links to loadTab. The controller also loads the
 * branding logo in the background, opens the profile record, and shows a yes/no dialog whose "yes"
 * re-enables the tabs and replays a tab click. destroy must come last, because every other method
 * uses the activity or the pager.
 */
package com.talsatra.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talsatra.android.R;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.Utils;
import com.talsatra.android.model.Branding;
import com.talsatra.android.model.SimpleSitesHeader;
import com.talsatra.android.service.FileService;
import com.talsatra.android.ui.adapters.SitesTabPagerAdapter;
import com.talsatra.android.ui.fragments.GenericAlertDialogFragment;
import com.talsatra.android.widget.SlidingTabLayout;
import com.talsatra.android.widget.helper.NavigationDrawer;

import timber.log.Timber;

/**
 * ViewController for {@link SitesActivity}
 */
class SitesActivityViewController {
  /**
   * Set by the view binder at construction and nulled by destroy.
   */
  @BindView(R.id.pager)
  ViewPager pager;
  private SitesActivity activity;
  private Unbinder unbinder;
  @BindString(R.string.cancel_confirm)
  String cancelDialogBody;

  @BindString(R.string.yes)
  String yesDialogOption;

  @BindString(R.string.no)
  String noDialogOption;

  @BindString(R.string.my_profile)
  String myProfile;

  /**
   * Kept so that buildTabs applies the last value passed to setTabsEnabled to the layout it
   * receives.
   */
  private boolean tabsEnabled = true;
  /**
   * Index of the currently shown tab. It starts from the constructor argument and is overwritten
   * on every page selection.
   */
  private int lastTabPosition;

  /**
   * Drops the activity reference, then clears the pager binding. A second call throws, because the
   * unbinder refuses to clear twice.
   */
  public void destroy() {
    activity = null;
    unbinder.unbind();
  }

  int getLastTabPosition() {
    return lastTabPosition;
  }

  /**
   * The activity's layout must already contain R.id.pager, since binding happens here and throws
   * if the view is missing.
   */
  SitesActivityViewController(SitesActivity activity, int tabPosition) {
    this.activity = activity;
    this.lastTabPosition = tabPosition;
    unbinder = ButterKnife.bind(this, activity);
  }

  /**
   * A negative index means the stub matches no tab, and the pager is left as it is. For example, a
   * stub absent from the header gives a negative index and nothing changes.
   */
  void loadTab(final SimpleSitesHeader header, final String tabStub) {
    final int tabIndex = header.getTabIndexFromStub(tabStub);
    if (tabIndex >= 0) {
      pager.setCurrentItem(tabIndex);
    }
  }

  /**
   * Does nothing if the header is null. lastTabPosition must index an existing tab: with three
   * tabs, only 0 to 2 are valid for the title lookup below. The tab strip is made visible and
   * branded only when there are two or more tabs.
   */
  void buildTabs(final SimpleSitesHeader headerLayout, final Branding branding, SlidingTabLayout tabLayout) {
    if (headerLayout == null) return;

    tabLayout.setEnabled(tabsEnabled);
    final SimpleSitesHeader.SimpleSitesTab[] tabs = headerLayout.getTabs();
    if (tabs.length > 1) {
      tabLayout.setVisibility(View.VISIBLE);
      tabLayout.updateBranding(branding);
    }

    tabLayout.setListener(activity);

    final SitesTabPagerAdapter adapter = new SitesTabPagerAdapter(activity, tabs);
    activity.updateActionBar(tabs[lastTabPosition].getTitle(), 0);
    pager.setAdapter(adapter);
    pager.setCurrentItem(lastTabPosition);
    tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int arg0) {

      }

      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {

      }

      @Override
      public void onPageSelected(int position) {
        // Reselecting the current tab reloads nothing. For example, with lastTabPosition 1,
        // selecting 2 clears the actions, sets tab 2's title, loads its page and rebuilds the
        // menu, and then lastTabPosition becomes 2.
        if (position != lastTabPosition) {
          final SimpleSitesHeader.SimpleSitesTab tab = headerLayout.getTab(position);
          activity.clearActions();
          activity.updateActionBar(tab.getTitle(), 0);
          activity.loadPage(tab.getPage());
          activity.invalidateOptionsMenu();
        }
        lastTabPosition = position;
      }
    });
    tabLayout.setViewPager(pager);
  }

  /**
   * Applies the flag to the activity's current tab layout right away and stores it for later
   * buildTabs calls.
   */
  void setTabsEnabled(boolean tabsEnabled) {
    this.tabsEnabled = tabsEnabled;
    activity.getTabLayout().setEnabled(tabsEnabled);
  }

  /**
   * Returns early when the drawer or branding is missing or the logo URL is blank. The download
   * runs on an AsyncTask background thread, and any exception is logged and treated as no logo.
   * The drawer is updated on the main thread only when a bitmap arrives, tinted with the
   * branding's navigation bar color.
   */
  public void fetchSitesLogo(final NavigationDrawer drawer, final Branding branding, final FileService fileService) {
    if (drawer == null) return;
    if (branding == null || Utils.isStringBlank(branding.getLogoUrl())) return;

    new AsyncTask<Void, Void, Bitmap>() {
      @Override
      protected Bitmap doInBackground(Void... voids) {
        Bitmap result;
        try {
          result = fileService.downloadAvatar(Uri.parse(branding.getLogoUrl()));
        } catch (Exception e) {
          Timber.e(e, "Unable to download sites logo");
          result = null;
        }
        return result;
      }

      @Override
      protected void onPostExecute(Bitmap result) {
        if (result == null) return;
        drawer.updateSiteLogo(result, branding.getNavigationBarColor());
      }
    }.execute();
  }

  /**
   * Jumps the pager to the first tab.
   */
  void onSitesLogoClicked() {
    pager.setCurrentItem(0);
  }

  /**
   * Does nothing without a header or profile link. Otherwise it starts the record-details screen
   * titled with the my_profile string and adds the link's record reference under the
   * "recordReference" extra.
   */
  void onDrawerHeaderClickListener(SimpleSitesHeader header, ReactFeatures reactFeatures) {
    if (header == null) return;
    final SimpleSitesHeader.SimpleSitesProfileLink profileLink = header.getProfileLink();
    if (profileLink == null) return;
    final Intent myProfileIntent = AbstractLinkHandlingActivity.getRecordDetailsIntent(
      profileLink.getDashboard(), profileLink.getRecordUri(), myProfile, activity, reactFeatures);
    myProfileIntent.putExtra("recordReference", profileLink.getRecordRef());
    activity.startActivity(myProfileIntent);
  }

  /**
   * The dialog has an empty title and the cancel_confirm body, with yes and no buttons. The given
   * view is carried through to the positive action.
   */
  void showDirtyFormDialog(final View view) {
    (new GenericAlertDialogFragment.GenericAlertDialogFragmentBuilder("", cancelDialogBody))
        .positiveLabelButton(yesDialogOption)
        .negativeButton(noDialogOption)
        .listener(createWarningDialogListener(view))
        .create()
        .show(activity.getSupportFragmentManager(), "genericDialogFragmentTag");
  }

  /**
   * The callback's activity parameter shadows the field, so the outer controller's activity is
   * reached through SitesActivityViewController.this. Tabs are re-enabled before the click on view
   * is replayed. Neutral and negative do nothing.
   */
  private GenericAlertDialogFragment.DialogActions createWarningDialogListener(final View view) {
    return new GenericAlertDialogFragment.DialogActions() {
      @Override
      public void onNeutralButtonClick() {

      }

      @Override
      public void onPositiveButtonClick(Activity activity) {
        setTabsEnabled(true);
        SitesActivityViewController.this.activity.getTabLayout().performClickOnTab(view);
      }

      @Override
      public void onNegativeButtonClick(Activity activity) {
        //no-op
      }
    };
  }

  /**
   * Subclasses supply the tab layout, page loading and action clearing, all of which the
   * controller calls back into. header and viewController must be set before a same-site link
   * arrives.
   */
  abstract static class SitesActivity extends AbstractHomeActivity implements SlidingTabLayout.SlidingTabListener {

    protected SimpleSitesHeader header;
    protected boolean showActivityIndicator;
    protected SitesActivityViewController viewController;

    protected abstract SlidingTabLayout getTabLayout();

    abstract void loadPage(String page);

    abstract void clearActions();

    @Override
    protected void handleSiteLink(String siteUrlStub, @Nullable String pageUrlStub) {
      // A different or unknown current site goes to the superclass. On the same site, only a
      // non-null page stub that differs from the current tab's stub switches tabs. For example, on
      // site "a" with the current tab stub "home": ("a","news") loads the news tab, ("a","home")
      // and ("a",null) do nothing, and ("b",…) goes to super.
      final String currentSiteUrlStub = accounts.getCurrentAccount().getCurrentSiteUrlStub();

      if (currentSiteUrlStub == null || !currentSiteUrlStub.equals(siteUrlStub)) {
        super.handleSiteLink(siteUrlStub, pageUrlStub);
      } else if (shouldSwitchPage(pageUrlStub, header.getStubFromTabIndex(viewController.getLastTabPosition()))) {
        viewController.loadTab(header, pageUrlStub);
      }

      /* otherwise we are already on that page and should do nothing */
    }

    /**
     * A null new stub never triggers a switch, and equal stubs mean the page is already showing.
     */
    private boolean shouldSwitchPage(@Nullable String newPageUrlStub, String currentPageUrlStub) {
      return newPageUrlStub != null && !newPageUrlStub.equals(currentPageUrlStub);
    }
  }
}
