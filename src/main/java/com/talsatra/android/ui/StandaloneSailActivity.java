/*
 * Hosts a single CustomInterfaceFragment that shows an interface loaded from a URI carried in the
 * launching intent. onCreate builds a plain FrameLayout container, reattaches or creates the task
 * holder, and finds or adds the fragment by tag. onResume asks the base class to load the
 * interface, which leads to fetchSailUi and then loadUi, which starts a LoadUiTask. On success,
 * ShowUiCallback hands the result to showUi, which starts the engine and configures the fragment.
 * isLoadUiTaskRunning tells the base class whether a load is still in progress.
 */
package com.talsatra.android.ui;

import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.talsatra.android.R;
import com.talsatra.android.model.forms.DynamicUserInterface;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment;
import com.talsatra.android.ui.tasks.ActivityBackedProgressIndicatorTask;
import com.talsatra.android.ui.tasks.LoadUiTask;
import com.talsatra.android.ui.tasks.SailActivityHolder;
import com.talsatra.android.ui.tasks.TaskHolder;

/**
 * Shows the SAIL interface at "READONLY_DETAIL_URL" (for instance a record list) with the title
 * "READONLY_NAME"; load errors are titled "ERROR_DIALOG_TITLE".
 */
public class StandaloneSailActivity extends AbstractSailActivity<StandaloneSailActivity> {

    /**
     * Tag used to find the existing fragment when the activity is recreated, so a second fragment
     * is not added.
     */
    private static final String TAG_SAIL = "standaloneSail";

    /**
     * Can already be set when onCreate runs; it is then attached to the new activity rather than
     * replaced, so tasks started earlier keep delivering to the current instance.
     */
    @BaseTalsatraActivity.ActivityPersistent
    SailActivityHolder<StandaloneSailActivity> taskHolder;

    protected CustomInterfaceFragment sailFragment;
    protected String title;
    /**
     * Set while a load other than the LoadUiTask runs.
     */
    protected boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra(ApplicationConstants.EXTRA_READONLY_NAME);
        FrameLayout container = new FrameLayout(this);
        // The id is needed so the fragment transaction below can target this container.
        container.setId(R.id.detail_fields_fragment);
        setContentView(container);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (taskHolder == null) {
            taskHolder = new SailActivityHolder<>(this, null);
        } else {
            taskHolder.attach(this);
        }
        sailFragment = (CustomInterfaceFragment) getSupportFragmentManager().findFragmentByTag(TAG_SAIL);
        if (sailFragment == null) {
            sailFragment = new CustomInterfaceFragment();
            // commitNow makes the fragment present before onCreate returns, so onResume can hand
            // it to loadSailUi.
            getSupportFragmentManager().beginTransaction().replace(R.id.detail_fields_fragment, sailFragment, TAG_SAIL).commitNow();
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    protected android.app.Dialog onCreateDialog(int id) {
        // Dialogs that form fields show through the helper are managed dialogs of this screen.
        android.app.Dialog dialog = componentHelper.getFieldDialog(id);
        return dialog != null ? dialog : super.onCreateDialog(id);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A missing title extra shows as an empty string rather than null.
        updateActionBar(title == null ? "" : title, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first; whether a load actually starts is decided by
        // loadSailUi in the base class.
        loadSailUi(sailFragment);
    }

    @Override
    public TaskHolder<?> getTaskHolder() {
        return taskHolder;
    }

    protected Uri getUiUrl() {
        return getIntent().getParcelableExtra(ApplicationConstants.EXTRA_READONLY_URI);
    }

    @Override
    protected void fetchSailUi(CustomInterfaceFragment fragment) {
        // The fragment argument is not used here; the loaded interface reaches sailFragment
        // through showUi.
        loadUi(getUiUrl());
    }

    /**
     * Loads the interface at the url into the fragment.
     */
    protected final void loadUi(Uri uri) {
        // With no URI in the intent, nothing is loaded and no task is registered.
        if (uri == null) {
            return;
        }
        final LoadUiTask loadUiTask = new LoadUiTask(uri, this);
        // The task is registered with the holder before it executes, so isLoadUiTaskRunning
        // already sees it. The callback is built for the activity passed to getTaskCallback, not
        // captured from this instance.
        taskHolder.addTaskHolder(new TaskHolder.TaskInstance<DynamicUserInterface, ActivityBackedProgressIndicatorTask<DynamicUserInterface>, StandaloneSailActivity>(loadUiTask) {
            @Override
            protected SimpleTaskCallback<DynamicUserInterface> getTaskCallback(StandaloneSailActivity activity) {
                return activity.new ShowUiCallback();
            }
        }, this);
        loadUiTask.execute();
    }

    /**
     * Shows a loaded interface.
     */
    protected void showUi(DynamicUserInterface dui) {
        initializeEngine(dui);
        configureSailFragment(sailFragment, dui);
    }

    @Override
    protected boolean isLoadUiTaskRunning() {
        // True while the flag is set or while any LoadUiTask is still held by the task holder.
        return loading || taskHolder.containsTasksOfType(LoadUiTask.class);
    }

    @Override
    protected String getDefaultDialogErrorTitle() {
        // Falls back to the base class's title when the intent has no error-title extra.
        String errorTitle = getIntent().getStringExtra(ApplicationConstants.EXTRA_ERROR_DIALOG_TITLE);
        return errorTitle != null ? errorTitle : super.getDefaultDialogErrorTitle();
    }

    /**
     * An inner class, so it can call showUi on the activity that built it.
     */
    class ShowUiCallback extends AbstractLoadUiCallback<DynamicUserInterface> {
        @Override
        public void onTaskSuccess(DynamicUserInterface dui) {
            showUi(dui);
        }
    }
}
