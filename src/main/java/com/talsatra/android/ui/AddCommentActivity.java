/*
 * Hosts a BroadcastMessageFragment for composing a comment on an entry and posts the comment with
 * AddCommentTask. The comment type comes from the intent and defaults to a plain comment; it
 * decides which menu button stays and is sent along with the post. On success the activity
 * finishes with RESULT_OK and an intent marking the entry as updated. On failure it stays open and
 * hands the error to handleServerError.
 */
package com.talsatra.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.widget.FrameLayout;

import com.talsatra.android.R;
import com.talsatra.android.model.EntryComment;
import com.talsatra.android.model.Feed;
import com.talsatra.android.model.FeedEntryCategory;
import com.talsatra.android.model.Participant;
import com.talsatra.android.ui.fragments.BroadcastMessageFragment;
import com.talsatra.android.ui.fragments.MessagePostingFragment;
import com.talsatra.android.ui.presenters.SendMessagePresenter;
import com.talsatra.android.ui.tasks.AddCommentTask;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;

import java.util.List;

/**
 * Writes a comment on an entry ("ENTRY_ID", posted to "ENTRY_COMMENT_URL"), or the closing comment
 * of a social task ("ENTRY_COMMENT_TYPE"), with attachments. Returns RESULT_OK with
 * "COMMENT_WAS_POSTED" once posted.
 */
public class AddCommentActivity extends AbstractMessagePostingActivity
    implements BroadcastMessageFragment.MessageSender, SendMessagePresenter {

    /**
     * Tag under which the comment fragment is found again after recreation.
     */
    private static final String TAG_COMMENT = "comment";

    private BroadcastMessageFragment fragment;
    private EntryComment.CommentType commentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which is handled next; a value of another type would make
        // the cast throw.
        commentType = (EntryComment.CommentType) getIntent().getSerializableExtra(ApplicationConstants.EXTRA_ENTRY_COMMENT_TYPE);
        if (commentType == null) {
            commentType = EntryComment.CommentType.TYPE_COMMENT;
        }
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        setContentView(container);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // An existing fragment under TAG_COMMENT is reused. Presenter and holder are set on every
        // creation, whether the fragment is new or found again.
        fragment = getFragmentOrInitializeOne(getSupportFragmentManager(), TAG_COMMENT, BroadcastMessageFragment.class);
        fragment.setPresenterActivity(this);
        fragment.setHolder(holder);
        // The fragment is committed only when it is not yet added, so a restored fragment is not
        // added a second time.
        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, TAG_COMMENT).commit();
        }
    }

    @Override
    protected MessagePostingFragment getMessageFragment() {
        return fragment;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);
        // A social task is closed with its own button; a comment is sent with the send button.
        menu.removeItem(commentType == EntryComment.CommentType.TYPE_CLOSE_TASK ? R.id.menu_send_messages : R.id.menu_close_task);
        return result;
    }

    @Override
    public void updateMessageText(String messageText) {
        // Every text change rebuilds the options menu, which runs onCreateOptionsMenu again.
        invalidateOptionsMenu();
    }

    @Override
    public void postMessage(String message, List<Participant> recipients, FeedEntryCategory category, boolean visibleToAll) {
        // The entry id and the comment URL are read from the launching intent at post time.
        String entryId = getIntent().getStringExtra(ApplicationConstants.EXTRA_ENTRY_ID);
        Uri commentUrl = getIntent().getParcelableExtra(ApplicationConstants.EXTRA_ENTRY_COMMENT_URL);
        new AddCommentTask(message, entryId, commentUrl, commentType, getAttachmentOpaqueIds(), new SimpleTaskCallback<Feed>() {
            @Override
            public void onTaskSuccess(Feed result) {
                Intent intent = new Intent();
                intent.putExtra(ApplicationConstants.EXTRA_ENTRY_UPDATED, true);
                // The result repeats the entry id from the launching intent; it is null when that
                // extra was absent.
                intent.putExtra(ApplicationConstants.EXTRA_ENTRY_ID, getIntent().getStringExtra(ApplicationConstants.EXTRA_ENTRY_ID));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onTaskException(Exception exception) {
                // isInSubmitProcess goes back to false before the error is handled.
                isInSubmitProcess = false;
                handleServerError(exception);
            }

            @Override
            public void onTaskFinally(InjectingAsyncTask<?> task) {
            }
        }, this).execute();
    }
}
