/*
 * Shared base for message-posting screens that collects file attachments, tracks their uploads and
 * keeps both across activity recreation. A file is picked through the FilePicker, which is started
 * by startActivityWithResult and completed in onActivityResult. onPickerResult then records the
 * file and asks the subclass to add a view, while addAttachment stores the path in the attachments
 * set and the details in attachmentDetailsList, and the removal methods keep the two in step.
 * Upload tasks live in the persistent holder; UploadAttachmentTaskCallback marks details uploaded
 * and, once no upload task remains, hides the working dialog and calls the subclass's
 * sendMessages.
 */
package com.talsatra.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.R;
import com.talsatra.android.Throwables2;
import com.talsatra.android.Utils;
import com.talsatra.android.model.Branding;
import com.talsatra.android.model.InlineFileUploadResponse;
import com.talsatra.android.model.forms.FieldContainer;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.filePicker.FileMetadata;
import com.talsatra.android.service.filePicker.FilePicker;
import com.talsatra.android.service.filePicker.FilePickerIntentInitiator;
import com.talsatra.android.service.filePicker.FilePickerListener;
import com.talsatra.android.ui.fragments.AttachmentOptionsDialogFragment;
import com.talsatra.android.ui.fragments.FollowersPostFragment;
import com.talsatra.android.ui.fragments.MessagePostingFragment;
import com.talsatra.android.ui.presenters.AttachmentPresenter;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;
import com.talsatra.android.ui.tasks.InterfaceActivityHolder;
import com.talsatra.android.ui.tasks.UploadAttachmentTask;
import com.talsatra.android.ui.utils.NoAppFoundDialogBuilderKt;
import com.talsatra.android.widget.helper.AttachmentDetailsHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import org.springframework.http.HttpStatus;

import timber.log.Timber;

/**
 * Base class for the various Talsatra Messages activities which deals with the common aspects of taking attachments.
 * Implements methods from {@link AttachmentPresenter} so subclasses don't need to worry about them.
 */
