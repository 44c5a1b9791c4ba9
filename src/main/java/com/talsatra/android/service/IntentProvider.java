/*
 * Declares how screens obtain and launch intents: creation methods return an Intent, and the two
 * start methods launch one for a given activity, so an implementation can be swapped in one place.
 */
package com.talsatra.android.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talsatra.android.model.Account;
import com.talsatra.android.model.records.Facet;

import java.io.File;
import java.util.Collection;
import java.util.List;

/**
 * Builds every intent the app launches, and starts them, so screens only depend on this provider.
 */
public interface IntentProvider {

    /**
     * The flag chooses between one and several picked photos; the choose-any-file variant takes
     * the same flag.
     */
    Intent createPhotoGalleryIntent(boolean multiselect);

    Intent createVideoGalleryIntent();

    Intent createCameraIntent(Context context, File contentFile);

    Intent createDrawNoteIntent(Context context, File contentFile);

    Intent createWebBrowserIntent(Uri uri);

    /**
     * Takes the sharing activity, the content address and its MIME type.
     */
    Intent createShareIntent(Activity activity, Uri shareUri, String mimeType);

    Intent createVideoIntent(Context context, File contentFile);

    Intent createAnyFileChooserIntent(boolean multiselect);

    Intent createAppSettingsIntent(Context context);

    Intent createLocationSettingsIntent(Context context);

    /**
     * The collection names the barcode formats the scan should accept.
     */
    Intent createBarcodeScanningIntent(Activity activity, Collection<String> barcodeFormats);

    Intent createAccountsListIntent(Activity activity);

    Intent createOnAuthFailedIntent(Context context, Account account);

    Intent createHomeIntent(Context context);

    Intent createFiltersIntent(Context context, List<Facet> facets);

    Intent createInAppBrowserAuthIntent(Context context, String tokenUrl);

    /**
     * Launching goes through the provider rather than the activity, so every start passes through
     * the same implementation.
     */
    void startActivity(Activity activity, Intent intent);

    /**
     * The request code is returned to the activity with the result.
     */
    void startActivityForResult(Activity activity, Intent intent, int requestCode);
}
