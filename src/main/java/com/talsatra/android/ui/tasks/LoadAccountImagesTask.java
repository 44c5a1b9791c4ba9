/*
 * Refreshes the current account's avatar and, when the session holds a cover photo URL, its cover
 * photo, then saves the account. The constructor takes a snapshot of the URLs, the account and a
 * pixel bound from the drawer dimension. onPreExecute uses that snapshot to decide whether the
 * work is needed. call downloads through fetchAvatar and fetchCoverPhoto, and the lifecycle hooks
 * report to an optional attached callback.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.talsatra.android.R;
import com.talsatra.android.model.Account;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FileService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.SimpleTaskCallback;
import com.talsatra.uri.ThumbnailUriTemplate;
import com.talsatra.uri.UserCoverUriTemplate;

import java.io.IOException;
import java.net.URISyntaxException;

import javax.inject.Inject;

import timber.log.Timber;

/** Background task to load account images (cover and avatar). */
public class LoadAccountImagesTask extends TalsatraAsyncTask<Void>
    implements ActivityBackedTask<Void> {

  private Uri coverPhotoLocation;

  private Uri avatarLocation;

  private Account currentAccount;

  private int maxSize;

  private SimpleTaskCallback<Void> callback;

  @Inject
  SessionManager session;

  @Inject
  FileService service;

  @Inject
  AccountsProvider accounts;

  @Inject
  AvatarCache cache;

  public LoadAccountImagesTask(Context context) {
    super(context);
    // Injection must run before the following lines, because session and accounts stay null until
    // it does.
    getApplicationComponent().inject(this);
    // Upper bound in pixels for both sides of the requested cover thumbnail.
    maxSize = context.getResources().getDimensionPixelSize(R.dimen.left_drawer_size);
    coverPhotoLocation = session.getUserCoverPhotoUrl();
    avatarLocation = session.getUserAvatarUrl();
    currentAccount = accounts.getCurrentAccount();
  }

  @Override public void onPreExecute() {
    // True when the account already has an icon and either no cover is expected or one is already
    // set; for example, an account with an icon and no cover URL gives true. The flag is passed
    // straight to cancel.
    final boolean imagesAreDownloaded = currentAccount != null && currentAccount.getIcon() != null
        && (coverPhotoLocation == null || currentAccount.getCoverPhoto() != null);
    cancel(imagesAreDownloaded);
  }

  @Override
  public Void call() throws Exception {
    // Nothing is updated without an account, so the method returns before touching any service.
    if (currentAccount == null) {
      return null;
    }
    fetchAvatar();
    if (coverPhotoLocation != null) {
      fetchCoverPhoto();
    }
    // Persists the bitmaps and the icon location that the fetch methods set on the account.
    accounts.updateAccount(currentAccount);
    return null;
  }

  @Override
  protected void onSuccess(Void aVoid) throws Exception {
    super.onSuccess(aVoid);
    if (callback != null) {
      callback.onTaskSuccess(aVoid);
    }
  }

  @Override
  protected void onInterrupted(Exception e) {
    if (currentAccount != null) {
      Timber.d("User images are already downloaded and they have not been updated");
      Timber.d("For account: %s", currentAccount.getIdentity());
    } else {
      Timber.d("User images are not downloaded account is null");
    }
  }

  @Override
  protected void onException(Exception e) {
    if (isExceptionSilenceable(e)) {
      Timber.d(e, "Ignoring offline exception");
    } else {
      Timber.d("For account: %s", currentAccount.getIdentity());
      Timber.e("Error when updating the account images");
    }
  }

  @Override
  public void detachCallback() {
    callback = null;
  }

  @Override
  public void attachCallback(SimpleTaskCallback<Void> callback) {
    this.callback = callback;
  }

  @Override
  protected void onFinally() throws RuntimeException {
    super.onFinally();
    if (callback != null) {
      callback.onTaskFinally(this);
    }
  }

  private void fetchAvatar() throws IOException, URISyntaxException {
    Bitmap bitmap = service.downloadAvatar(avatarLocation);
    // The account keeps the URI string alongside the bitmap, and the cache entry is keyed by that
    // same URI.
    currentAccount.setIconLocation(avatarLocation.toString());
    currentAccount.setIcon(bitmap);
    cache.updateAvatarEntry(avatarLocation, bitmap);
  }

  private void fetchCoverPhoto() throws IOException, URISyntaxException {
    UserCoverUriTemplate userCoverUriTemplate = new UserCoverUriTemplate(currentAccount);
    ThumbnailUriTemplate thumbnailUriTemplate = service.getThumbnailUrlTemplate();

    // The cover URL is reduced to an opaque id and rebuilt as a thumbnail URL capped at maxSize by
    // maxSize pixels; that thumbnail, not the full cover, is downloaded and stored.
    String userCoverThumbnailId =
        userCoverUriTemplate.getUserCoverOpaqueId(coverPhotoLocation.toString());
    String coverAvatarThumbnailUrl = thumbnailUriTemplate.getThumbnailUrl(
        userCoverThumbnailId, maxSize, maxSize);
    Bitmap bitmap = service.downloadAvatar(Uri.parse(coverAvatarThumbnailUrl));
    currentAccount.setCoverPhoto(bitmap);
  }
}
