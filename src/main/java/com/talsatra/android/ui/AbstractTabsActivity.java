package com.talsatra.android.ui;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.model.Branding;
import com.talsatra.android.roboguice.RoboActionBarActivity;
import com.talsatra.android.ui.fragments.HomeFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Manages activities that have tabs with fragments in them. This class takes care of things like
 * choosing tab titles and icons.
 */
public abstract class AbstractTabsActivity extends RoboActionBarActivity
        implements TabHost.OnTabChangeListener {

    /**
     * Alpha applied to every tab icon except the selected one; the selected icon gets
     * TAB_ICON_ENABLE_OPACITY.
     */
    private static final float TAB_ICON_DISABLE_OPACITY = 0.6f;
    private static final float TAB_ICON_ENABLE_OPACITY = 1.0f;
    private static final String BUNDLE_KEY_LAST_TAB_INDEX = "lastTabIndex";
    private static final String BUNDLE_KEY_LAST_TAB_TAG = "lastTabTag";

    /**
     * Filled in by AbstractTabsActivity_MembersInjector. updateActionBar casts it to
     * TalsatraApplication to read the branding.
     */
    @Inject Application app;

    private TabHost tabs;
    private LinearLayout tabWidget;
    private Fragment currentFragmentOnScreen;
    /**
     * lastTabIndex and lastTabTag are updated at the end of every onTabChanged and written to the
     * saved state. They only take effect in onTabsSetUp when no valid default tag is given.
     */
    private int lastTabIndex;
    private String lastTabTag;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            lastTabTag = savedInstanceState.getString(BUNDLE_KEY_LAST_TAB_TAG);
            // A missing key reads as 0, but the index is only used when the restored tag is
            // non-null.
            lastTabIndex = savedInstanceState.getInt(BUNDLE_KEY_LAST_TAB_INDEX);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops the view and fragment references so they do not outlive the activity.
        // onSaveInstanceState checks tabs for null afterwards.
        tabs = null;
        tabWidget = null;
        currentFragmentOnScreen = null;
    }

    protected final void onTabsSetUp() {
        onTabsSetUp(null);
    }

    /**
     * Does nothing if the layout lacks android.R.id.tabhost or R.id.tabwidget, or if onCreateTabs
     * returns no tabs. A default tag that is not a key in the map is ignored.
     */
    protected final void onTabsSetUp(final String defaultSelectedTabTag) {

        tabs = findViewById(android.R.id.tabhost);
        tabWidget = findViewById(R.id.tabwidget);

        if (tabs == null || tabWidget == null) {
            return;
        }

        final LinkedHashMap<String, TabFragmentHolder> tabMap = onCreateTabs();
        if (tabMap.isEmpty()) {
            return;
        }

        // setup() must run before addTab. createTabIndicator also needs tabs assigned, because it
        // calls tabs.newTabSpec.
        tabs.setup();
        boolean isDefaultSelectedTabTagValid = false;
        for (final Map.Entry<String, TabFragmentHolder> entry : tabMap.entrySet()) {
            final TabFragmentHolder tab = entry.getValue();
            tabs.addTab(createTabIndicator(entry.getKey(), tab.getTabIcon(), tab.getTabTitle()));
            if (entry.getKey().equals(defaultSelectedTabTag)) {
                isDefaultSelectedTabTagValid = true;
            }
        }

        // This local TabWidget shadows the LinearLayout field, so the single-tab branch below uses
        // this.tabWidget to hide the container.
        TabWidget tabWidget = tabs.getTabWidget();
        tabWidget.setShowDividers(TabWidget.SHOW_DIVIDER_MIDDLE);
        tabWidget.setDividerDrawable(getResources().getDrawable(R.color.transparent));

        // The listener is attached only after all tabs are added, so adding the first tab does not
        // trigger onTabChanged. The initial selection below calls it directly instead.
        tabs.setOnTabChangedListener(this);

        //if there is only one tab, don't show the tab bar and set the toolbar to be flat
        if (tabs.getTabWidget().getTabCount() <= 1) {
            this.tabWidget.setVisibility(View.GONE);
        } else {
            getSupportActionBar().setElevation(0);
        }

        configureScrollToTop(tabs);

        if (isDefaultSelectedTabTagValid) { // Use the default tag if possible
            onTabChanged(defaultSelectedTabTag);
            tabs.setCurrentTabByTag(defaultSelectedTabTag);
        } else if (lastTabTag != null) { // Then see if we can restore the last tab
            onTabChanged(lastTabTag);
            tabs.setCurrentTab(lastTabIndex);
        } else { // Otherwise just use the first tab
            onTabChanged(tabMap.keySet().iterator().next());
        }

    }

    /**
     * Specifies which tabs should be displayed on this activity.
     *
     * @return A {@link LinkedHashMap} where each key is the tag of a tab and each value is the
     * {@link TabFragmentHolder} with the fragment, icon and title of that tab
     */
    abstract LinkedHashMap<String, TabFragmentHolder> onCreateTabs();

    /**
     * Callback which will be invoked after all processing for onTabChanged is finished, so that the
     * following Activity can do whatever else it needs to do after the tab changes
     */
    abstract void onAfterTabChanged();

    @Override
    public final void onTabChanged(final String tabTag) {
        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        final Map<String, TabFragmentHolder> tabMap = onCreateTabs();

        // Detach any fragments currently loaded in tabs
        for (final Map.Entry<String, TabFragmentHolder> entry : tabMap.entrySet()) {
            final Fragment fragment = entry.getValue().getFragment();
            if (fragment != null && fragment.isVisible()) {
                ft.detach(fragment);
            }
        }

        // This runs before configureTabFragment moves the current tab, so it highlights whichever
        // tab TabHost already considers current.
        updateTabIcons(tabs, tabMap.size());
        configureTabFragment(tabTag, tabMap.get(tabTag).getFragment(), fm, ft, tabMap.get(tabTag).getTabTitle());
        invalidateOptionsMenu();
        onAfterTabChanged();

        // Save the last tab selected for later
        lastTabIndex = tabs.getCurrentTab();
        lastTabTag = tabs.getCurrentTabTag();
    }

    /**
     * Sets tab icons to be semi-transparent except for the active tab.
     */
    final void updateTabIcons(final TabHost tabs, final int numberOfTabs) {
        for (int i = 0; i < numberOfTabs; ++i) {
            applyViewOpacity(tabs.getTabWidget().getChildTabViewAt(i), false);
        }
        applyViewOpacity(tabs.getTabWidget().getChildTabViewAt(tabs.getCurrentTab()), true);
    }

    /**
     * Sets {@link #currentFragmentOnScreen} to be equal to the fragment passed in if it isn't
     * displayed already.
     * Puts the fragment into the placeholder if no fragment with the tab's tag exists, then attaches it
     */
    final private void configureTabFragment(final String tabId, final Fragment instanceOfFragment,
                                            final FragmentManager fragmentManager, final FragmentTransaction fragmentTransaction, final String defaultTabTitle) {
        //already on the tab page that should be loaded
        if (currentFragmentOnScreen != null && currentFragmentOnScreen.equals(instanceOfFragment)) {
            return;
        }

        // If this changes the tab, TabHost calls the listener again, re-entering onTabChanged
        // before currentFragmentOnScreen is updated below.
        tabs.setCurrentTabByTag(tabId);
        currentFragmentOnScreen = instanceOfFragment;
        fragmentTransaction.disallowAddToBackStack();

        // The first visit adds the fragment under the tab tag. Later visits only re-attach the
        // instance that onTabChanged detached.
        if (fragmentManager.findFragmentByTag(tabId) == null) {
            fragmentTransaction.replace(R.id.tab_placeholder_view, instanceOfFragment, tabId);
        }
        fragmentTransaction.attach(instanceOfFragment);
        fragmentTransaction.commit();

        // A badge count of 0 reserves room for one action button when sizing the title.
        updateActionBar(defaultTabTitle, 0);

        //be sure to execute transactions immediately rather than using a handler
        fragmentManager.executePendingTransactions();
    }

    Fragment getCurrentVisibleTabFragment() {
        return currentFragmentOnScreen;
    }

    final String getCurrentTabTag() {
        // Needs onTabsSetUp to have found a TabHost; before that, or after onDestroy, tabs is
        // null.
        return tabs.getCurrentTabTag();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save the last tab that was being displayed
        if (tabs != null && outState != null) {
            outState.putInt(BUNDLE_KEY_LAST_TAB_INDEX, lastTabIndex);
            outState.putString(BUNDLE_KEY_LAST_TAB_TAG, lastTabTag);
        }
    }

    private void applyViewOpacity(final View v, final boolean isEnabled) {
        final ImageView iv = (ImageView) v.findViewById(R.id.actionbar_tab_icon);
        iv.setAlpha(isEnabled ? TAB_ICON_ENABLE_OPACITY : TAB_ICON_DISABLE_OPACITY);
    }

    /**
     * drawableResId is unboxed from TabFragmentHolder.getTabIcon at the call site, so a null icon
     * throws there. The tag set on the indicator view is what the scroll-to-top touch listener
     * compares.
     */
    final TabHost.TabSpec createTabIndicator(final String tag, final int drawableResId, final String contentDescription) {

        final LayoutInflater inflator = LayoutInflater.from(this);
        final LinearLayout ll = (LinearLayout) inflator.inflate(R.layout.actionbar_tab_view, null);
        ll.setTag(tag);

        final ImageView iv = (ImageView) ll.findViewById(R.id.actionbar_tab_icon);

        //content description for accessibility
        iv.setContentDescription(contentDescription);

        iv.setImageResource(drawableResId);


        iv.setVisibility(View.VISIBLE);

        return tabs.newTabSpec(tag)
                .setIndicator(ll)
                .setContent(new DummyTabFactory());
    }

    //DummyTabFactory class loads a dummy tab to allow onTabChange to be triggered. Actual fragment switching is handled in onTabChanged
    private final class DummyTabFactory implements TabHost.TabContentFactory {
        @Override
        public View createTabContent(final String tag) {
            // Empty content for the TabHost frame. The visible fragment lives in
            // R.id.tab_placeholder_view instead.
            final View v = new View(AbstractTabsActivity.this);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    protected void updateActionBar(final String title, final int badgeCount) {
        final ActionBar actionBar = getSupportActionBar();

        if (actionBar == null) {
            return;
        }

        // Branding colours are applied before the blank-title check, so they are set even when no
        // custom title view is used.
        final Branding branding = ((TalsatraApplication) app).getBranding();
        actionBar.setBackgroundDrawable(new ColorDrawable(branding.getNavigationBarColor()));
        updateHomeIndicator(branding);

        BaseTalsatraActivity.setNotificationBarColor(branding.getStatusBarColor(), getWindow());

        if (Utils.isStringBlank(title)) {
            actionBar.setTitle(title);
            return;
        }

        TextView textView;

        //change the font size of action bar tab title if too large
        final Resources r = getResources();
        final Paint tempPaint = new Paint();
        tempPaint.setTypeface(Typeface.DEFAULT_BOLD);
        tempPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, r.getInteger(R.integer.actionbar_title_text_size), r.getDisplayMetrics()));

        final float textWidth = tempPaint.measureText(title);
        final int maxWidth = r.getDimensionPixelSize(R.dimen.action_button_min_width);
        final Rect screenDimensions = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(screenDimensions);
        // Room for the title is the visible width minus one min-width action button per badge plus
        // one. For example, a width of 1080 px, a min width of 144 px and a badgeCount of 2 leave
        // 1080 - 432 = 648 px. A wider title gets the small layout.
        if (textWidth < Math.abs(screenDimensions.right - screenDimensions.left) - (maxWidth * (badgeCount + 1))) {
            textView = (TextView) getLayoutInflater().inflate(R.layout.actionbar_title_normal, null);
        } else {

            //show a smaller font size
            textView = (TextView) getLayoutInflater().inflate(R.layout.actionbar_title_small, null);
        }
        textView.setText(title);
        textView.setTextColor(branding.getActiveColor());
        actionBar.setCustomView(textView);

        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    static class TabFragmentHolder {

        final private Fragment fragment;
        /**
         * Integer because callers pass a resource id; it is unboxed when the tab is created, so it
         * must not be null.
         */
        final private Integer tabIcon;
        final private String tabTitle;

        public TabFragmentHolder(final Fragment fragment, final Integer tabIcon, final String tabTitle) {
            this.fragment = fragment;
            this.tabIcon = tabIcon;
            this.tabTitle = tabTitle;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public Integer getTabIcon() {
            return tabIcon;
        }

        public String getTabTitle() {
            return tabTitle;
        }
    }


    /**
     * The home image must hold a LayerDrawable or the cast throws. The hamburger layer is tinted
     * even when logenze is missing. The task count layer is tinted only when logenze exists.
     */
    void updateHomeIndicator(final Branding branding) {
        final ImageView imageView = getHomeIndicatorImage();
        if (imageView == null) {
            return;
        }

        final LayerDrawable ld = (LayerDrawable) imageView.getDrawable();
        final Drawable hamburgerMenu = ld.findDrawableByLayerId(R.id.hamburger_menu);
        final Drawable logenze = ld.findDrawableByLayerId(R.id.logenze);
        final Drawable taskNumber = ld.findDrawableByLayerId(R.id.task_count_number);

        if (hamburgerMenu == null) {
            return;
        }

        // It's possible that taskNumber will be null
        hamburgerMenu.setTint(branding.getActiveColor());

        if (logenze == null) {
            return;
        }
        logenze.setTint(branding.getAccentColor());
        if (taskNumber != null) {
            taskNumber.setTint(branding.getContrastingTextColor());
        }
    }

    /**
     * Returns the first ImageView that is a direct child of the action bar or toolbar; nested
     * children are not searched.
     */
    public ImageView getHomeIndicatorImage() {
        //look for the home button in the action bar, falling back to the toolbar
        final int ACTION_BAR = R.id.action_bar;
        ViewGroup homeLayout = findViewById(ACTION_BAR);

        if (homeLayout == null) {
            final int TOOLBAR = R.id.toolbar;
            homeLayout = findViewById(TOOLBAR);
        }

        if (homeLayout == null) {
            return null;
        }

        final int size = homeLayout.getChildCount();

        for (int i = 0; i < size; i++) {
            final View child = homeLayout.getChildAt(i);
            if (child instanceof ImageView) {
                return (ImageView) child;
            }
        }

        return null;
    }

    private void configureScrollToTop(final TabHost tabHost) {
        final TabWidget tabWidget = tabHost.getTabWidget();

        final int numTabs = tabWidget.getChildCount();
        for (int i = 0; i < numTabs; i++) {
            tabWidget.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(final View v, final MotionEvent event) {
                    // The touch listener runs before the tab's own click handling, so at ACTION_UP
                    // the current tab is still the previous one. The tags match only when the
                    // already selected tab is tapped again.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        final String tabTag = tabHost.getCurrentTabTag();
                        final String valueSetTag = (String) v.getTag();
                        if (tabTag.equalsIgnoreCase(valueSetTag)) {
                            final Fragment visibleTabFragment = getCurrentVisibleTabFragment();
                            if (visibleTabFragment instanceof HomeFragment) {
                                ((HomeFragment) visibleTabFragment).scrollToTop();
                            }
                        }
                    }

                    // Returning false lets TabHost still handle the touch and switch tabs.
                    return false;
                }
            });
        }
    }
}
