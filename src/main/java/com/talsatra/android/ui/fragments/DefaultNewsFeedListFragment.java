package com.talsatra.android.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsatra.android.model.Feed;
import com.talsatra.android.model.TempoFilter;
import com.talsatra.android.widget.FeedCardHeaderView;

import java.util.ArrayList;

/**
 * The news tab of the home screen: the account's news feed, kept in the session. Its filter
 * header opens the choice of filters.
 */
public class DefaultNewsFeedListFragment extends NewsFeedListFragment implements FeedCardHeaderView.FeedCardHeaderListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        cardListHeaderView.setListener(this);
        emptyHeaderView.setListener(this);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        addFeedCardHeaderWidget();
    }

    @Override
    public void onTempoFiltersClicked() {
        ArrayList<TempoFilter> tempoFilters = currentFeed.getFilters();
        showTempoFilterDialog(tempoFilters, getSelectedFilterPosition(getCurrentFeedFilter(), tempoFilters));
    }

    @Override
    protected void updateSessionFeed(Feed feed) {
        // A failed load keeps the feed already shown.
        if (feed != null) {
            session.setNewsFeed(feed);
        }
    }
}