public abstract class AbstractAttachmentAwareActivity extends BaseTalsatraActivity
    implements AttachmentPresenter, AttachmentOptionsDialogFragment.Actions,
    FilePickerListener, FilePickerIntentInitiator {

    /**
     * Keys shared by toSaveAttachmentInformation and initializeAttachmentsFromSavedState.
     */
    protected static final String BUNDLE_KEY_ATTACHMENTS = "attachments";
    protected static final String BUNDLE_KEY_LAST_ATTACHMENT = "lastAttachment";
    protected static final String BUNDLE_KEY_ATTACHMENT_DETAILS_LIST = "attachmentDetailsList";
    protected static final String BUNDLE_KEY_IN_SUBMIT_PROCESS = "inSubmitProcess";

    /**
     * Restored from the saved bundle and cleared in UploadAttachmentTaskCallback.onTaskException.
     */
    protected boolean isInSubmitProcess;

    /**
     * Passed to filePicker.choosePhoto as its size argument.
     */
    private static final long MAX_ALLOWED_FILE_SIZE = -1L;
    /**
     * Passed to choosePhoto as the selection count; onPickerResult reads only files[0] in any
     * case.
     */
    private static final int MAX_SELECTIONS = 1;

    /**
     * Ids switched on by onCreateDialogAttachments and onPrepareDialogAttachments.
     */
    private static final int DIALOG_INVALID_FILE = 201;
    private static final int DIALOG_DUPLICATE_FILE = 301;

    /**
     * onCreate reattaches an existing holder instead of creating a new one, so upload tasks
     * started before recreation stay reachable.
     */
    @BaseTalsatraActivity.ActivityPersistent
    public InterfaceActivityHolder<FragmentActivity, FieldContainer> holder;

    /**
     * The last picked file, saved and restored by its absolute path under
     * BUNDLE_KEY_LAST_ATTACHMENT.
     */
    private File attachmentFile;
    /**
     * Set by startActivityWithResult and handed back to the picker in onActivityResult.
     */
    @BaseTalsatraActivity.ActivityPersistent
    private FilePicker.UploadActivityMetadata lastUploadMetadata;
    /**
     * Insertion-ordered and duplicate-free paths; addAttachment keeps it in step with
     * attachmentDetailsList.
     */
    private Set<String> attachments = new LinkedHashSet<>();
    private ArrayList<AttachmentDetailsHelper> attachmentDetailsList = new ArrayList<>();

    @BaseTalsatraActivity.ActivityPersistent
    public FilePicker filePicker;

    @VisibleForTesting
    public File getAttachmentFile() {
        return attachmentFile;
    }

    @Inject
    SessionManager session;

    @Inject
    FileManager fileManager;

    private AlertDialog workingDialog;
    Branding branding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        branding = ((TalsatraApplication)app).getBranding();

        // Creates the holder on first launch; when it is already set, it is pointed at this new
        // activity instance.
        if (holder == null) {
            holder = new InterfaceActivityHolder<FragmentActivity, FieldContainer>(this, null);
        } else {
            holder.attach(this);
        }

        // An existing picker is rewired to this instance so its callbacks and launched intents go
        // to the live activity.
        if (filePicker == null) {
            filePicker = new FilePicker(this, this, this, intentProvider, fileManager, false);
        } else {
            filePicker.updateListener(this);
            filePicker.updateIntentInitiator(this);
        }
    }

    @Override
    public void onPickerResult(String requestId, String requestTag, FileMetadata... files) {
        if (files != null && files.length > 0) {
            FileMetadata picked = files[0];
            if ("INVALID_ATTACHMENT".equals(picked.getStatus())) {
                showInvalidAttachmentDialog(this);
            } else if ("DUPLICATE_ATTACHMENT".equals(picked.getStatus())) {
                showDuplicateAttachmentDialog(this);
            } else if ("BITMAP_CREATED".equals(picked.getStatus())) {
                // The file is recorded before the subclass builds its view.
                onAttachmentPicked(picked.getFile());
                addAttachmentView(picked.getBitmap(), picked.getAbsolutePath());
            }
        }
    }

    @Override
    public void startActivityWithResult(Intent intent, FilePicker.UploadActivityMetadata metadata) {
        lastUploadMetadata = metadata;
        // Uses the same request code that onActivityResult switches on.
        startActivityForResult(intent, 7603);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 7603:
                // Both outcomes pass the metadata stored when the picker intent was launched.
                if (Activity.RESULT_OK == resultCode) {
                    filePicker.onFilePickerResult(data, lastUploadMetadata, true);
                } else {
                    filePicker.onPickerCancelled(lastUploadMetadata);
                }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != holder) {
            // Undoes the attach done in onCreate.
            holder.detach();
        }
    }

    @Override
    public void finish() {
        // Downloaded files are cleared before the activity finishes.
        fileManager.clearDownloadedFiles();
        super.finish();
    }

    @Override
    public boolean removeAttachment(String attachmentPath) {
        for (AttachmentDetailsHelper attachmentDetails : attachmentDetailsList) {
            if (attachmentDetails.getAttachmentPath().startsWith(attachmentPath)) {
                if (attachmentDetails.getView() != null) {
                    attachmentDetails.getView().setVisibility(View.GONE);
                }
                attachmentDetailsList.remove(attachmentDetails);
                // Leaving the loop right after removing keeps the for-each from stepping an
                // iterator over a list that has just changed, which would throw
                // ConcurrentModificationException.
                break;
            }
        }
        return attachments.remove(attachmentPath);
    }

    @Override
    public Set<String> getAttachments() {
        // Returns the live set itself, so changes made by callers affect this activity's state.
        return attachments;
    }

    @Override
    public void showInvalidAttachmentDialog(Activity ctx) {
        // Uses the id that onCreateDialogAttachments configures.
        ctx.showDialog(DIALOG_INVALID_FILE);
    }

    @Override
    public void showDuplicateAttachmentDialog(Activity ctx) {
        ctx.showDialog(DIALOG_DUPLICATE_FILE);
    }

    @Override
    public ArrayList<AttachmentDetailsHelper> getAttachmentDetailsList() {
        return attachmentDetailsList;
    }

    @Override
    public void addedNewAttachmentView(AttachmentDetailsHelper attachmentDetail, ProgressBar progressBar) {
        List<UploadAttachmentTask> uploadTasks = holder.getTasksOfType(UploadAttachmentTask.class);
        if (uploadTasks != null && !uploadTasks.isEmpty()) {
            // see if a uploadTask matches the given attachment detail
            for (UploadAttachmentTask uploadTask : uploadTasks) {
                if (uploadTask.getPath().equalsIgnoreCase(attachmentDetail.getAttachmentPath())) {
                    // this new view matches the uploading task.
                    progressBar.setVisibility(View.VISIBLE);
                    uploadTask.updateProgressIndicator(progressBar);
                    break;
                }
            }
        }
    }

    @Override
    public void addAttachment(AttachmentDetailsHelper attachmentDetails, ProgressBar progressBar) {
        // Duplicate paths are dropped so the set and the details list do not diverge.
        if (attachments.contains(attachmentDetails.getAttachmentPath())) {
            return;
        }
        attachments.add(attachmentDetails.getAttachmentPath());
        attachmentDetailsList.add(attachmentDetails);
    }

    /**
     * Called from onPickerResult with the picked bitmap and path once the picker reports
     * BITMAP_CREATED.
     */
    protected abstract void addAttachmentView(Bitmap bitmap, String path);

    @Override
    public void onAttachmentPicked(File file) {
        attachmentFile = file;
    }

    @Override
    public void onAttachmentRemoved(AttachmentDetailsHelper attachmentDetails) {
        // Nothing happens when the entry has no view or its path is blank.
        if (attachmentDetails.getView() != null && !Utils.isStringBlank(attachmentDetails.getAttachmentPath())) {
            attachmentDetails.getView().setVisibility(View.GONE);
            removeAttachment(attachmentDetails.getAttachmentPath());
        }
    }

    @Override
    public boolean isDuplicateAttachment(String attachmentPath) {
        return attachments.contains(attachmentPath);
    }

    protected void toSaveAttachmentInformation(Bundle outState) {
        // Copies the set into an array because the Bundle stores string arrays rather than sets.
        String[] attachmentAry = new String[attachments.size()];
        outState.putStringArray(BUNDLE_KEY_ATTACHMENTS, attachments.toArray(attachmentAry));
        if (attachmentFile != null) {
            outState.putString(BUNDLE_KEY_LAST_ATTACHMENT, attachmentFile.getAbsolutePath());
        }
        // The list is saved only when non-empty; on restore a missing key leaves the current list
        // unchanged.
        if (attachmentDetailsList != null && attachmentDetailsList.size() > 0) {
            outState.putParcelableArrayList(BUNDLE_KEY_ATTACHMENT_DETAILS_LIST, attachmentDetailsList);
        }
    }

    protected void onCreateDialogAttachments(int id, AlertDialog.Builder builder) {
        // Other ids leave the builder untouched.
        switch (id) {
            case DIALOG_INVALID_FILE: {
                configureInvalidAttachmentDialog(builder);
                break;
            }
            case DIALOG_DUPLICATE_FILE: {
                configureDuplicateAttachmentDialog(builder);
                break;
            }
        }
    }

    public void configureInvalidAttachmentDialog(AlertDialog.Builder builder) {
        builder.setMessage(R.string.attachment_file_not_valid)
               .setPositiveButton(R.string.ok, null)
               .setCancelable(true);
    }

    public void configureDuplicateAttachmentDialog(AlertDialog.Builder builder) {
        builder.setMessage(R.string.attachment_duplicate_file)
               .setPositiveButton(R.string.ok, null)
               .setCancelable(true);

    }

    protected void onPrepareDialogAttachments(int id) {
        switch (id) {
            case DIALOG_INVALID_FILE: {
                // removeDialog discards the managed dialog instance, so the next showDialog call
                // builds it afresh.
                removeDialog(DIALOG_INVALID_FILE);
                break;
            }
            case DIALOG_DUPLICATE_FILE: {
                removeDialog(DIALOG_DUPLICATE_FILE);
                break;
            }
        }
    }

    /**
     * Expects a non-null bundle. Saved paths are added to the existing set, while a saved details
     * list replaces the current one.
     */
    protected void initializeAttachmentsFromSavedState(Bundle savedInstanceState) {
        String lastAttachment = savedInstanceState.getString(AbstractAttachmentAwareActivity.BUNDLE_KEY_LAST_ATTACHMENT);
        if (lastAttachment != null) {
            attachmentFile = new File(lastAttachment);
        }

        String[] attachmentsAry = savedInstanceState.getStringArray(AbstractAttachmentAwareActivity.BUNDLE_KEY_ATTACHMENTS);
        if (attachmentsAry != null) {
            for (String attachment : attachmentsAry) {
                attachments.add(attachment);
            }
        }

        ArrayList<AttachmentDetailsHelper> attachmentDetailsImgList =
            savedInstanceState.getParcelableArrayList(AbstractAttachmentAwareActivity.BUNDLE_KEY_ATTACHMENT_DETAILS_LIST);

        if (attachmentDetailsImgList != null) {
            attachmentDetailsList = savedInstanceState.getParcelableArrayList(AbstractAttachmentAwareActivity.BUNDLE_KEY_ATTACHMENT_DETAILS_LIST);
        }

        isInSubmitProcess = savedInstanceState.getBoolean(BUNDLE_KEY_IN_SUBMIT_PROCESS, false);

        // If a submit was in progress and uploads are still pending, the working dialog is shown
        // again; UploadAttachmentTaskCallback.onTaskFinally hides it once the last upload ends.
        if (isInSubmitProcess && !isAttachmentsReady()) {
            showWorkingDialog();
        }
    }

    protected Set<String> getAttachmentOpaqueIds() {
        // Keeps list order; details that share an opaque id collapse into one entry.
        Set<String> opaqueIds = new LinkedHashSet<String>();
        for (AttachmentDetailsHelper attachmentDetails : getAttachmentDetailsList()) {
            opaqueIds.add(attachmentDetails.getOpaqueId());
        }
        return opaqueIds;
    }

    protected boolean isAttachmentsReady() {
        // Ready when there is no holder or it holds no UploadAttachmentTask.
        return (holder == null || !holder.containsTasksOfType(UploadAttachmentTask.class));
    }

    protected void showWorkingDialog() {
        // Built once, made non-cancelable, and reused on later calls.
        if (workingDialog == null) {
            workingDialog = com.talsatra.android.widget.ProgressBar.buildProgressDialog(this);
            workingDialog.setMessage(getString(R.string.working));
            workingDialog.setCancelable(false);
        }
        workingDialog.show();
    }

    protected void hideWorkingDialog() {
        // Does nothing before showWorkingDialog, since workingDialog stays null until then.
        if (workingDialog != null) {
            workingDialog.dismiss();
        }
    }

    protected class UploadAttachmentTaskCallback implements SimpleTaskCallback<InlineFileUploadResponse> {

        final UploadAttachmentTask uploadAttachmentTask;
        final AttachmentDetailsHelper uploadedAttachmentDetail;

        UploadAttachmentTaskCallback(UploadAttachmentTask uploadAttachmentTask,
                                     AttachmentDetailsHelper uploadedAttachmentDetail) {
            this.uploadAttachmentTask = uploadAttachmentTask;
            this.uploadedAttachmentDetail = uploadedAttachmentDetail;
        }

        @Override
        public void onTaskException(Exception e) {
            isInSubmitProcess = false;
            // A NOT_FOUND status returns without calling handleServerError; other exceptions are
            // passed to it.
            if (Throwables2.isStatusCode(e, HttpStatus.NOT_FOUND)) {
                return;
            }
            handleServerError(e);
        }

        @Override
        public void onTaskFinally(InjectingAsyncTask<?> task) {
            // The task is completed first, otherwise isAttachmentsReady would still count it as
            // pending and sendMessages would not run.
            holder.completeTask(task);
            if (isAttachmentsReady()) {
                hideWorkingDialog();
                sendMessages();
            }
        }

        @Override
        public void onTaskSuccess(InlineFileUploadResponse response) {
            // The outcome is applied only when an upload task was supplied.
            if (uploadAttachmentTask != null
                && uploadAttachmentTask.isForPath(uploadAttachmentTask.getPath())) {
                uploadedAttachmentDetail.setOpaqueId(response.getOpaqueId());
                uploadedAttachmentDetail.setUploaded(true);
                updateAttachmentUploadStatus(uploadedAttachmentDetail);
            }
        }
    }

    protected void updateAttachmentUploadStatus(AttachmentDetailsHelper uploadedAttachmentDetail) {
        // Marks each list entry whose path matches, ignoring case, as uploaded. Nothing changes
        // when the given details are not marked uploaded, and the opaque id is not copied here.
        List<AttachmentDetailsHelper> attachmentDetailsList = getAttachmentDetailsList();
        for (AttachmentDetailsHelper currentHelper : attachmentDetailsList) {
            if (uploadedAttachmentDetail.isUploaded()
                    && currentHelper.getAttachmentPath().equalsIgnoreCase(uploadedAttachmentDetail.getAttachmentPath())) {
                currentHelper.setUploaded(uploadedAttachmentDetail.isUploaded());
            }
        }
    }

    @Override
    protected void onPermissionGranted(int permission) {
        super.onPermissionGranted(permission);
        try {
            switch (permission) {
                case 2:
                    filePicker.takePhoto(null, UUID.randomUUID().toString(), "");
                    return;
                case 4:
                    filePicker.takeVideo(null, UUID.randomUUID().toString(), "");
                    return;
                case 6:
                    filePicker.choosePhoto(null, UUID.randomUUID().toString(), "", MAX_ALLOWED_FILE_SIZE, MAX_SELECTIONS);
                    return;
                case 7:
                    filePicker.chooseVideo(null, UUID.randomUUID().toString(), "");
                    return;
            }
        } catch (ActivityNotFoundException e) {
            // When no app can handle the request, it is logged and a dialog is shown instead of
            // the picker.
            Timber.d(e, "No app found on this device for request code: %s", permission);
            // The takePhoto and choosePhoto cases are treated as photo requests.
            final boolean isPhotoRequest = permission == 2 || permission == 6;
            NoAppFoundDialogBuilderKt.getDialog(isPhotoRequest, getResources()).show(getSupportFragmentManager(), "genericDialogFragmentTag");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_add_participant:
                ((MessagePostingFragment) getCurrentVisibleTabFragment()).getRecipientsInput().pickNewItem();
                break;
            case R.id.menu_close_task:
                // intentional fall through
            case R.id.menu_send_messages:
                sendMessages();
                break;
            case R.id.menu_add_attachment:
                showAttachmentOptionsDialog();
                break;
            default:
        }
        // The superclass result is returned for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }

    protected abstract void showAttachmentOptionsDialog();

    /**
     * Called both from the send and close-task menu items and from UploadAttachmentTaskCallback
     * once no upload task remains.
     */
    protected abstract void sendMessages();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.send_messages_menu, menu);

        // The attachment item is removed when the session does not support attachments, close-task
        // is removed for ComposeMessageActivity, and add-participant stays only while a
        // FollowersPostFragment is the visible tab.
        if (!session.areAttachmentsSupported()) {
            menu.removeItem(R.id.menu_add_attachment);
        }

        if (this instanceof ComposeMessageActivity) {
            menu.removeItem(R.id.menu_close_task);
        }

        if (getCurrentVisibleTabFragment() == null || !(getCurrentVisibleTabFragment() instanceof FollowersPostFragment)) {
            menu.removeItem(R.id.menu_add_participant);
        }

        return super.onCreateOptionsMenu(menu);
    }
}
