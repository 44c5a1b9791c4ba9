package com.talsatra.android.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.talsatra.android.R;
import com.talsatra.android.ui.fragments.PendingFormsListFragment;
import com.talsatra.android.ui.tasks.TaskHolder;

/**
 * Lists the forms saved on the device that wait to be submitted, or whose submission failed.
 */
public class PendingFormsActivity extends AbstractLinkHandlingActivity {

    private static final String TAG_PENDING_FORMS = "pendingForms";

    @BaseTalsatraActivity.ActivityPersistent
    TaskHolder<PendingFormsActivity> taskHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        setContentView(container);
        if (taskHolder == null) {
            taskHolder = new TaskHolder<>();
        } else {
            taskHolder.attach(this);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getSupportFragmentManager().findFragmentByTag(TAG_PENDING_FORMS) == null) {
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new PendingFormsListFragment(), TAG_PENDING_FORMS).commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        updateActionBar(getString(R.string.navigation_drawer_pending_forms), 0);
    }

    /**
     * A kiosk session that timed out has signed the account out and finished this screen in
     * onResume; the list, which reads the account's forms, is then not resumed.
     */
    @Override
    protected void onResumeFragments() {
        if (!isFinishing()) {
            super.onResumeFragments();
        }
    }

    @Override
    public TaskHolder<?> getTaskHolder() {
        return taskHolder;
    }
}
