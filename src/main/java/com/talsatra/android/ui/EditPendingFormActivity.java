package com.talsatra.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.talsatra.android.R;
import com.talsatra.android.background.events.PendingFormsChanged;
import com.talsatra.android.database.OfflineFormEditManager;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.model.forms.DynamicUserInterface;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;
import com.talsatra.android.ui.tasks.LoadPendingFormTask;
import com.talsatra.android.ui.tasks.SailActivityHolder;
import com.talsatra.android.ui.tasks.TaskHolder;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Edits a native SAIL form saved on the device ("FORM_UUID"). Changes stay on the device; submitting
 * queues the form for the background submission. A form that changed on the server is shown as the
 * new form with the saved values put in again.
 */
public class EditPendingFormActivity extends AbstractSailActivity<EditPendingFormActivity>
    implements CustomInterfaceFragment.OfflineActionListener {

    private static final String TAG_FORM = "pendingForm";

    @Inject SessionManager session;
    @Inject TaskManager taskManager;
    @Inject FileManager fileManager;
    @Inject AccountsProvider accounts;
    @Inject Bus bus;
    @Inject AnalyticsService analyticsService;
    @Inject SitesTaskRepository sitesTaskRepository;

    @BaseTalsatraActivity.ActivityPersistent
    SailActivityHolder<EditPendingFormActivity> taskHolder;
    @BaseTalsatraActivity.ActivityPersistent
    OfflineFormEditManager editManager;

    private CustomInterfaceFragment sailFragment;
    private String offlineFormUuid;
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offlineFormUuid = getIntent().getStringExtra(ApplicationConstants.EXTRA_FORM_ACTIVITY_OFFLINE_UUID);
        FrameLayout container = new FrameLayout(this);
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
        sailFragment = (CustomInterfaceFragment) getSupportFragmentManager().findFragmentByTag(TAG_FORM);
        if (sailFragment == null) {
            sailFragment = new CustomInterfaceFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.detail_fields_fragment, sailFragment, TAG_FORM).commitNow();
        }
        sailFragment.enableOffline(offlineFormUuid, this);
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
        updateActionBar(getIntent().getStringExtra(ApplicationConstants.EXTRA_FORM_NAME), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadSailUi(sailFragment);
    }

    @Override
    public TaskHolder<?> getTaskHolder() {
        return taskHolder;
    }

    @Override
    protected void fetchSailUi(CustomInterfaceFragment fragment) {
        if (offlineFormUuid == null) {
            return;
        }
        loading = true;
        new LoadPendingFormTask(offlineFormUuid, new SimpleTaskCallback<FormService.PendingFormUiResult>() {
            @Override
            public void onTaskSuccess(FormService.PendingFormUiResult result) {
                DynamicUserInterface dui = result.getCurrent();
                editManager = result.getOfflineFormEditManager();
                taskHolder.setCurrentFieldContainer(dui);
                taskHolder.setEngine(new ReevaluationEngine(editManager));
                configureSailFragment(sailFragment, dui);
            }

            @Override
            public void onTaskException(Exception exception) {
                handleServerError(exception);
            }

            @Override
            public void onTaskFinally(InjectingAsyncTask<?> task) {
                loading = false;
                sailFragment.stopRefreshingAnimation();
            }
        }, this).execute();
    }

    @Override
    protected boolean isLoadUiTaskRunning() {
        return loading;
    }

    @Override
    public void onOfflineFormSubmitted() {
        if (editManager != null) {
            editManager.submitOfflineForm();
        }
        finishWithChange(R.string.task_queued);
    }

    @Override
    public void onNothingToReevaluate() {
        onOfflineFormSubmitted();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        ReevaluationEngine engine = taskHolder.getEngine();
        if (editManager != null && engine != null && engine.hasChanged()) {
            // Leaving keeps the changes made so far on the device.
            editManager.saveOfflineForm();
            finishWithChange(R.string.action_completed);
        } else {
            super.onBackPressed();
        }
    }

    private void finishWithChange(int message) {
        bus.post(new PendingFormsChanged());
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        Intent result = new Intent();
        result.putExtra(ApplicationConstants.EXTRA_FORM_PENDING_SUBMISSION, true);
        result.putExtra(ApplicationConstants.EXTRA_FORM_WAS_SAVED_TASK,
            getIntent().getBooleanExtra(ApplicationConstants.EXTRA_FORM_WAS_SAVED_TASK, false));
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
