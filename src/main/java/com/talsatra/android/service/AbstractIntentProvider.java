package com.talsatra.android.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Shared helpers for {@link IntentProvider} implementations.
 */
public abstract class AbstractIntentProvider implements IntentProvider {

    /**
     * A capture intent (camera or video) that writes into the given file through the app's FileProvider.
     */
    protected Intent createInternalMediaStoreIntent(Context context, File contentFile, String action) {
        Uri output = FileManager.getSharableUri(context, contentFile);
        Intent intent = new Intent(action);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }
}
