/*
 * Shows a loaded image cropped to a circle. showImage lets the parent set the plain bitmap and
 * flip to the image child, then replaces that child's drawable with a circular
 * RoundedBitmapDrawable built from the same bitmap.
 */
package com.talsatra.android.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/** An {@link ImageLoaderFlipper} that shows its image cropped to a circle. */
public class CircularImageLoaderFlipper extends ImageLoaderFlipper {

  public CircularImageLoaderFlipper(Context context) {
    super(context);
  }

  public CircularImageLoaderFlipper(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void showImage(Bitmap image) {
    super.showImage(image);
    final RoundedBitmapDrawable rounded = RoundedBitmapDrawableFactory.create(getResources(), image);
    // Index 1 is the ImageView that ImageLoaderFlipper places at its IMAGE index.
    rounded.setCircular(true);
    ((ImageView) getChildAt(1)).setImageDrawable(rounded);
  }
}
