/*
 * Shows a form fetched from a URL as a scrolling column of field views with Save and Submit
 * buttons below. The field container lives in a holder kept with the activity: on first launch it
 * is taken from a form the service stored for this URL, otherwise loadForm fetches the form and
 * then takes the stored copy, and showForm builds the views. Save sends the fields' label-value
 * table; Submit validates first, then submits and on success may open a following form before
 * returning RESULT_OK with the entry id. The holder also routes activity results and permission
 * grants back to the form, and field dialogs come through fieldHelper.
 */
package com.talsatra.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.talsatra.android.R;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.model.forms.ComponentCreator;
import com.talsatra.android.model.forms.Field;
import com.talsatra.android.model.forms.FieldContainer;
import com.talsatra.android.model.forms.TaskForm;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.tasks.ComponentActivityHolder;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;
import com.talsatra.android.ui.tasks.InterfaceActivityHolder;
import com.talsatra.android.ui.tasks.LoadFormTask;
import com.talsatra.android.ui.tasks.SaveFormValuesTask;
import com.talsatra.android.ui.tasks.SubmitTaskFormTask;
import com.talsatra.android.ui.tasks.TaskHolder;
import com.talsatra.android.utils.SailActivityUtilsKt;
import com.talsatra.android.widget.LocationUpdatesProvider;

import javax.inject.Inject;

/**
 * A pre-SAIL ("mobile") task or start form at "FORM_URL": its fields, Save and Submit. A submitted
 * form returns RESULT_OK with "FORM_SUBMITTED" and "ENTRY_ID"; a chained form opens next.
 */
public class LegacyMobileFormActivity extends AbstractLinkHandlingActivity {

    @Inject SessionManager session;
    @Inject FeedService feedService;
    @Inject FormService formService;
    @Inject AnalyticsService analyticsService;
    @Inject FileManager fileManager;
    @Inject LocationUpdatesProvider locationUpdatesProvider;

    @BaseTalsatraActivity.ActivityPersistent
    InterfaceActivityHolder<LegacyMobileFormActivity, FieldContainer> holder;

    /**
     * Gives form fields this activity, the holder, and lookups of sibling components by id through
     * the current container; a lookup returns null while no form is loaded.
     */
    private final FieldHelper<LegacyMobileFormActivity> fieldHelper = new FieldHelper<LegacyMobileFormActivity>() {
        @Override
        public LegacyMobileFormActivity getActivity() {
            return LegacyMobileFormActivity.this;
        }

        @Override
        public ComponentCreator getFieldForId(String id) {
            FieldContainer form = holder.getCurrentFieldContainer();
            return form == null ? null : form.findComponent(id);
        }

        @Override
        public ComponentActivityHolder<LegacyMobileFormActivity> getTaskHolder() {
            return holder;
        }
    };

