/*
 * Displays one image, either from a local file or from a remote URI through the FileManager.
 * onActivityCreated unwraps the ImageData argument, then shows a local file or an already
 * downloaded copy, or else starts a download with this fragment as listener. The download
 * callbacks move to the UI thread and show the file or an error icon. The progress bar built in
 * onCreateView stays visible until showFile or showError hides it.
 */
package com.talsatra.android.ui.fragments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.talsatra.android.Images;
import com.talsatra.android.R;
import com.talsatra.android.service.DownloadStateListener;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.ui.fragments.state.ImageData;

import org.parceler.Parcels;

import java.io.File;

import javax.inject.Inject;

/**
 * One image of the image viewer: a local file, or a remote image downloaded with the account's
 * session first.
 */
public class ImageViewerFragment extends Fragment implements DownloadStateListener {

    private static final String ARG_IMAGE = "image";

    @Inject FileManager fileManager;

    private ImageView imageView;
    private ProgressBar progressBar;

    public static ImageViewerFragment newInstance(ImageData image) {
        ImageViewerFragment fragment = new ImageViewerFragment();
        Bundle args = new Bundle();
        // ImageData is wrapped with Parceler so it can go into the Bundle; onActivityCreated
        // unwraps it.
        args.putParcelable(ARG_IMAGE, Parcels.wrap(image));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(inflater.getContext());
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A missing image shows the error icon without loading anything.
        ImageData image = Parcels.unwrap(getArguments().getParcelable(ARG_IMAGE));
        if (image == null) {
            showError();
        } else if (image.isLocal()) {
            showFile(image.getLocalFile());
        } else {
            Uri uri = image.getRemoteUri();
            // A non-null file means the image was already downloaded, so it is shown without
            // starting a new download.
            File downloaded = fileManager.getImage(uri, null);
            if (downloaded != null) {
                showFile(downloaded);
            } else {
                fileManager.downloadImage(uri, this);
            }
        }
    }

    private void showFile(File file) {
        progressBar.setVisibility(View.GONE);
        // The bitmap is decoded downsampled against the display's pixel size; a null file or a
        // failed decode falls back to the error icon.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Bitmap bitmap = file == null ? null
            : Images.getDownsampledBitmap(file.getAbsolutePath(), metrics.heightPixels, metrics.widthPixels);
        if (bitmap == null) {
            showError();
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }

    private void showError() {
        progressBar.setVisibility(View.GONE);
        imageView.setImageResource(R.drawable.ic_alert_error_red_40dp);
        // CENTER keeps the error icon at its own size instead of scaling it the way FIT_CENTER
        // would.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
    }

    @Override
    public void onDownloadSuccess(final Uri documentUri, String contentType, String contentDisposition) {
        // The download may report from another thread, so the result is posted to the UI thread. A
        // detached fragment drops it, and isAdded is checked again because the fragment may be
        // removed before the runnable runs.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        // The file is looked up again from the FileManager by the reported URI.
                        showFile(fileManager.getImage(documentUri, null));
                    }
                }
            });
        }
    }

    /**
     * Metadata and progress reports are ignored, so the progress bar stays indeterminate.
     */
    @Override
    public void onDownloadMetadataSuccess(Uri documentUri, String contentType, String contentDisposition) {
    }

    @Override
    public void onDownloadError(Uri documentUri, Exception e) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        showError();
                    }
                }
            });
        }
    }

    @Override
    public void onDownloadProgress(Uri documentUri, int percent) {
    }
}
