/*
 * Hosts a ReactSailFragment in a single FrameLayout and forwards this activity's resume, pause and
 * destroy to the injected ReactInstanceManager. onCreate reads the record URI, refreshes the React
 * cookies and adds the fragment once. onStart then starts the record application, at most once per
 * instance. A fragment already present at creation counts as started, so it is not started again.
 */
package com.talsatra.android.ui;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.talsatra.android.R;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.ui.fragments.ReactSailFragment;
import com.talsatra.android.ui.tasks.TaskHolder;

import javax.inject.Inject;

/**
 * A record's view ("READONLY_DETAIL_URL") rendered by the React SAIL client on modern servers.
 */
public class ReactRecordDetailsActivity extends AbstractLinkHandlingActivity implements DefaultHardwareBackBtnHandler {

    @Inject AccountsProvider accountsProvider;
    @Inject Resources resources;
    @Inject ReactInstanceManager reactInstanceManager;
    @Inject AnalyticsService analyticsService;

    /**
     * Reattached when it already holds a holder at onCreate; built fresh otherwise.
     */
    @BaseTalsatraActivity.ActivityPersistent
    TaskHolder<ReactRecordDetailsActivity> taskHolder;

    private Uri recordUri;
    /**
     * Guards the single call to startApplication.
     */
    private boolean started;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null; the fragment is still added, but onStart never starts it.
        recordUri = getIntent().getParcelableExtra(ApplicationConstants.EXTRA_READONLY_URI);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.sail_fragment);
        setContentView(container);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (taskHolder == null) {
            taskHolder = new TaskHolder<>();
        } else {
            taskHolder.attach(this);
        }
        // The record view fetches its data itself, with the account's cookies.
        ReactSailFragment.updateReactCookies(accountsProvider);
        if (getSupportFragmentManager().findFragmentById(R.id.sail_fragment) == null) {
            // Uses commitNow rather than commit, so the fragment is in place when onStart looks it
            // up by id.
            getSupportFragmentManager().beginTransaction()
                .add(R.id.sail_fragment, ReactSailFragment.newInstance(recordUri, ReactSailFragment.ReactType.RECORD_VIEW))
                .commitNow();
        } else {
            started = true;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        String title = getIntent().getStringExtra(ApplicationConstants.EXTRA_READONLY_NAME);
        // A missing name shows an empty title.
        updateActionBar(title == null ? "" : title, 0);
        if (!started && recordUri != null) {
            started = true;
            ((ReactSailFragment) getSupportFragmentManager().findFragmentById(R.id.sail_fragment))
                .startApplication(recordUri.toString(), null, ReactSailFragment.ReactType.RECORD_VIEW, null, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This activity is also the back-button handler, so React's unhandled back presses reach
        // invokeDefaultOnBackPressed.
        reactInstanceManager.onHostResume(this, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        reactInstanceManager.onHostPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells React its host is gone, after the activity's own teardown.
        reactInstanceManager.onHostDestroy(this);
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // Falls back to the activity's default back handling.
        onBackPressed();
    }

    @Override
    public TaskHolder<?> getTaskHolder() {
        return taskHolder;
    }
}
