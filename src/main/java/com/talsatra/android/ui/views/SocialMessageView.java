package com.talsatra.android.ui.views;

/**
 * A view in which a social message (post, comment, task) is written and sent.
 */
public interface SocialMessageView {

    void sendMessage();

    boolean isEmpty();

    boolean canPostMessage();

    void setText(String message);
}
