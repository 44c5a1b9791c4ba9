package com.talsatra.android.ui.presenters;

/**
 * Sends the message being written; told about every change of its text.
 */
public interface SendMessagePresenter {

    void updateMessageText(String messageText);
}
