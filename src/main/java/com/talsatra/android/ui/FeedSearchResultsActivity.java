package com.talsatra.android.ui;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsatra.android.R;
import com.talsatra.android.ui.fragments.FeedSearchListFragment;

/**
 * News entries matching a search, from the feed's search link.
 */
public class FeedSearchResultsActivity extends SearchResultsActivity {

    @Override
    protected Fragment createSearchFragment() {
        return new FeedSearchListFragment();
    }

    @Override
    protected Uri getSearchUrl() {
        return session.getSearchUrl();
    }

    /**
     * Called by the results list when a search has finished.
     */
    public void onFinishLoading() {
        SwipeRefreshLayout refreshLayout = findViewById(R.id.swipe_refresh_layout);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        invalidateOptionsMenu();
    }
}
