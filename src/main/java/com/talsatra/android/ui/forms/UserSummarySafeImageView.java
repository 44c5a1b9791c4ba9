package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.talsatra.android.R;
import com.talsatra.android.widget.animations.Animations;

import java.util.Map;

@SuppressLint("ViewConstructor")
public class UserSummarySafeImageView extends SafeImageView {
  private boolean isAvatar = false;

  public UserSummarySafeImageView(Context context, String imageLocation, Map<ImageCacheKey, ImageViewCacheData> dimensionsCache) {
    super(context, imageLocation, dimensionsCache);

    // prevent this image from being clickable
    setOnImageClickListener(null);
    // Failed loads show no error message.
    setShowImageErrorMessage(false);
  }

  public void setIsAvatar() {
    isAvatar = true;
  }

  @Override
  protected LoadImageTask getLoadImageTask() {
    return new UserLoadImageTask();
  }

  private void configureLayoutProperties() {
    // The bitmap is scaled to fit inside an avatarSize square, keeping its aspect ratio and a
    // border of padding on each side.
    int avatarSize = getResources().getDimensionPixelSize(R.dimen.login_avatar_width);
    int padding = getResources().getDimensionPixelSize(R.dimen.user_profile_avatar_border);

    // Get the existing bitmap and its width and height
    Bitmap imageBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
    int width = imageBitmap.getWidth();
    int height = imageBitmap.getHeight();

    // Compute the scale factor that fits the bitmap into the avatar size
    float xScale = (float) avatarSize / width;
    float yScale = (float) avatarSize / height;
    // The smaller factor is used for both axes. For example, with avatarSize 100 and a 200x50
    // bitmap, xScale is 0.5 and yScale is 2, so 0.5 wins and the result is 100x25.
    if (xScale > yScale) {
      xScale = yScale;
    }

    // Create a matrix for the manipulation
    Matrix matrix = new Matrix();

    // Scale the bit map
    matrix.postScale(xScale, xScale);

    // Create the scaled bitmap and show it in the ImageView
    Bitmap scaledBitmap = Bitmap.createBitmap(imageBitmap, 0, 0, width, height, matrix, true);
    width = scaledBitmap.getWidth();
    height = scaledBitmap.getHeight();
    imageView.setImageBitmap(scaledBitmap);

    // Size the image view to fit the scaled bitmap plus its border
    LinearLayout.LayoutParams imageViewLayout = (LinearLayout.LayoutParams) imageView.getLayoutParams();
    // The border is added to both sides. With padding 4, the 100x25 example gives a 108x33 view.
    imageViewLayout.width = width + (padding * 2);
    imageViewLayout.height = height + (padding * 2);
    imageView.setLayoutParams(imageViewLayout);

    // Set the placeholder background and padding
    imageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.content_placeholder));
    imageView.setPadding(padding, padding, padding, padding);
  }

  private class UserLoadImageTask extends LoadImageTask {
    @Override
    protected void onSuccess(Void result) throws Exception {
      bitmapLoadSuccessful = true;
      // The bitmap is marked at the default 160 dpi density, so drawing scales it by the screen
      // density.
      downsampled.setDensity(DisplayMetrics.DENSITY_DEFAULT);
      imageView.setImageBitmap(downsampled);
      hideLoadingIcon();
      updateViewVisibility(false, true, false);
      imageView.startAnimation(Animations.alpha(0.25f, 1.0f, Animations.Duration.SHORT));

      // Resizing must come after setImageBitmap, because configureLayoutProperties reads the
      // bitmap back from the drawable.
      if (isAvatar) {
        configureLayoutProperties();
      }

      // Posting lets a layout pass apply the new bitmap and params before the size is read and
      // cached. The cache key combines location, thumbnail flag and maxDisplayWidth.
      imageView.post(new Runnable() {
        @Override public void run() {
          placeholderHeight = imageView.getMeasuredHeight();
          placeholderWidth = imageView.getMeasuredWidth();
          dimensionsCache.put(new ImageCacheKey(imageLocation, isThumbnail(), maxDisplayWidth), new ImageViewCacheData(placeholderWidth, placeholderHeight));
        }
      });

      isRendering = false;
    }
  }
}
