/*
 * Builds one thumbnail frame per attachment inside a given container and keeps the presenter
 * informed of each frame. buildAttachmentViews redraws a held list from the files on disk.
 * addAttachmentView rejects paths the presenter already holds, draws the new frame and then
 * registers the attachment with its progress bar. Tapping a frame opens the options dialog with
 * the listener given at construction and that attachment's details.
 */
package com.talsatra.android.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

import com.talsatra.android.R;
import com.talsatra.android.ui.fragments.AttachmentOptionsDialogFragment;
import com.talsatra.android.ui.presenters.AttachmentPresenter;
import com.talsatra.android.widget.helper.AttachmentDetailsHelper;

import java.util.List;

/**
 * Shows the attachments of a message as thumbnails in a container; a tap offers to view or remove
 * the attachment.
 */
public class AttachmentsViewBuilder {

    private final AttachmentOptionsDialogFragment.Actions actionsListener;
    private final ViewGroup container;
    private final AttachmentPresenter presenter;

    public AttachmentsViewBuilder(AttachmentOptionsDialogFragment.Actions actionsListener, ViewGroup container,
                                  AttachmentPresenter presenter) {
        this.actionsListener = actionsListener;
        this.container = container;
        this.presenter = presenter;
    }

    /**
     * Rebuilds the thumbnails of attachments already held, for instance after recreation.
     */
    public void buildAttachmentViews(List<AttachmentDetailsHelper> attachmentDetailsList, FragmentManager fragmentManager) {
        // Without a container or a list nothing is drawn. Otherwise the old frames are cleared
        // first, so a rebuild never duplicates them.
        if (container == null || attachmentDetailsList == null) {
            return;
        }
        container.removeAllViews();
        for (AttachmentDetailsHelper details : attachmentDetailsList) {
            // BitmapFactory.decodeFile returns null when the file can't be decoded, and addView
            // then shows the movie placeholder.
            addView(BitmapFactory.decodeFile(details.getAttachmentPath()), details, fragmentManager);
        }
    }

    /**
     * Adds a newly picked file to the presenter and shows its thumbnail.
     */
    public void addAttachmentView(Bitmap bitmap, String path, FragmentManager fragmentManager) {
        // A missing presenter, or a path it already holds, adds nothing, not even a frame.
        if (presenter == null || presenter.isDuplicateAttachment(path)) {
            return;
        }
        AttachmentDetailsHelper details = new AttachmentDetailsHelper(path);
        // The frame is added and addedNewAttachmentView is called before addAttachment receives
        // the details and the progress bar.
        ProgressBar progressBar = addView(bitmap, details, fragmentManager);
        presenter.addAttachment(details, progressBar);
    }

    private ProgressBar addView(Bitmap bitmap, final AttachmentDetailsHelper details, final FragmentManager fragmentManager) {
        FrameLayout frame = new FrameLayout(container.getContext());
        // Thumbnail and progress bar share one square size from resources, so the bar sits over
        // the image.
        int size = container.getResources().getDimensionPixelSize(R.dimen.attachment_link_thumb_image_request_size);
        ImageView thumbnail = new ImageView(container.getContext());
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (bitmap != null) {
            thumbnail.setImageBitmap(bitmap);
        } else {
            thumbnail.setImageResource(R.drawable.ic_action_av_movie);
        }
        frame.addView(thumbnail, new FrameLayout.LayoutParams(size, size));
        ProgressBar progressBar = new ProgressBar(container.getContext());
        // The bar starts hidden; addView returns it so the caller can show it later.
        progressBar.setVisibility(View.GONE);
        frame.addView(progressBar, new FrameLayout.LayoutParams(size, size));
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping passes true, so the dialog shows the per-attachment actions for these
                // details.
                showAttachmentOptionsDialog(true, actionsListener, details, fragmentManager);
            }
        });
        // The details object keeps a reference to its frame.
        details.setView(frame);
        container.addView(frame);
        // Frames rebuilt by buildAttachmentViews also reach the presenter here.
        if (presenter != null) {
            presenter.addedNewAttachmentView(details, progressBar);
        }
        return progressBar;
    }

    /**
     * Shows the options for one attachment (view, remove) or, without one, the ways to add one.
     */
    public void showAttachmentOptionsDialog(boolean isActions, AttachmentOptionsDialogFragment.Actions listener,
                                            AttachmentDetailsHelper details, FragmentManager fragmentManager) {
        AttachmentOptionsDialogFragment dialog = new AttachmentOptionsDialogFragment();
        dialog.setIsActions(isActions);
        dialog.setActionListener(listener);
        // Without details the dialog gets no arguments and shows the ways to add an attachment.
        if (details != null) {
            Bundle args = new Bundle();
            args.putParcelable(AttachmentOptionsDialogFragment.BUNDLE_KEY_ATTACHMENT_DIALOG, details);
            dialog.setArguments(args);
        }
        dialog.show(fragmentManager, AttachmentOptionsDialogFragment.ATTACHMENT_DIALOG_TAG);
    }
}
