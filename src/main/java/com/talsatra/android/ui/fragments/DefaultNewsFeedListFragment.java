package com.talsatra.android.ui.fragments;

import com.talsatra.android.model.Feed;

/**
 * The news tab of the home screen: the account's news feed, kept in the session.
 */
public class DefaultNewsFeedListFragment extends NewsFeedListFragment {

    @Override
    protected void updateSessionFeed(Feed feed) {
        // A failed load keeps the feed already shown.
        if (feed != null) {
            session.setNewsFeed(feed);
        }
    }
}
