/*
 * Builds the composer for a post to everyone: a scrolling vertical layout with a multi-line text
 * box above a horizontal attachment row. Sending trims the text and passes it, with recipients,
 * category and visibility, to the activity if it implements MessageSender; otherwise sending does
 * nothing. Subclasses can change those three values, and posting is allowed only while the trimmed
 * text is not empty.
 */
package com.talsatra.android.ui.fragments;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import com.talsatra.android.R;
import com.talsatra.android.model.FeedEntryCategory;
import com.talsatra.android.model.Participant;

import java.util.Collections;
import java.util.List;

/**
 * Writes a post seen by everyone who follows the author: a text and attachments. Sending hands
 * the post to the activity, a {@link MessageSender}.
 */
public class BroadcastMessageFragment extends MessagePostingFragment {

    private LinearLayout content;
    private LinearLayout attachmentContainer;

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        // Android saves and restores view state only for views with an id, so the scroll position
        // and the typed text survive recreation.
        scrollView.setId(R.id.scroll_container);
        content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.spacing_normal);
        content.setPadding(padding, padding, padding, padding);
        EditText input = new EditText(inflater.getContext());
        input.setId(R.id.input_message);
        // Multi-line free text that starts each sentence with a capital letter.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        input.setMinLines(3);
        content.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        attachmentContainer = new LinearLayout(inflater.getContext());
        attachmentContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(attachmentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollView.addView(content);
        return scrollView;
    }

    /**
     * The vertical layout holding the text box, for subclasses that add inputs above it.
     */
    protected LinearLayout getContent() {
        return content;
    }

    @Override
    protected void onAfterCreateView(View v, Bundle inState) {
        // Only the text and the attachments.
    }

    @Override
    protected void onAfterActivityCreated(@Nullable Bundle savedInstanceState) {
        // Nothing to set up beyond the base class.
    }

    @Override
    protected ViewGroup getAttachmentContainerView() {
        return attachmentContainer;
    }

    @Override
    public void sendMessage() {
        // An activity that is not a MessageSender makes sending a silent no-op.
        if (getActivity() instanceof MessageSender) {
            ((MessageSender) getActivity()).postMessage(messageTextBox.getText().toString().trim(), getRecipients(),
                getCategory(), isVisibleToAll());
        }
    }

    /**
     * A broadcast names no recipients; subclasses can target people.
     */
    protected List<Participant> getRecipients() {
        return Collections.emptyList();
    }

    protected FeedEntryCategory getCategory() {
        return null;
    }

    protected boolean isVisibleToAll() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        // A null text box counts as empty, and so does text of only spaces.
        return messageTextBox == null || messageTextBox.getText().toString().trim().isEmpty();
    }

    @Override
    public boolean canPostMessage() {
        return !isEmpty();
    }

    @Override
    EditText getEditText() {
        return messageTextBox;
    }

    /**
     * The activity that posts what is written.
     */
    public interface MessageSender {

        void postMessage(String message, List<Participant> recipients, FeedEntryCategory category, boolean visibleToAll);
    }
}
