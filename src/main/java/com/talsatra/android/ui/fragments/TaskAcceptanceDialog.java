/*
 * Asks the user whether to accept a task and reports the answer to a registered listener. Call the
 * setters before the dialog is shown. The task id, the accept URL and the approval flag are saved
 * with the instance state and restored in onCreateDialog, but the listener is not saved. After a
 * recreation, clicks therefore reach no one until setTaskAcceptanceHandler is called again. Yes
 * passes the accept URL and task id on, and No asks the listener to cancel.
 */
package com.talsatra.android.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.talsatra.android.R;

/**
 * Asks whether to accept a task before its form opens.
 */
public class TaskAcceptanceDialog extends DialogFragment {

    /**
     * Keys for the values saved in onSaveInstanceState and restored in onCreateDialog.
     */
    private static final String STATE_TASK_ID = "taskId";
    private static final String STATE_ACCEPT_URL = "taskAcceptUrl";
    private static final String STATE_APPROVAL = "isApprovalTask";

    /**
     * Not part of the saved state, so it is null after the dialog is recreated until it is set
     * again.
     */
    private TaskAcceptDialogListener handler;
    private String taskId;
    private Uri taskAcceptUrl;
    private boolean isApprovalTask;

    public static TaskAcceptanceDialog newInstance() {
        return new TaskAcceptanceDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // On recreation, the fields set through the setters are lost, so the saved copies replace
        // them here.
        if (savedInstanceState != null) {
            taskId = savedInstanceState.getString(STATE_TASK_ID);
            taskAcceptUrl = savedInstanceState.getParcelable(STATE_ACCEPT_URL);
            isApprovalTask = savedInstanceState.getBoolean(STATE_APPROVAL);
        }
        return new AlertDialog.Builder(getActivity())
            .setTitle(R.string.accept_task_title)
            .setMessage(R.string.accept_task_message)
            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (handler != null) {
                        // The third argument is always false here, whatever the fields hold.
                        handler.onAcceptDialogYes(taskAcceptUrl, taskId, false);
                    }
                }
            })
            .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (handler != null) {
                        // No dismisses the dialog as well, and the listener decides what
                        // cancelling means.
                        handler.onCancelDialog();
                    }
                }
            })
            .create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Every value restored in onCreateDialog is saved here, so the two methods must use the
        // same keys.
        outState.putString(STATE_TASK_ID, taskId);
        outState.putParcelable(STATE_ACCEPT_URL, taskAcceptUrl);
        outState.putBoolean(STATE_APPROVAL, isApprovalTask);
    }

    public void setTaskAcceptanceHandler(TaskAcceptDialogListener handler) {
        this.handler = handler;
    }

    /**
     * Stores the task id, which is not the same as a fragment id.
     */
    public void setId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskAcceptUrl(Uri taskAcceptUrl) {
        this.taskAcceptUrl = taskAcceptUrl;
    }

    public void setIsApprovalTask(boolean isApprovalTask) {
        this.isApprovalTask = isApprovalTask;
    }

    /**
     * Told whether the user accepted the task.
     */
    public interface TaskAcceptDialogListener {

        void onAcceptDialogYes(Uri formUri, String taskId, boolean isCase);

        void onCancelDialog();
    }
}
