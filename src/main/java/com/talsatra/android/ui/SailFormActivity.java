/*
 * Shows a SAIL task or start form in a CustomInterfaceFragment and finishes with a result once the
 * form is done. The interface comes either from FormService's stored copy at first creation or
 * from a LoadUiTask started in fetchSailUi. In both cases startEngine puts the reevaluation engine
 * into the task holder, which onCreate re-attaches instead of rebuilding when it is already set.
 * Forms opened with an offline UUID get an engine backed by an OfflineFormManager, and their
 * submission is queued. Each of the three completion callbacks sets RESULT_OK with the entry ID
 * and finishes; back with unsaved changes asks for confirmation first.
 */
package com.talsatra.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.talsatra.android.R;
import com.talsatra.android.background.events.PendingFormsChanged;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.OfflineFormManager;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.model.forms.DynamicUserInterface;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.service.FormService;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment;
import com.talsatra.android.ui.tasks.ActivityBackedProgressIndicatorTask;
import com.talsatra.android.ui.tasks.LoadUiTask;
import com.talsatra.android.ui.tasks.SailActivityHolder;
import com.talsatra.android.ui.tasks.TaskHolder;
import com.talsatra.android.utils.SailActivityUtilsKt;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * A task or start form rendered natively from its SAIL interface. Changes are reevaluated on the
 * server; a submission that completes returns RESULT_OK with "FORM_SUBMITTED" and "ENTRY_ID", a
 * chained form is opened in its own screen.
 */
