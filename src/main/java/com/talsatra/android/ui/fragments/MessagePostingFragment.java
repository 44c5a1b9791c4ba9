/*
 * Provides a base fragment for writing and posting a message, with the layout, the edit box and
 * the attachment container supplied by subclasses. onCreateView and onActivityCreated are final.
 * Each one looks up or wires the shared views first and then calls a subclass hook, so the hooks
 * can rely on that setup. One host object, passed to setPresenterActivity, serves as the send
 * presenter, the attachment presenter and the attachment-options listener. If that call has not
 * happened by onActivityCreated, no attachment views are built, and text edits are not forwarded.
 * Between onStart and onStop, a text watcher sends each edit to the presenter and invalidates the
 * host's options menu.
 */
package com.talsatra.android.ui.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.talsatra.android.R;
import com.talsatra.android.model.forms.FieldContainer;
import com.talsatra.android.model.forms.PeopleField;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.AttachmentsViewBuilder;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.presenters.AttachmentPresenter;
import com.talsatra.android.ui.presenters.SendMessagePresenter;
import com.talsatra.android.ui.tasks.InterfaceActivityHolder;
import com.talsatra.android.ui.views.SocialMessageView;

import javax.inject.Inject;

public abstract class MessagePostingFragment extends Fragment implements SocialMessageView {
    @Inject
    public IntentProvider intentProvider;
    @Inject
    public SessionManager session;
    protected int sendButtonTitleId;
    protected FieldHelper<FragmentActivity> componentHelper;
    // This is the actual text box where the user can enter a message.
    protected EditText messageTextBox;
    protected View scrollContainer;
    protected PeopleField recipientsInput;
    protected SendMessagePresenter presenter;
    protected AttachmentPresenter attachmentPresenter;
    protected String suggestLink = "";
    InterfaceActivityHolder<FragmentActivity, FieldContainer> holder = null;
    @Nullable
    private AttachmentsViewBuilder attachmentsViewBuilder;
    @Nullable
    protected LinearLayout recipientsPickerContainer;
    @Nullable
    private AttachmentOptionsDialogFragment.Actions actionsListener;
    /**
     * Kept in a field so that onStop removes the same instance that onStart added; onStart creates
     * a new one each time.
     */
    private TextWatcher textWatcher;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle inState) {
        View v = inflateView(inflater, container, inState);
        messageTextBox = (EditText) v.findViewById(R.id.input_message);
        scrollContainer = v.findViewById(R.id.scroll_container);
        onAfterCreateView(v, inState);
        return v;
    }

    protected abstract View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void onAfterCreateView(View v, Bundle inState);

    /**
     * A concrete implementation of this method will send a message and do whatever else
     * needs to be done afterwards.
     */
    public abstract void sendMessage();

    protected abstract void onAfterActivityCreated(@Nullable Bundle savedInstanceState);

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The builder is created before the subclass hook runs, so getAttachmentContainerView must
        // already return its container at this point.
        createAttachmentsViewBuilder();
        // Existing attachments are drawn only when a presenter has been set; otherwise the
        // container keeps its inflated contents.
        if (attachmentPresenter != null) {
            attachmentsViewBuilder.buildAttachmentViews(attachmentPresenter.getAttachmentDetailsList(),
                    getFragmentManager());
        }

        // Give the edit text View focus when the scrolling container View is clicked.
        scrollContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageTextBox.requestFocus();
                // Moves the caret to the end of the current text; for "Hi" the selection index is
                // 2.
                messageTextBox.setSelection(messageTextBox.getText().toString().length());
                InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.showSoftInput(messageTextBox, 0); // no extra flags
            }
        });


        // Runs last, after the attachment views and the click listener are in place.
        onAfterActivityCreated(savedInstanceState);
    }

    protected abstract ViewGroup getAttachmentContainerView();

    /**
     * Replaces any existing builder, using whatever listener and presenter are set at the time of
     * the call.
     */
    private void createAttachmentsViewBuilder() {
        attachmentsViewBuilder = new AttachmentsViewBuilder(actionsListener, getAttachmentContainerView(), attachmentPresenter);
    }

    public abstract boolean isEmpty();

    public abstract boolean canPostMessage();

    @Override
    public void onStart() {
        super.onStart();
        // Because the watcher is added here and removed in onStop, edits reach the presenter only
        // while the fragment is started.
        textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // the presenter may not have been set yet
                if (presenter != null) {
                    // Each edit makes the host rebuild its options menu and then sends the full
                    // current text, not the change alone, to the presenter.
                    getActivity().invalidateOptionsMenu();
                    presenter.updateMessageText(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        };

        // Watches the box returned by getEditText, which a subclass may choose to differ from
        // messageTextBox.
        getEditText().addTextChangedListener(textWatcher);
    }

    @Override
    public void onStop() {
        getEditText().removeTextChangedListener(textWatcher);
        super.onStop();
    }

    /**
     * Package-private, so only subclasses in this package can implement it.
     */
    abstract EditText getEditText();

    /**
     * Does nothing when getEditText returns null. Otherwise, while the fragment is started, the
     * watcher sees the new text and passes it to the presenter.
     */
    public void setText(String message) {
        EditText editText = getEditText();
        if (editText == null) {
            return;
        }

        editText.setText(message);
    }

    /**
     * Sets the object that sends the message, provides the attachments and handles attachment options.
     *
     * @param presenterActivity the parent
     */
    public <T extends SendMessagePresenter & AttachmentPresenter & AttachmentOptionsDialogFragment.Actions> void setPresenterActivity(T presenterActivity) {
        // The intersection bound lets one object fill all three roles; each of the three fields
        // refers to that same object.
        this.presenter = presenterActivity;
        this.attachmentPresenter = presenterActivity;
        this.actionsListener = presenterActivity;
    }

    /**
     * Creates the builder on demand when onActivityCreated has not yet built one.
     */
    public void showAttachmentDialog(FragmentManager fragmentManager) {
        if (attachmentsViewBuilder == null) {
            createAttachmentsViewBuilder();
        }
        attachmentsViewBuilder.showAttachmentOptionsDialog(false, actionsListener, null, fragmentManager);
    }

    public void setHolder(InterfaceActivityHolder<FragmentActivity, FieldContainer> holder) {
        this.holder = holder;
    }

    /* set web link for populating the autocomplete form */
    public void setSuggestLink(Uri suggestLink) {
        // A null Uri leaves the previously stored link unchanged.
        if (suggestLink == null)
            return;
        this.suggestLink = suggestLink.toString();
        // recipientsInput is not assigned in this class. Until a subclass sets it, the link is
        // only stored.
        if (recipientsInput != null) {
            recipientsInput.setSuggestUrl(this.suggestLink);
        }
    }

    public PeopleField getRecipientsInput() {
        return recipientsInput;
    }

    public int getSendButtonTitleId() {
        return sendButtonTitleId;
    }

    public void setSendButtonTitleId(int sendButtonTitleId) {
        this.sendButtonTitleId = sendButtonTitleId;
    }

    public AttachmentsViewBuilder getAttachmentsViewBuilder() {
        return attachmentsViewBuilder;
    }

}
