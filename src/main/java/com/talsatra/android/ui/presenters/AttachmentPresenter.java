/*
 * Declares what a screen that builds a message with attachments needs. This covers adding an
 * attachment with its progress bar, removing one or checking it for duplicates by file path,
 * reading the current paths or details, and showing the invalid-attachment or duplicate-attachment
 * dialog on a given activity.
 */
package com.talsatra.android.ui.presenters;

import android.app.Activity;
import android.widget.ProgressBar;

import com.talsatra.android.widget.helper.AttachmentDetailsHelper;

import java.util.ArrayList;
import java.util.Set;

/**
 * Holds the attachments of a message being written.
 */
public interface AttachmentPresenter {

    void addAttachment(AttachmentDetailsHelper attachmentDetails, ProgressBar progressBar);

    void addedNewAttachmentView(AttachmentDetailsHelper attachmentDetails, ProgressBar progressBar);

    boolean removeAttachment(String attachmentPath);

    boolean isDuplicateAttachment(String attachmentPath);

    Set<String> getAttachments();

    ArrayList<AttachmentDetailsHelper> getAttachmentDetailsList();

    void showInvalidAttachmentDialog(Activity activity);

    void showDuplicateAttachmentDialog(Activity activity);
}
