package com.talsatra.android.ui.fragments;

import com.talsatra.android.model.Feed;

/**
 * The news of a record: the feed of the record's news filter, given with setDefaultFilter.
 */
public class RecordNewsFeedListFragment extends NewsFeedListFragment {

    @Override
    public Feed getSessionFeed() {
        return session.getLatestRecordNewsFeed();
    }

    @Override
    protected void updateSessionFeed(Feed feed) {
        if (feed != null) {
            session.setLatestRecordNewsFeed(feed);
        }
    }
}
