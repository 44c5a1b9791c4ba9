/*
 * Keeps a row or column of tabs in sync with a ViewPager, one tab per adapter page, and scrolls
 * itself so the current tab stays in view. setViewPager installs an internal page listener and
 * inflates the tabs. The listener then drives scrolling, the selected state and the opacity, and
 * forwards every event to the optional outside listener. The branding colors build a
 * selected/unselected color list that is applied to each tab's text as it is inflated. A tab click
 * notifies the optional click listener and, while the layout counts as enabled, moves the pager to
 * that tab's index.
 */
package com.talsatra.android.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.model.Branding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Scrollable strip of tabs that follows a {@link ViewPager}, laid out horizontally or vertically.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * Adapter that can supply an icon for each page, shown next to the page title.
     */
    public interface SupportsTabIcon {
        /**
         * Returned text is placed in the tab's icon TextView, so the icon is a character or string
         * rather than a drawable.
         */
        CharSequence getPageIcon(int position);
    }

    private static final float OPACITY_SELECTED = 1.0f;
    private static final float OPACITY_NORMAL = 0.6f;

    public static final int ORIENTATION_HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = LinearLayout.VERTICAL;

    private final TabStrip tabStrip;
    private int tabPaddingSide;
    /**
     * Pixels subtracted from the scroll target of every tab except the first when it is at rest.
     */
    private int tabViewOffset;
    /**
     * Built by updateBranding and read by populateTabStrip, so only tabs inflated after a branding
     * change pick up its colors.
     */
    ColorStateList colorStateList;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener viewPagerPageChangeListener;
    private SlidingTabListener listener;
    /**
     * Shadows the View's own enabled flag; see setEnabled.
     */
    private boolean enabled = true;
    @OrientationMode
    private int orientation = ORIENTATION_HORIZONTAL;

    public SlidingTabLayout(final Context context) {
        this(context, null);
    }

    public SlidingTabLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        // Attribute indices: 0 = orientation, 1 = weight sum
        final int orientation = a.getInt(0, -1);
        // -1 means the attribute is absent; only a positive value is applied to the strip.
        final int weightSum = a.getInt(1, -1);

        // This runs before tabStrip exists, which works because setOrientation only stores the
        // value and requests a layout.
        setOrientation(orientation);
        a.recycle();

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strip fills this View
        setFillViewport(true);

        final Resources resources = getResources();
        tabPaddingSide = resources.getDimensionPixelSize(R.dimen.sliding_tab_side_padding);
        tabViewOffset = resources.getDimensionPixelSize(R.dimen.sites_tab_layout_offset);

        tabStrip = new TabStrip(context);
        // This cast requires the application class to be TalsatraApplication.
        final TalsatraApplication talsatraApplication = (TalsatraApplication) context.getApplicationContext();
        // Must come after tabStrip is created, because updateBranding sets the strip's indicator
        // color, and before any tabs are inflated so they get the color list.
        updateBranding(talsatraApplication.getBranding());

        tabStrip.setOrientation(getOrientation() == SlidingTabLayout.ORIENTATION_HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        addView(tabStrip, LayoutParams.MATCH_PARENT, getOrientation() == SlidingTabLayout.ORIENTATION_HORIZONTAL ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT);
        if (weightSum > 0) tabStrip.setWeightSum(weightSum);

    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(final int orientation) {
        // A negative value, such as the -1 default for a missing attribute, keeps the current
        // orientation.
        if (orientation < 0) return;

        if (this.orientation != orientation) {
            switch (orientation) {
                case ORIENTATION_HORIZONTAL:
                    this.orientation = ORIENTATION_HORIZONTAL;
                    break;
                case ORIENTATION_VERTICAL:
                // Any value other than horizontal (0) is treated as vertical, so 5 ends up as
                // ORIENTATION_VERTICAL.
                default:
                    this.orientation = ORIENTATION_VERTICAL;
            }
            requestLayout();
        }
    }

    public void setOnPageChangeListener(final ViewPager.OnPageChangeListener listener) {
        this.viewPagerPageChangeListener = listener;
    }

    public void setListener(final SlidingTabListener listener) {
        this.listener = listener;
    }

    /**
     * Set the {@link ViewPager} that this SlidingTabLayout should represent.
     *
     * @param viewPager - ViewPager that this widget should represent.
     */
    public void setViewPager(final ViewPager viewPager) {
        // Clears the tabs of any earlier pager, so calling this again rebuilds the strip instead
        // of appending to it.
        tabStrip.removeAllViews();

        this.viewPager = viewPager;
        // This replaces whatever listener the pager had; outside code should register through
        // setOnPageChangeListener here so that its events are forwarded.
        viewPager.setOnPageChangeListener(new InternalViewPagerListener());
        // viewPager must already be assigned, because populateTabStrip reads its current item to
        // mark the starting tab.
        populateTabStrip(viewPager.getAdapter());
    }

    public void performClickOnTab(final View view) {
        if (tabStrip != null && viewPager != null) {
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                // Matches by identity, so the child index is the page index; a view that is not a
                // tab does nothing.
                if (view == tabStrip.getChildAt(i)) {
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }

    private void populateTabStrip(final PagerAdapter adapter) {
        final TabClickListener tabClickListener = new TabClickListener();
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tabView = LayoutInflater.from(getContext()).inflate(R.layout.sites_sliding_tab, tabStrip, false);

            final TextView tabIconView = (TextView) tabView.findViewById(R.id.sites_tab_icon);
            final TextView tabTitleView = (TextView) tabView.findViewById(R.id.sites_tab_title);

            tabIconView.setTextColor(colorStateList);
            tabTitleView.setTextColor(colorStateList);

            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
            if (getOrientation() == ORIENTATION_HORIZONTAL) {
                // Zero size along the strip's axis with weight 1 makes the tabs share the space
                // equally; with four horizontal tabs and no weight sum, each gets a quarter of the
                // width.
                layoutParams.width = 0;
            } else {
                layoutParams.height = 0;
            }
            layoutParams.weight = 1;

            final CharSequence tabTitle = adapter.getPageTitle(i);
            tabTitleView.setText(tabTitle);
            tabIconView.setContentDescription(tabTitle);
            if (adapter instanceof SupportsTabIcon) {
                final CharSequence tabIcon = ((SupportsTabIcon) adapter).getPageIcon(i);
                if (Utils.isStringBlank(tabIcon) == false) {
                    tabIconView.setText(tabIcon);
                    // With an icon, the title is hidden unless the layout is vertical and the
                    // title is not blank. So a horizontal tab shows only the icon, and a vertical
                    // tab shows both.
                    if (ORIENTATION_VERTICAL != this.orientation || Utils.isStringBlank(tabTitle)) {
                        tabTitleView.setVisibility(GONE);
                    }
                }
            } else {
                // Without icon support the title alone is shown; a blank icon from a supporting
                // adapter leaves both views visible.
                tabIconView.setVisibility(GONE);
            }
            tabView.setOnClickListener(tabClickListener);
            tabView.setAlpha(OPACITY_NORMAL);
            tabStrip.addView(tabView);

            // Only the pager's current page starts selected and fully opaque; the others stay at
            // 0.6.
            if (i == viewPager.getCurrentItem()) {
                tabView.setSelected(true);
                tabView.setAlpha(OPACITY_SELECTED);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (viewPager != null) {
            // Offset 0 at the first tab skips the tabViewOffset subtraction, so the strip rests at
            // its start.
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    private void scrollToTab(final int tabIndex, final int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        final View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            // Example: the tab at index 2 has left 300, the offset is 0 and tabViewOffset is 48,
            // so it scrolls to x = 252.
            int targetScrollPosition = selectedChild.getLeft() + positionOffset;

            // Only tab 0 at rest scrolls exactly to its left edge.
            if (tabIndex > 0 || positionOffset > 0) {
                // If we're not at the first child and are mid-scroll, make sure we obey the offset
                targetScrollPosition -= tabViewOffset;
            }

            if (getOrientation() == ORIENTATION_VERTICAL) {
                scrollTo(targetScrollPosition, 0);
            } else {
                scrollTo(targetScrollPosition, 0);
            }
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        // Only the local flag is stored; super is not called, so the view's normal enabled state
        // and its touch handling stay unchanged. TabClickListener reads this flag to decide
        // whether a tap switches pages.
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    public void updateBranding(final Branding branding) {
        // Text colors of the selected and unselected tabs
        final int[] colors = new int[]{
                branding.getActiveColor(),
                branding.getInactiveColor()
        };

        // Selected and unselected states
        final int[][] states = new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{-android.R.attr.state_selected}
        };

        // States are matched in order, so a selected tab gets the active color and any other tab
        // gets the inactive color.
        colorStateList = new ColorStateList(states, colors);
        setBackgroundColor(branding.getNavigationBarColor());
        tabStrip.setSelectedIndicatorColor(branding.getActiveColor());
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            final int tabStripChildCount = tabStrip.getChildCount();
            // Guards against pager positions that have no matching tab, such as an adapter that
            // grew after the strip was built.
            if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
                return;
            }

            tabStrip.onViewPagerPageChanged(position, positionOffset);

            final View selectedTitle = tabStrip.getChildAt(position);
            // Converts the fraction of the swipe into pixels; an offset of 0.5 on a tab 200 wide
            // adds 100 to the scroll target.
            final int extraOffset = (selectedTitle != null)
                    ? (int) (positionOffset * selectedTitle.getWidth())
                    : 0;
            scrollToTab(position, extraOffset);

            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(final int state) {
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(final int position) {
            for (int index = 0; index < tabStrip.getChildCount(); index++) {
                // Alpha and the selected flag are updated together; the selected flag also
                // switches the text to the active color through colorStateList.
                tabStrip.getChildAt(index).setAlpha((position == index ? OPACITY_SELECTED : OPACITY_NORMAL));
                tabStrip.getChildAt(index).setSelected(position == index);
            }

            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageSelected(position);
            }
        }
    }

    private class TabClickListener implements OnClickListener {
        @Override
        public void onClick(final View v) {
            // The listener is told about every tap, even while the layout is disabled.
            if (listener != null) listener.onSlidingTabClick(v);
            // Only handle onClick if it is still enabled
            if (isEnabled()) performClickOnTab(v);
        }
    }

    /**
     * Source retention only: the constraint is checked by lint on the annotated field and is not
     * kept at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ORIENTATION_HORIZONTAL, ORIENTATION_VERTICAL})
    public @interface OrientationMode {
    }

    public interface SlidingTabListener {
        void onSlidingTabClick(View view);
    }
}
