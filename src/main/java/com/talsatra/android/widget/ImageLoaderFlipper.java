/*
 * Keeps two children, built once by createChildren: a placeholder FrameLayout at index 0 and an
 * ImageView at index 1. setImageUrl shows a cached bitmap at once, or else flips to the
 * placeholder. addImageToQueueIfNeeded registers this view with the AvatarCache and queues the
 * url, and handleImageCacheUpdated flips to the image when a bitmap for the current url arrives.
 * An initialize method must run before either update method, because those write to the
 * placeholder views.
 */
package com.talsatra.android.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.ui.adapters.AvatarCacheUpdateListener;
import com.google.common.base.Objects;

/**
 * Shows a placeholder (an image, or the initials of a short name) until the image at its url is in
 * the avatar cache, then flips to the image. Images are queued for download with
 * {@link #addImageToQueueIfNeeded()}.
 */
public class ImageLoaderFlipper extends ViewFlipper implements AvatarCacheUpdateListener {

  private static final int PLACEHOLDER = 0;
  private static final int IMAGE = 1;

  private AvatarCache cache;
  private Uri imageUrl;
  private ImageView placeholderImage;
  private TextView placeholderText;
  private ImageView imageView;
  private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

  public ImageLoaderFlipper(Context context) {
    super(context);
  }

  public ImageLoaderFlipper(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void initializeAvatar(Uri url, AvatarCache cache, int placeholderResId) {
    this.cache = cache;
    createChildren();
    updateAvatarUrl(url, placeholderResId);
  }

  public void initializeIcon(Uri url, AvatarCache cache, String shortName) {
    this.cache = cache;
    createChildren();
    updateIconUrl(url, shortName);
  }

  public void updateAvatarUrl(Uri url, int placeholderResId) {
    placeholderImage.setImageResource(placeholderResId);
    placeholderImage.setVisibility(View.VISIBLE);
    placeholderText.setVisibility(View.GONE);
    setImageUrl(url);
  }

  public void updateIconUrl(Uri url, String shortName) {
    // A null short name is replaced by an empty string before display.
    placeholderText.setText(shortName == null ? "" : shortName);
    placeholderText.setVisibility(View.VISIBLE);
    placeholderImage.setVisibility(View.GONE);
    setImageUrl(url);
  }

  public void setAvatarScaleType(ImageView.ScaleType scaleType) {
    this.scaleType = scaleType;
    // Before createChildren has run, the type is only stored. createChildren then applies it to
    // the new image view.
    if (imageView != null) {
      imageView.setScaleType(scaleType);
    }
  }

  /** Queues the image for download when it isn't cached yet; this flipper is told when it arrives. */
  public void addImageToQueueIfNeeded() {
    // Nothing is queued without a cache or a url, or when the image child is already on screen.
    if (cache == null || imageUrl == null || getDisplayedChild() == IMAGE) {
      return;
    }
    cache.registerCacheUpdateListener(this);
    cache.addPendingUri(imageUrl);
  }

  @Override
  public void handleImageCacheUpdated(Uri url, Bitmap image) {
    // A late bitmap for a url this view no longer holds is dropped, as is a null bitmap.
    // Objects.equal treats two null urls as equal, so a null url can match.
    if (image != null && Objects.equal(url, imageUrl)) {
      showImage(image);
    }
  }

  protected void showImage(Bitmap image) {
    imageView.setImageBitmap(image);
    setDisplayedChild(IMAGE);
  }

  private void setImageUrl(Uri url) {
    imageUrl = url;
    // getAvatar is skipped when the url or the cache is null, which leaves the view on the
    // placeholder.
    final Bitmap cached = (url == null || cache == null) ? null : cache.getAvatar(url);
    if (cached != null) {
      showImage(cached);
    } else {
      setDisplayedChild(PLACEHOLDER);
    }
  }

  private void createChildren() {
    // Children are built only once. Later initialize calls reuse the same views and change only
    // their content.
    if (imageView != null) {
      return;
    }
    // Existing children are removed first, so indexes 0 and 1 hold exactly the placeholder and the
    // image.
    removeAllViews();
    final FrameLayout placeholder = new FrameLayout(getContext());
    placeholderImage = new ImageView(getContext());
    placeholderImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
    placeholderText = new TextView(getContext());
    placeholderText.setGravity(Gravity.CENTER);
    placeholder.addView(placeholderImage, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    // Both placeholder views fill the frame, and each update method makes one visible and hides
    // the other.
    placeholder.addView(placeholderText, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    imageView = new ImageView(getContext());
    imageView.setScaleType(scaleType);
    addView(placeholder, PLACEHOLDER, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    addView(imageView, IMAGE, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }
}
