/*
 * Builds the Android Intents the app uses to pick images, videos or any file, capture photos and
 * video, draw notes, share content, open system settings, scan barcodes and reach its own screens,
 * and starts them through a given Activity. Every create method returns a fresh Intent and keeps
 * no state, so calls can come in any order. Photo and video capture share the inherited
 * createInternalMediaStoreIntent and differ only in the MediaStore action.
 */
package com.talsatra.android.service;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.core.app.ShareCompat;

import com.talsatra.android.model.Account;
import com.talsatra.android.model.records.Facet;
import com.talsatra.android.ui.AccountsActivity;
import com.talsatra.android.ui.BarcodeScanningActivity;
import com.talsatra.android.ui.DrawNoteActivity;
import com.talsatra.android.ui.EditAccountActivity;
import com.talsatra.android.ui.FiltersActivity;
import com.talsatra.android.ui.HomeActivity;
import com.talsatra.android.ui.InAppBrowserAuthActivity;
import com.talsatra.android.ui.WebAuthActivity;
import com.google.zxing.integration.android.IntentIntegrator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class TempoIntentProvider extends AbstractIntentProvider {
  /**
   * Prefix for the settings Uri, which becomes "package:" followed by this app's package name.
   */
  private static final String PACKAGE = "package:";
  private static final String IMAGE = "image/*";
  private static final String VIDEO = "video/*";
  private static final String ANY_FILE = "*/*";
  private static final int DEFAULT_CAMERA_ID = 0;
  private static final String BLANK_SCANNING_PROMPT = "";

  @Inject
  public TempoIntentProvider() {
  }

  @Override
  public Intent createPhotoGalleryIntent(boolean multiselect) {
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.setType(IMAGE);
    // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream.
    intent.addCategory(Intent.CATEGORY_OPENABLE);
    // EXTRA_ALLOW_MULTIPLE is added only when multiselect is true; without it the picker returns a
    // single item.
    if (multiselect) {
      intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
    }
    return intent;
  }

  @Override
  public Intent createVideoGalleryIntent() {
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.setType(VIDEO);
    intent.addCategory(Intent.CATEGORY_OPENABLE);
    return intent;
  }

  @Override
  public Intent createCameraIntent(Context context, File contentFile) {
    return createInternalMediaStoreIntent(context, contentFile, MediaStore.ACTION_IMAGE_CAPTURE);
  }

  @Override
  public Intent createDrawNoteIntent(Context context, File contentFile) {
    Intent intent = new Intent(context, DrawNoteActivity.class);
    // The target file goes in as a file Uri under the same MediaStore.EXTRA_OUTPUT key that the
    // capture intents use.
    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(contentFile));

    return intent;
  }

  @Override
  public Intent createWebBrowserIntent(Uri uri) {
    return new Intent(Intent.ACTION_VIEW).setData(uri);
  }

  @Override
  public Intent createShareIntent(Activity activity, Uri shareUri, String mimeType) {
    Intent dataIntent = ShareCompat.IntentBuilder.from(activity)
      .setStream(shareUri)
      .getIntent();
    // setDataAndType sets both at once, because setType on its own clears the data and setData on
    // its own clears the type.
    dataIntent.setDataAndType(shareUri, mimeType);
    // Lets the receiving app read shareUri even though it has no permission of its own for it.
    dataIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    return dataIntent;
  }

  @Override
  public Intent createVideoIntent(Context context, File contentFile) {
    return createInternalMediaStoreIntent(context, contentFile, MediaStore.ACTION_VIDEO_CAPTURE);
  }

  @Override
  @TargetApi(Build.VERSION_CODES.KITKAT)
  public Intent createAnyFileChooserIntent(boolean multiselect) {
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.setType(ANY_FILE);
    intent.addCategory(Intent.CATEGORY_OPENABLE); // only choose files which are on the device
    if (multiselect) {
      intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
    }
    return intent;
  }

  @Override
  public Intent createAppSettingsIntent(Context context) {
    Intent intent = new Intent();
    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    // The app details screen picks which app to show from this "package:<name>" Uri.
    Uri uri = Uri.parse(PACKAGE + context.getPackageName());
    intent.setData(uri);
    // NEW_TASK allows starting from a non-Activity Context, and NO_HISTORY with
    // EXCLUDE_FROM_RECENTS keeps the settings screen out of the back stack and recents.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    return intent;
  }

  @Override
  public Intent createLocationSettingsIntent(Context context) {
    Intent intent = new Intent();
    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    return intent;
  }

  @Override
  public Intent createBarcodeScanningIntent(Activity activity, Collection<String> barcodeFormats) {
    IntentIntegrator intentIntegrator = new IntentIntegrator(activity);

    // Sets the formats, camera, capture screen, blank prompt and silent scanning; createScanIntent
    // then only builds the Intent and does not launch it.
    intentIntegrator.setDesiredBarcodeFormats(barcodeFormats).setCameraId(DEFAULT_CAMERA_ID)
      .setCaptureActivity(BarcodeScanningActivity.class).setPrompt(BLANK_SCANNING_PROMPT)
      .setBeepEnabled(false);
    return intentIntegrator.createScanIntent();
  }

  @Override
  public Intent createAccountsListIntent(Activity activity) {
    Intent intent = new Intent(activity, AccountsActivity.class);
    // CLEAR_TOP finishes any activities above an existing AccountsActivity in the task instead of
    // stacking a second copy.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  @Override
  public Intent createOnAuthFailedIntent(Context context, Account account) {
    Intent intent;
    // SAML accounts re-authenticate in WebAuthActivity and all other accounts in
    // EditAccountActivity, and both get the same account id and mode extras.
    if (account.isSamlAccount()) {
      intent = new Intent(context, WebAuthActivity.class);
    } else {
      intent = new Intent(context, EditAccountActivity.class);
    }
    intent.putExtra("ACCOUNT_ID", account.getId());
    intent.putExtra("ACCOUNTS_MODE", 3);
    return intent;
  }

  @Override
  public Intent createHomeIntent(Context context) {
    return new Intent(context, HomeActivity.class);
  }

  @Override
  public Intent createFiltersIntent(Context context, List<Facet> facets) {
    // The facets are copied into a new ArrayList before Parceler wraps them, so later changes to
    // the caller's list do not reach the extra.
    Parcelable facetParcel = Parcels.wrap(new ArrayList<>(facets));
    return new Intent(context, FiltersActivity.class)
      .putExtra("RECORD_FACETS", facetParcel);
  }

  @Override
  public Intent createInAppBrowserAuthIntent(Context context, String tokenUrl) {
    return new Intent(context, InAppBrowserAuthActivity.class).putExtra("token_url", tokenUrl);
  }

  @Override
  public void startActivity(Activity activity, Intent intent) {
    activity.startActivity(intent);
  }

  @Override
  public void startActivityForResult(Activity activity, Intent intent, int requestCode) {
    // requestCode comes back to the Activity's onActivityResult so it can match the result to this
    // launch.
    activity.startActivityForResult(intent, requestCode);
  }
}