public class SailFormActivity extends AbstractSailActivity<SailFormActivity>
    implements CustomInterfaceFragment.OfflineActionListener {

    private static final String TAG_FORM = "sailForm";

    @Inject AccountDataDbProvider dataProvider;
    @Inject Bus bus;
    @Inject CacheControllerProvider cacheControllerProvider;
    @Inject AnalyticsService analyticsService;

    /**
     * Null on first creation. When onCreate finds it set, it is re-attached rather than rebuilt,
     * so the same holder object with its tasks and engine carries over.
     */
    @BaseTalsatraActivity.ActivityPersistent
    SailActivityHolder<SailFormActivity> taskHolder;

    private CustomInterfaceFragment sailFragment;
    private Uri formUrl;
    private String entryId;
    /**
     * Non-null only when the intent carries an offline UUID. It decides both the engine kind in
     * startEngine and whether the fragment enables offline mode.
     */
    private String offlineFormUuid;
    /**
     * Picks the queued-toast text and whether a completion toast is shown.
     */
    private boolean isAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        formUrl = intent.getParcelableExtra(ApplicationConstants.EXTRA_FORM_ACTIVITY_FORM_URL);
        entryId = intent.getStringExtra(ApplicationConstants.EXTRA_ENTRY_ID);
        offlineFormUuid = intent.getStringExtra(ApplicationConstants.EXTRA_FORM_ACTIVITY_OFFLINE_UUID);
        isAction = intent.getBooleanExtra(ApplicationConstants.EXTRA_FORM_ACTIVITY_IS_ACTION, false);

        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.detail_fields_fragment);
        setContentView(container);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (taskHolder == null) {
            // The interface was stored by FormService before this screen was started.
            DynamicUserInterface dui = formUrl == null ? null : formService.popStoredSAILUi(formUrl);
            // A missing URL or a missing stored interface leaves the holder without an engine; the
            // engine is then started only from LoadFormCallback.
            taskHolder = new SailActivityHolder<>(this, null);
            if (dui != null) {
                startEngine(dui);
            }
        } else {
            // Points the surviving holder at this new instance so task callbacks reach it.
            taskHolder.attach(this);
        }

        // A fragment restored under TAG_FORM is reused; otherwise one is added with commitNow so
        // it exists at once.
        sailFragment = (CustomInterfaceFragment) getSupportFragmentManager().findFragmentByTag(TAG_FORM);
        if (sailFragment == null) {
            sailFragment = new CustomInterfaceFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.detail_fields_fragment, sailFragment, TAG_FORM).commitNow();
        }
        // Offline mode is enabled again on each creation, whether the fragment was restored or
        // newly added.
        if (offlineFormUuid != null) {
            sailFragment.enableOffline(offlineFormUuid, this);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    protected android.app.Dialog onCreateDialog(int id) {
        // Dialogs that form fields show through the helper are managed dialogs of this screen.
        android.app.Dialog dialog = componentHelper.getFieldDialog(id);
        // Ids the helper has no field dialog for go to the default handling.
        return dialog != null ? dialog : super.onCreateDialog(id);
    }

    @Override
    protected void onStart() {
        super.onStart();
        String title = getIntent().getStringExtra(ApplicationConstants.EXTRA_FORM_NAME);
        // A missing form name shows an empty title.
        updateActionBar(title == null ? "" : title, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first.
        loadSailUi(sailFragment);
    }

    @Override
    public TaskHolder<?> getTaskHolder() {
        return taskHolder;
    }

    @Override
    protected void fetchSailUi(CustomInterfaceFragment fragment) {
        if (formUrl == null) {
            return;
        }
        final LoadUiTask loadUiTask = new LoadUiTask(formUrl, this);
        taskHolder.addTaskHolder(new TaskHolder.TaskInstance<DynamicUserInterface, ActivityBackedProgressIndicatorTask<DynamicUserInterface>, SailFormActivity>(loadUiTask) {
            @Override
            protected SimpleTaskCallback<DynamicUserInterface> getTaskCallback(SailFormActivity activity) {
                return activity.new LoadFormCallback();
            }
        }, this);
        loadUiTask.execute();
    }

    @Override
    protected boolean isLoadUiTaskRunning() {
        // Counts as running while any LoadUiTask is registered in the holder.
        return taskHolder.containsTasksOfType(LoadUiTask.class);
    }

    @Override
    public void onNothingToReevaluate() {
        // The submission completed on the server.
        session.markTasksRefreshNeeded();
        // entryId is null when the intent had no ENTRY_ID extra; the result carries it as is.
        Intent result = new Intent();
        result.putExtra(ApplicationConstants.EXTRA_FORM_SUBMITTED, true);
        result.putExtra(ApplicationConstants.EXTRA_ENTRY_ID, entryId);
        setResult(Activity.RESULT_OK, result);
        if (isAction) {
            // The completion toast is shown only for actions.
            showActionCompletedToast();
        }
        finish();
    }

    @Override
    public void onChainedUiRetrieved(FormService.ReevaluationResponse response) {
        // The submission led to another form of the same process: open it in its place.
        session.markTasksRefreshNeeded();
        FormService.FormResult chainResult = response.getChainResult();
        // Both the chain result and its URL are needed to open the next form. Without either, this
        // screen still finishes with the submitted result.
        if (chainResult != null && response.getChainedTaskUrl() != null) {
            SailActivityUtilsKt.processFormResult(chainResult, response.getChainedTaskUrl(), entryId, isAction, true, false,
                chainResult.isReact(), this);
        }
        Intent result = new Intent();
        result.putExtra(ApplicationConstants.EXTRA_FORM_SUBMITTED, true);
        result.putExtra(ApplicationConstants.EXTRA_ENTRY_ID, entryId);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public void onOfflineFormSubmitted() {
        // Offline, the submission is queued and sent once the device is online again.
        getOfflineFormManager().submitOfflineForm();
        // Announces on the bus that the queued forms changed.
        bus.post(new PendingFormsChanged());
        Toast.makeText(this, isAction ? R.string.action_queued : R.string.task_queued, Toast.LENGTH_LONG).show();
        Intent result = new Intent();
        // Reported as a pending submission instead of FORM_SUBMITTED, so the caller can tell a
        // queued submission from a sent one.
        result.putExtra(ApplicationConstants.EXTRA_FORM_PENDING_SUBMISSION, true);
        result.putExtra(ApplicationConstants.EXTRA_ENTRY_ID, entryId);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    /** An offline form keeps its changes on the device, so they can be submitted once it is online. */
    private void startEngine(DynamicUserInterface dui) {
        // Forms without an offline UUID take the base initializeEngine path. Offline ones get the
        // container and an offline-backed engine set directly on the holder.
        if (offlineFormUuid == null) {
            initializeEngine(dui);
            return;
        }
        taskHolder.setCurrentFieldContainer(dui);
        taskHolder.setEngine(new ReevaluationEngine(dui, getOfflineFormManager()));
    }

    private OfflineFormManager getOfflineFormManager() {
        // Builds a new manager on each call, tied to the current account's data store and to
        // offlineFormUuid. The manager given to the engine in startEngine and the one used in
        // onOfflineFormSubmitted are therefore separate objects for the same form.
        return new OfflineFormManager(offlineFormUuid, dataProvider.get(accounts.getCurrentAccount()), session.getTypeService(),
            analyticsService, cacheControllerProvider);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        // With no holder, no engine or no changes, back leaves at once; otherwise the
        // cancel-confirm dialog is shown.
        ReevaluationEngine engine = taskHolder == null ? null : taskHolder.getEngine();
        if (engine != null && engine.hasChanged()) {
            showDialog(DIALOG_CANCEL_CONFIRM);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the interface loaded from the server.
     */
    class LoadFormCallback extends AbstractLoadUiCallback<DynamicUserInterface> {
        @Override
        public void onTaskSuccess(DynamicUserInterface dui) {
            // The engine is set up before the fragment is configured with the same interface.
            startEngine(dui);
            configureSailFragment(sailFragment, dui);
        }
    }
}
