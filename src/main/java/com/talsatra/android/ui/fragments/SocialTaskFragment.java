package com.talsatra.android.ui.fragments;

import android.net.Uri;

import com.talsatra.android.model.FeedEntryCategory;

/**
 * Writes a social task: the people or groups it is assigned to, a text and attachments.
 */
public class SocialTaskFragment extends FollowersPostFragment {

    @Override
    protected Uri getSuggestUrl() {
        return session.getSendTaskRecipientsUrl();
    }

    @Override
    protected FeedEntryCategory getCategory() {
        return FeedEntryCategory.SOCIAL_TASK;
    }
}