    /**
     * Non-null only while location updates are registered; onPause removes and clears it, so a
     * later permission grant can register again.
     */
    private LocationListener locationListener;
    private LinearLayout fieldsView;
    private Uri formUrl;
    private String entryId;
    /**
     * Read once from the intent; it decides whether a successful submit with no following form
     * shows the completion toast, and it is passed on when a following form is opened.
     */
    private boolean isAction;
    /**
     * Passed to the load and submit tasks and to the handling of a following form.
     */
    private boolean useReact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        formUrl = intent.getParcelableExtra(ApplicationConstants.EXTRA_FORM_ACTIVITY_FORM_URL);
        entryId = intent.getStringExtra(ApplicationConstants.EXTRA_ENTRY_ID);
        isAction = intent.getBooleanExtra(ApplicationConstants.EXTRA_FORM_ACTIVITY_IS_ACTION, false);
        useReact = intent.getBooleanExtra(ApplicationConstants.EXTRA_FORM_USE_REACT, false);
        // A new holder takes whatever form the service stored for this URL, which may be null and
        // then gets loaded below; a holder kept from an earlier instance is reattached with its
        // container, so recreation needs no reload.
        if (holder == null) {
            holder = new InterfaceActivityHolder<LegacyMobileFormActivity, FieldContainer>(this, formService.popStoredLegacyForm(formUrl));
        } else {
            holder.attach(this);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(this);
        fieldsView = new LinearLayout(this);
        fieldsView.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(fieldsView);
        // Height 0 with weight 1 gives the scroll view all the height the buttons leave, keeping
        // the buttons at the bottom.
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(this);
        // One params object shared by both buttons; weight 1 each splits the row into equal
        // halves.
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        Button save = new Button(this);
        save.setText(R.string.save_button);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveForm();
            }
        });
        Button submit = new Button(this);
        submit.setText(R.string.submit_button);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitForm();
            }
        });
        buttons.addView(save, half);
        buttons.addView(submit, half);
        root.addView(buttons);
        setContentView(root);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // A container that is already present is shown at once; with no container and no URL the
        // screen stays empty.
        if (holder.getCurrentFieldContainer() != null) {
            showForm();
        } else if (formUrl != null) {
            loadForm();
        }
    }

    private void loadForm() {
        new LoadFormTask(formUrl, entryId, useReact, new SimpleTaskCallback<FormService.FormResult>() {
            @Override
            public void onTaskSuccess(FormService.FormResult result) {
                // The task's result is not used; the form is read back from what the service
                // stored for this URL.
                holder.setCurrentFieldContainer(formService.popStoredLegacyForm(formUrl));
                showForm();
            }

            @Override
            public void onTaskException(Exception exception) {
                handleFormLoadingServerError(exception, false);
            }

            @Override
            public void onTaskFinally(InjectingAsyncTask<?> task) {
            }
        }, this).execute();
    }

    private void showForm() {
        FieldContainer form = holder.getCurrentFieldContainer();
        if (form == null) {
            return;
        }
        // Clears earlier views so that calling showForm again does not duplicate fields.
        fieldsView.removeAllViews();
        for (ComponentCreator creator : form.getComponents()) {
            // As the SAIL screens do: fields get their services and bound resources before they are built.
            creator.inject(((TalsatraApplication) getApplication()).getApplicationComponent());
            ButterKnife.bind(creator, this);
            View view = creator.buildView(getLayoutInflater(), fieldsView, fieldHelper, null);
            // An unnamed section has no header view; its fields follow it in the list.
            if (view != null) {
                fieldsView.addView(view);
            }
        }
        // The intent's form name takes priority; only a TaskForm supplies a fallback title, and
        // with neither the bar shows an empty title.
        String title = getIntent().getStringExtra(ApplicationConstants.EXTRA_FORM_NAME);
        if (title == null && form instanceof TaskForm) {
            title = ((TaskForm) form).getTitle();
        }
        updateActionBar(title == null ? "" : title, 0);
    }

    private void saveForm() {
        FieldContainer form = holder.getCurrentFieldContainer();
        if (form == null) {
            return;
        }
        // Save does not validate first, so an incomplete form can still be saved.
        new SaveFormValuesTask(formUrl, form.getLabelValueTable(null), new SimpleTaskCallback<Void>() {
            @Override
            public void onTaskSuccess(Void result) {
                Toast.makeText(LegacyMobileFormActivity.this, R.string.action_completed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTaskException(Exception exception) {
                handleServerError(exception);
            }

            @Override
            public void onTaskFinally(InjectingAsyncTask<?> task) {
            }
        }, this).execute();
    }

    private void submitForm() {
        FieldContainer form = holder.getCurrentFieldContainer();
        if (form == null) {
            return;
        }
        // On failed validation, each field from getFields refreshes its indicator and message, and
        // no submit task starts.
        if (!form.validate(true).isValid()) {
            for (Field field : form.getFields()) {
                field.updateValidationIndicatorAndMessage();
            }
            return;
        }
        new SubmitTaskFormTask(formUrl, form, null, entryId, useReact, new SimpleTaskCallback<FormService.FormResult>() {
            @Override
            public void onTaskSuccess(FormService.FormResult result) {
                // A form that follows in the same process opens next.
                if (result != null && result.hasForm()) {
                    SailActivityUtilsKt.processFormResult(result, formUrl, entryId, isAction, true, false, useReact,
                        LegacyMobileFormActivity.this);
                } else if (isAction) {
                    showActionCompletedToast();
                }
                // In every success case the result is set and the screen finishes, even after a
                // following form is opened, so the caller gets FORM_SUBMITTED and the entry id.
                Intent data = new Intent();
                data.putExtra(ApplicationConstants.EXTRA_FORM_SUBMITTED, true);
                data.putExtra(ApplicationConstants.EXTRA_ENTRY_ID, entryId);
                setResult(Activity.RESULT_OK, data);
                finish();
            }

            @Override
            public void onTaskException(Exception exception) {
                handleServerError(exception);
            }

            @Override
            public void onTaskFinally(InjectingAsyncTask<?> task) {
            }
        }, this).execute();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected android.app.Dialog onCreateDialog(int id) {
        // Dialogs that form fields show through the helper are managed dialogs of this screen.
        android.app.Dialog dialog = fieldHelper.getFieldDialog(id);
        // Falls back to the default handling when the helper has no dialog for this id.
        return dialog != null ? dialog : super.onCreateDialog(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded to the holder after the base class's handling, with fieldHelper as the fields'
        // route back to this screen.
        holder.processActivityResult(fieldHelper, requestCode, resultCode, data);
    }

    @Override
    protected void onPermissionGranted(int code) {
        super.onPermissionGranted(code);
        FieldContainer form = holder.getCurrentFieldContainer();
        // As the SAIL screens do: once location may be used, one listener hands the device's fixes
        // to the form's location fields.
        if (code == 1 && locationListener == null && form != null
                && locationUpdatesProvider.hasLocationServices(this) && form.hasLocationListeners()) {
            // The null check keeps this to one listener: a repeated grant of code 1 does not add a
            // second one.
            locationListener = new LocationListener() {
                // Looks up the current container on each fix rather than keeping the one seen at
                // registration.
                @Override public void onLocationChanged(Location location) { holder.getCurrentFieldContainer().notifyOfLocationUpdate(location); }
                @Override public void onStatusChanged(String provider, int status, Bundle extras) {}
                @Override public void onProviderEnabled(String provider) {}
                @Override public void onProviderDisabled(String provider) {}
            };
            locationUpdatesProvider.requestLocationUpdates(this, locationListener);
        }
        // Every grant, location-related or not, is passed on to the holder after the listener
        // setup.
        holder.processOnPermissionGranted(fieldHelper, code);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing updates on pause keeps the listener from outliving the visible screen; it is
        // created again only by a later permission grant, not on resume.
        if (locationListener != null) {
            locationUpdatesProvider.removeUpdates(this, locationListener);
            locationListener = null;
        }
    }

    @Override
    public TaskHolder<?> getTaskHolder() {
        // Gives the base class the form holder as this screen's task holder.
        return holder;
    }
}
