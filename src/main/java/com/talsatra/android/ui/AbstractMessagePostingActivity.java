/*
 * Drives sending on message screens. sendMessages returns early if an earlier upload failed or the
 * fragment cannot post. Otherwise it marks a submit as in progress and registers an
 * UploadAttachmentTask per pending attachment in holder, with an UploadCallback whose failure sets
 * uploadFailed. isInSubmitProcess and the attachment list go into the saved state, and the
 * attachments are restored in onCreate.
 */
package com.talsatra.android.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.talsatra.android.model.InlineFileUploadResponse;
import com.talsatra.android.ui.fragments.MessagePostingFragment;
import com.talsatra.android.ui.tasks.TaskHolder;
import com.talsatra.android.ui.tasks.UploadAttachmentTask;
import com.talsatra.android.widget.helper.AttachmentDetailsHelper;

/**
 * Sending of the message screens: on send, the attachments not yet uploaded are uploaded first,
 * then the message fragment sends.
 */
abstract class AbstractMessagePostingActivity extends AbstractAttachmentAwareActivity {

    /**
     * Set by UploadCallback when an upload throws; the next sendMessages call clears it and
     * returns without sending.
     */
    private boolean uploadFailed;

    protected abstract MessagePostingFragment getMessageFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            initializeAttachmentsFromSavedState(savedInstanceState);
        }
    }

    @Override
    protected void showAttachmentOptionsDialog() {
        getMessageFragment().showAttachmentDialog(getSupportFragmentManager());
    }

    @Override
    protected void addAttachmentView(Bitmap bitmap, String path) {
        getMessageFragment().getAttachmentsViewBuilder().addAttachmentView(bitmap, path, getSupportFragmentManager());
    }

    @Override
    protected void sendMessages() {
        // Also called when the last upload ends; after a failed upload nothing is sent.
        if (uploadFailed) {
            // Cleared here so the following call runs normally. For example, if one upload fails,
            // this call sends nothing and the next call runs the full flow again.
            uploadFailed = false;
            return;
        }
        MessagePostingFragment fragment = getMessageFragment();
        // A missing fragment, or one that refuses to post, ends the attempt before any flag or
        // upload changes.
        if (fragment == null || !fragment.canPostMessage()) {
            return;
        }
        isInSubmitProcess = true;
        if (isAttachmentsReady()) {
            for (AttachmentDetailsHelper details : getAttachmentDetailsList()) {
                if (!details.isUploaded()) {
                    startUpload(details);
                }
            }
        }
        // Readiness is checked again after the uploads are started. When it is false, only the
        // working dialog is shown and this call sends nothing.
        if (!isAttachmentsReady()) {
            showWorkingDialog();
            return;
        }
        fragment.sendMessage();
    }

    private void startUpload(final AttachmentDetailsHelper details) {
        final UploadAttachmentTask task = new UploadAttachmentTask(details.getAttachmentPath(), this);
        holder.addTaskHolder(new TaskHolder.TaskInstance<InlineFileUploadResponse, UploadAttachmentTask, FragmentActivity>(task) {
            @Override
            protected SimpleTaskCallback<InlineFileUploadResponse> getTaskCallback(FragmentActivity activity) {
                // The callback's outer activity is the one the holder passes in, not the one that
                // started the task. Results therefore reach whichever activity instance the holder
                // hands over.
                return ((AbstractMessagePostingActivity) activity).new UploadCallback(task, details);
            }
        }, this);
        task.execute();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected Dialog onCreateDialog(int id) {
        // Dialog ids the superclass knows are served by it; any other id gets an AlertDialog
        // filled by onCreateDialogAttachments.
        Dialog dialog = super.onCreateDialog(id);
        if (dialog != null) {
            return dialog;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        onCreateDialogAttachments(id, builder);
        return builder.create();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        onPrepareDialogAttachments(id);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        toSaveAttachmentInformation(outState);
        outState.putBoolean(BUNDLE_KEY_IN_SUBMIT_PROCESS, isInSubmitProcess);
    }

    class UploadCallback extends UploadAttachmentTaskCallback {

        UploadCallback(UploadAttachmentTask task, AttachmentDetailsHelper details) {
            super(task, details);
        }

        @Override
        public void onTaskException(Exception e) {
            uploadFailed = true;
            super.onTaskException(e);
        }
    }
}
