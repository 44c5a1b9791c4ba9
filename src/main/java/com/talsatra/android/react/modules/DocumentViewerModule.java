/*
 * Opens a local file named by JavaScript in a suitable viewer. The mime type is derived from the
 * URI string; supported image types go to the in-app ImageViewerActivity, types that
 * AbstractDownloadLinkView.isViewable rejects produce a toast, and the rest are sent to another
 * app through an ACTION_VIEW intent.
 */
package com.talsatra.android.react.modules;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.talsatra.android.R;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.filePicker.FileMetadata;
import com.talsatra.android.ui.ImageViewerActivity;
import com.talsatra.android.ui.forms.AbstractDownloadLinkView;
import com.talsatra.android.ui.fragments.state.ImageData;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.google.common.collect.Lists;

import java.io.File;
import java.net.URI;

import org.jetbrains.annotations.NotNull;
import org.parceler.Parcels;

import timber.log.Timber;

@ReactModule(name = DocumentViewerModule.NAME)
public class DocumentViewerModule extends ReactContextBaseJavaModule {

    public static final String NAME = "DocumentViewerModule";

    public DocumentViewerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    @NotNull
    public String getName() {
        return NAME;
    }

    @ReactMethod
    public void open(String uriString, String title) {
        final Activity currentActivity = getCurrentActivity();
        if (currentActivity == null || uriString == null) {
            Timber.d("Cannot open the document");
            return;
        }

        // uriString must be an absolute file URI, since java.io.File(URI) throws
        // IllegalArgumentException for any other form, and that exception is not caught here.
        final File file = new File(URI.create(uriString));
        // The type comes from the URI string's file name rather than from the file's contents.
        final String mimeType = FileMetadata.getMimeTypeFromFileName(uriString);
        if (ImageViewerActivity.isSupportedMimeType(mimeType)) {
            final Intent intent = ImageViewerActivity.getViewerIntent(currentActivity);
            // The viewer receives a one-element list holding the file, wrapped with Parcels so it
            // can travel in the intent.
            intent.putExtra("IMAGES", Parcels.wrap(Lists.newArrayList(ImageData.localFile(file))));
            ImageViewerActivity.startViewerActivity(currentActivity, intent);
        } else if (!AbstractDownloadLinkView.isViewable(currentActivity, mimeType)) {
            Toast.makeText(currentActivity, R.string.file_upload_file_not_viewable, Toast.LENGTH_LONG).show();
        } else {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            // The file is exposed through a sharable content URI, and the read-permission flag
            // lets the receiving app open it.
            intent.setDataAndType(FileManager.getSharableUri(currentActivity, file), mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            currentActivity.startActivity(intent);
        }
    }

}
