package com.talsatra.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;

import com.talsatra.android.R;
import com.talsatra.android.model.FeedEntryCategory;
import com.talsatra.android.model.Participant;
import com.talsatra.android.ui.fragments.BroadcastMessageFragment;
import com.talsatra.android.ui.fragments.FollowersPostFragment;
import com.talsatra.android.ui.fragments.MessagePostingFragment;
import com.talsatra.android.ui.fragments.SocialTaskFragment;
import com.talsatra.android.ui.presenters.SendMessagePresenter;
import com.talsatra.android.ui.tasks.ComponentActivityHolder;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;
import com.talsatra.android.ui.tasks.SendMessageTask;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Writes a post, a message to people or a social task ("SEND_MESSAGE_TYPE"), with attachments,
 * one kind per tab. Returns RESULT_OK with "MESSAGE_WAS_POSTED" once the server took it.
 */
public class ComposeMessageActivity extends AbstractMessagePostingActivity
    implements BroadcastMessageFragment.MessageSender, SendMessagePresenter {

    private static final String TAG_POST = "post";
    private static final String TAG_MESSAGE = "message";
    private static final String TAG_TASK = "task";

    /**
     * What the screen writes: everything, or only a social task.
     */
    public enum SendMessageType {
        ALL, SOCIAL_TASK
    }

    private LinkedHashMap<String, TabFragmentHolder> tabs;
    private String messageText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createTabsLayout());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        SendMessageType type = (SendMessageType) getIntent().getSerializableExtra(ApplicationConstants.EXTRA_SEND_MESSAGE_TYPE);
        tabs = new LinkedHashMap<>();
        if (type != SendMessageType.SOCIAL_TASK) {
            tabs.put(TAG_POST, new TabFragmentHolder(preparedFragment(TAG_POST, BroadcastMessageFragment.class),
                R.drawable.tab_news, getString(R.string.compose_post)));
            tabs.put(TAG_MESSAGE, new TabFragmentHolder(preparedFragment(TAG_MESSAGE, FollowersPostFragment.class),
                R.drawable.person_blue, getString(R.string.compose_message)));
        }
        if (type == SendMessageType.SOCIAL_TASK || session.areSocialTasksSupported()) {
            tabs.put(TAG_TASK, new TabFragmentHolder(preparedFragment(TAG_TASK, SocialTaskFragment.class),
                R.drawable.tab_tasks, getString(R.string.compose_task)));
        }
        onTabsSetUp();
    }

    /**
     * A tab host whose chosen tab's fragment is shown in R.id.tab_placeholder_view.
     */
    private View createTabsLayout() {
        TabHost tabHost = new TabHost(this, null);
        tabHost.setId(android.R.id.tabhost);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabWidgetContainer = new LinearLayout(this);
        tabWidgetContainer.setId(R.id.tabwidget);
        TabWidget tabWidget = new TabWidget(this);
        tabWidget.setId(android.R.id.tabs);
        tabWidgetContainer.addView(tabWidget, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(tabWidgetContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout tabContent = new FrameLayout(this);
        tabContent.setId(android.R.id.tabcontent);
        column.addView(tabContent, new LinearLayout.LayoutParams(0, 0));
        FrameLayout placeholder = new FrameLayout(this);
        placeholder.setId(R.id.tab_placeholder_view);
        column.addView(placeholder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        tabHost.addView(column);
        return tabHost;
    }

    private <T extends MessagePostingFragment> T preparedFragment(String tag, Class<T> type) {
        T fragment = getFragmentOrInitializeOne(getSupportFragmentManager(), tag, type);
        fragment.setPresenterActivity(this);
        fragment.setHolder(holder);
        return fragment;
    }

    @Override
    protected LinkedHashMap<String, TabFragmentHolder> onCreateTabs() {
        return tabs;
    }

    @Override
    public void onAfterTabChanged() {
        // The text written so far moves to the tab now shown.
        MessagePostingFragment fragment = getMessageFragment();
        if (fragment != null && fragment.getView() != null) {
            fragment.setText(messageText);
        }
        invalidateOptionsMenu();
    }

    @Override
    protected MessagePostingFragment getMessageFragment() {
        return (MessagePostingFragment) getCurrentVisibleTabFragment();
    }

    @Override
    public void updateMessageText(String messageText) {
        this.messageText = messageText;
    }

    @Override
    public void postMessage(String message, List<Participant> recipients, FeedEntryCategory category, boolean visibleToAll) {
        new SendMessageTask(message, recipients, category, visibleToAll, getAttachmentOpaqueIds(), new SimpleTaskCallback<Void>() {
            @Override
            public void onTaskSuccess(Void result) {
                Intent intent = new Intent();
                intent.putExtra(ApplicationConstants.EXTRA_MESSAGE_POSTED, true);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onTaskException(Exception exception) {
                isInSubmitProcess = false;
                handleServerError(exception);
            }

            @Override
            public void onTaskFinally(InjectingAsyncTask<?> task) {
            }
        }, this).execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The people picker of a recipients field answers under the form element request code.
        Fragment fragment = getCurrentVisibleTabFragment();
        if (data != null && requestCode == ComponentActivityHolder.INTENT_FORM_ELEMENT && fragment instanceof FollowersPostFragment) {
            holder.processActivityResult(((FollowersPostFragment) fragment).getComponentHelper(), requestCode, resultCode, data);
        }
    }
}
