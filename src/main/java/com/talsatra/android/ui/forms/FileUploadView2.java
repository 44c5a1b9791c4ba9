/*
 * Shows one file of a multiple-file upload field as a row: either a thumbnail, or a file-type icon
 * with the file name and size, plus a remove button, a progress bar and a previously-uploaded
 * label. The constructor inflates the layout, looks up the child views and reads the preview size
 * limits, then calls initialize. initialize wires the remove button, builds a thumbnail if needed,
 * runs updateViews and attaches the open-file listener. updateFileUploadData swaps in new data and
 * reruns the same two refresh steps. Each tap on remove or on the preview first notifies the
 * optional interaction listener, then acts on the file.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.talsatra.android.Images;
import com.talsatra.android.R;
import com.talsatra.android.model.forms.FileUploadData;
import com.talsatra.android.model.forms.MultipleFileUploadField;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.ImageViewerActivity;
import com.talsatra.android.ui.fragments.state.ImageData;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;

import java.io.File;

import org.parceler.Parcels;

/**
 * Lint's ViewConstructor check is suppressed because the only constructor takes form data, so this
 * view is created in code and not inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class FileUploadView2 extends LinearLayout {

    /**
     * Receives the clear action when the remove button is tapped.
     */
    private final MultipleFileUploadField element;
    /**
     * Preview bounds in pixels, read from dimension resources and used only when a thumbnail is
     * generated.
     */
    private final int maxWidth;
    private final int maxHeight;
    private final IntentProvider intentProvider;
    private final FieldHelper<?> helper;

    private TextView previouslyUploadedView;
    private ImageView removeFile;
    private ViewGroup filePreviewContainer;
    private ImageView imagePreview;
    private ProgressBar uploadProgress;
    // Used if the file uploaded is a generic file
    private View genericInfoView;
    private TextView infoTextView;
    private TextView titleView;
    /**
     * Replaced by updateFileUploadData; both click listeners read this field at tap time, so they
     * always act on the latest data.
     */
    private FileUploadData fileUploadData;
    /**
     * Built once in initialize and attached again by every updateFileOpenClickListener call.
     */
    private OnClickListener fileOpenClickListener;
    /**
     * May be null; when set, it receives this whole view as the clicked view, not the child that
     * was tapped.
     */
    private OnClickListener interactionListener;

    public FileUploadView2(final FileUploadData fileUploadData, final boolean hideRemoveButton, final FieldHelper<?> helper, IntentProvider intentProvider, MultipleFileUploadField element) {

        super(helper.getActivity());
        Context context = helper.getActivity();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true for attachToRoot adds the layout's children directly to this LinearLayout,
        // which is why the findViewById calls below can run on this.
        inflater.inflate(R.layout.form_element_file_upload, this, true);

        previouslyUploadedView = (TextView) findViewById(R.id.previouslyUploadedText);
        removeFile = (ImageView) findViewById(R.id.remove_file);
        filePreviewContainer = (ViewGroup) findViewById(R.id.filePreview);
        imagePreview = (ImageView) findViewById(R.id.imagePreview);
        uploadProgress = (ProgressBar) findViewById(R.id.upload_progress);
        final View choosePicture = findViewById(R.id.chooseFile);

        // The shared layout's choose-file button stays hidden because this row always shows a file
        // that was already chosen.
        choosePicture.setVisibility(View.GONE);
        this.helper = helper;
        this.fileUploadData = fileUploadData;
        this.element = element;
        this.intentProvider = intentProvider;
        Resources resources = context.getResources();
        maxWidth = resources.getDimensionPixelSize(R.dimen.image_upload_preview_width);
        maxHeight = resources.getDimensionPixelSize(R.dimen.image_upload_preview_height);

        // Must run after every field above is assigned, since initialize reads fileUploadData,
        // element and the preview bounds.
        initialize(hideRemoveButton);
    }

    /**
     * Returns the id of the current data, so it changes when updateFileUploadData supplies data
     * with a different id.
     */
    public String getViewId() {
        return fileUploadData.getId();
    }

    private void initialize(boolean hideRemoveButton) {
        if (hideRemoveButton) {
            removeFile.setVisibility(GONE);
        }

        // On remove, the listener is notified first, then a clear action carrying this file's id
        // goes to the element; this view does not detach itself.
        removeFile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interactionListener != null) {
                    interactionListener.onClick(FileUploadView2.this);
                }
                element.handleInteraction(FileUploadData.clear(fileUploadData.getId()));
            }
        });

        // A thumbnail is generated only for a file that was copied, whose type supports
        // thumbnails, and that has no cached thumbnail yet. The bitmap is stored on the data, so
        // later refreshes reuse it: a copied image with no thumbnail gets one here, and the same
        // data passed in again is skipped.
        boolean makeThumbnail = !fileUploadData.isFileNotCopied() && fileUploadData.canShowThumbnail() && fileUploadData.getThumbnail() == null;

        if (makeThumbnail) {
            // The bounds are passed height first, then width.
            Bitmap thumbnail = Images.generateThumbnail(fileUploadData.getUploadSourcePath(), maxHeight, maxWidth);
            fileUploadData.setThumbnail(thumbnail);
        }

        // Runs before the open listener is built; updateViews inflates the generic info views that
        // updateFileOpenClickListener attaches to.
        updateViews();

        fileOpenClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                final FileUploadData fileData = fileUploadData;
                if (interactionListener != null) {
                    interactionListener.onClick(FileUploadView2.this);
                }

                // A file that was not copied opens nothing, but the interaction listener has
                // already been notified.
                if (fileData.isFileNotCopied()) {
                    return;
                }

                // Thumbnail-capable files open in the in-app image viewer as a one-item list built
                // from the upload file path; other files use the upload source file instead.
                if (fileData.canShowThumbnail()) {
                    Intent intent = ImageViewerActivity.getViewerIntent(helper.getActivity());
                    ImageData imageData = ImageData.localFile(new File(fileData.getUploadFilePath()));
                    intent.putExtra("IMAGES", Parcels.wrap(Lists.newArrayList(imageData)));
                    ImageViewerActivity.startViewerActivity(intentProvider, helper.getActivity(), intent);
                } else {
                    String mimeType = fileData.getMimeType();

                    // If no app can view this MIME type, a toast is shown and nothing is opened.
                    if (!AbstractDownloadLinkView.isViewable(helper.getActivity(), mimeType)) {
                        Toast.makeText(helper.getActivity(), R.string.file_upload_file_not_viewable, Toast.LENGTH_LONG).show();
                        return;
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // A sharable URI plus the read-permission flag lets the receiving app read the
                    // local file.
                    intent.setDataAndType(FileManager.getSharableUri(helper.getActivity(), fileData.getUploadSourceFile()), mimeType);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    helper.getActivity().startActivity(intent);

                }
            }
        };

        updateFileOpenClickListener();
    }

    public void setInteractionListener(OnClickListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    /**
     * The preview image always gets the open listener; the generic info block gets it only for
     * files without thumbnails. genericInfoView must already exist, which updateViews ensures. If
     * the data later gains a thumbnail, the block keeps its old listener but is hidden.
     */
    private void updateFileOpenClickListener() {
        imagePreview.setOnClickListener(fileOpenClickListener);
        if (!fileUploadData.canShowThumbnail()) {
            genericInfoView.setOnClickListener(fileOpenClickListener);
        }
    }

    /**
     * Views are refreshed before listeners so the generic info views exist by the time listeners
     * are attached.
     */
    public void updateFileUploadData(FileUploadData updatedFile) {
        fileUploadData = updatedFile;
        updateViews();
        updateFileOpenClickListener();
    }

    /**
     * Lazily inflates the views if they are needed
     */
    private void inflateGenericInfoViews() {
        // After the first inflate the stub is replaced in the hierarchy, so this lookup returns
        // null and the cached views are kept; repeat calls do nothing.
        ViewStub genericInfoViewStub = (ViewStub) findViewById(R.id.generic_info_view_stub);
        if (genericInfoViewStub != null) {
            genericInfoView = genericInfoViewStub.inflate();
            titleView = (TextView) genericInfoView.findViewById(R.id.link_title);
            infoTextView = (TextView) genericInfoView.findViewById(R.id.link_info);
        }
    }

    private void updateGenericInfoView() {
        inflateGenericInfoViews();
        // Thumbnail-capable files hide the generic block, and the preview keeps the bitmap that
        // updateViews set.
        if (fileUploadData == null || fileUploadData.canShowThumbnail()) {
            genericInfoView.setVisibility(View.GONE);
            return;
        }

        genericInfoView.setVisibility(View.VISIBLE);
        // An icon chosen from the file name's extension replaces the preview image.
        imagePreview.setImageResource(Images.getFileIcon(Images.getFileExtension(fileUploadData.getFileName())));
        FileUploadView.setImagePreviewLayout(imagePreview);

        int fileSize = fileUploadData.getFileSize();
        String readableFileSize;
        // A negative size shows the platform's unknown-name string instead of a size.
        if (fileSize < 0) {
            // Something is wrong here, but we should try to display something useful anyway
            readableFileSize = getResources().getString(android.R.string.unknownName);
        } else {
            readableFileSize = AbstractDownloadLinkView.convertBytesToReadable(fileSize);
        }
        titleView.setText(fileUploadData.getFileName());
        infoTextView.setText(readableFileSize);
    }

    /**
     * Every visibility is first reset to its default, so state left over from earlier data does
     * not carry into this refresh.
     */
    private void updateViews() {
        uploadProgress.setVisibility(View.GONE);
        previouslyUploadedView.setVisibility(View.GONE);
        filePreviewContainer.setVisibility(View.VISIBLE);
        imagePreview.setVisibility(View.VISIBLE);

        Bitmap thumbnail = fileUploadData.getThumbnail();
        // A null thumbnail leaves whatever image the preview already shows.
        if (thumbnail != null) {
            imagePreview.setImageBitmap(thumbnail);
        }

        // Must run before the state checks below, because it inflates genericInfoView, which the
        // previously-uploaded case then hides.
        updateGenericInfoView();
        FileUploadData.UploadState uploadState = fileUploadData.getUploadState();
        // A previously uploaded file shows only its label, with the preview and generic info
        // hidden. An upload in progress adds the progress bar on top of the normal preview.
        if (uploadState == FileUploadData.UploadState.IDLE_PREVIOUSLY_UPLOADED) {
            previouslyUploadedView.setVisibility(View.VISIBLE);
            imagePreview.setVisibility(View.GONE);
            genericInfoView.setVisibility(View.GONE);
        } else if (uploadState == FileUploadData.UploadState.IN_PROGRESS) {
            uploadProgress.setVisibility(View.VISIBLE);
        }
    }

    @VisibleForTesting
    public FileUploadData getFileUploadData() {
        return fileUploadData;
    }

}
