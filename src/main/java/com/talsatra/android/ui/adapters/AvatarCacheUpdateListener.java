package com.talsatra.android.ui.adapters;

import android.graphics.Bitmap;
import android.net.Uri;

/** Told when an image has been added to the avatar cache. */
public interface AvatarCacheUpdateListener {

  void handleImageCacheUpdated(Uri imageUrl, Bitmap image);
}
