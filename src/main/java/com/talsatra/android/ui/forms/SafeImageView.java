/*
 * Shows one remote form image: a loading indicator, then the decoded image or an error, with an
 * optional caption underneath. Callers set the size and bounds (setSize before setDimens, since
 * setDimens reads isThumbnail), then call initialize, which reserves a height found in the shared
 * dimensions map, and finally startImageDownload, which needs a file manager. The download
 * callback starts a LoadImageTask; on success the task shows the bitmap and, after layout, writes
 * the measured size back into the map under the same key, so later views for that image reserve
 * its space before it loads.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talsatra.android.Images;
import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.service.DownloadStateListener;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.ui.fragments.state.ImageData;
import com.talsatra.android.ui.tasks.SafeAsyncTask;
import com.talsatra.android.widget.animations.Animations;
import com.google.common.base.Objects;
import com.torneno.core.expr.portable.cdt.ImageSize;

import java.util.Map;

/**
 * An image of a form loaded from the server: a loading indicator until the image is downloaded
 * and decoded, then the image (or an error), with its caption below. The size of a shown image is
 * cached so a rebuilt view takes its place at once.
 */
@SuppressLint("ViewConstructor")
public class SafeImageView extends LinearLayout {

  /** Identifies the size an image took: the image, whether it was a thumbnail and the width it had. */
  public static class ImageCacheKey {
    /**
     * May be null; equals compares it null-safely.
     */
    private final String location;
    private final boolean thumbnail;
    /**
     * Part of the key because one image shown within different width bounds takes a different
     * height.
     */
    private final int maxWidth;

    public ImageCacheKey(String location, boolean thumbnail, int maxWidth) {
      this.location = location;
      this.thumbnail = thumbnail;
      this.maxWidth = maxWidth;
    }

    /**
     * Keys are equal only when location, thumbnail flag and width all match, so a thumbnail size
     * never sizes a full image.
     */
    @Override
    public boolean equals(Object o) {
      if (!(o instanceof ImageCacheKey)) {
        return false;
      }
      final ImageCacheKey other = (ImageCacheKey) o;
      return thumbnail == other.thumbnail && maxWidth == other.maxWidth && Objects.equal(location, other.location);
    }

    @Override
    public int hashCode() {
      // Hashes the same three fields that equals compares, so keys work in a HashMap.
      return Objects.hashCode(location, thumbnail, maxWidth);
    }
  }

  /**
   * The measured pixel size of an image once it was shown, used later as a placeholder size.
   */
  public static class ImageViewCacheData {
    final int width;
    final int height;

    public ImageViewCacheData(int width, int height) {
      this.width = width;
      this.height = height;
    }
  }

  protected final ImageView imageView;
  /**
   * Shared between views and may be null; when it is, no size is reused and none is stored.
   */
  protected final Map<ImageCacheKey, ImageViewCacheData> dimensionsCache;
  protected String imageLocation;
  /**
   * Starts as the screen size; setDimens narrows it, and it bounds the decode and is part of the
   * cache key.
   */
  protected int maxDisplayWidth;
  protected int maxDisplayHeight;
  /**
   * Filled either from the cache in initialize or from the measured image after it renders.
   */
  protected int placeholderWidth;
  protected int placeholderHeight;
  /**
   * True while a decode task is running, so a repeated download success starts no second task.
   */
  protected boolean isRendering;

  private final ProgressBar loadingIcon;
  private final ImageErrorView errorView;
  private final TextView captionView;
  private String fullSizeLocation;
  private String uniqueName;
  private String altText;
  private String caption;
  private FileManager fileManager;
  private ImageSize size = ImageSize.DEFAULT;
  private boolean showImageErrorMessage = true;
  /**
   * Never reset, so each view downloads its image at most once, even after an error.
   */
  private boolean downloadStarted;

  public SafeImageView(Context context, String imageLocation, Map<ImageCacheKey, ImageViewCacheData> dimensionsCache) {
    super(context);
    this.imageLocation = imageLocation;
    this.dimensionsCache = dimensionsCache;
    setOrientation(VERTICAL);
    loadingIcon = new ProgressBar(context);
    addView(loadingIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    imageView = new ImageView(context);
    imageView.setAdjustViewBounds(true);
    imageView.setVisibility(GONE);
    addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    errorView = new ImageErrorView(context);
    errorView.setVisibility(GONE);
    addView(errorView);
    captionView = new TextView(context);
    captionView.setVisibility(GONE);
    addView(captionView);
    final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    maxDisplayWidth = metrics.widthPixels;
    maxDisplayHeight = metrics.heightPixels;
  }

  public void setFileManager(FileManager fileManager) {
    this.fileManager = fileManager;
  }

  public void setSize(ImageSize size) {
    this.size = size;
  }

  public boolean isThumbnail() {
    // ICON counts as a thumbnail too, for both bounds and the compact error view.
    return size == ImageSize.THUMBNAIL || size == ImageSize.ICON;
  }

  public void setImageUniqueNameAndSrcUrl(String uniqueName, String srcUrl) {
    // The shown URL also serves as the full-size one.
    setImageUniqueNameAndSrcUrl(uniqueName, srcUrl, srcUrl);
  }

  /** The shown image, and the full size image the viewer shows. */
  public void setImageUniqueNameAndSrcUrl(String uniqueName, String srcUrl, String fullSizeUrl) {
    this.uniqueName = uniqueName;
    this.imageLocation = srcUrl;
    this.fullSizeLocation = fullSizeUrl;
  }

  public void setText(String altText, String caption) {
    this.altText = altText;
    this.caption = caption;
    imageView.setContentDescription(altText);
    captionView.setText(caption);
    // A blank caption hides the caption view instead of leaving an empty line.
    captionView.setVisibility(Utils.isStringBlank(caption) ? GONE : VISIBLE);
  }

  /** Thumbnails take the gallery thumbnail size; other images the given bounds (half the width in a column). */
  public void setDimens(int width, int height, boolean inColumn) {
    if (isThumbnail()) {
      maxDisplayWidth = getResources().getDimensionPixelSize(R.dimen.image_gallery_thumbnail_width);
      maxDisplayHeight = getResources().getDimensionPixelSize(R.dimen.image_gallery_thumbnail_height);
    } else {
      // For example width 800 in a column gives 400; a width of 0 or less keeps the earlier bound,
      // by default the screen width.
      maxDisplayWidth = width > 0 ? (inColumn ? width / 2 : width) : maxDisplayWidth;
      maxDisplayHeight = height > 0 ? height : maxDisplayHeight;
    }
  }

  /** A tap on the image reaches the listener with this view, the gallery's child. */
  public void setOnImageClickListener(OnClickListener listener) {
    setOnClickListener(listener);
    // A null listener also makes the view non-clickable.
    setClickable(listener != null);
  }

  public void setShowImageErrorMessage(boolean show) {
    this.showImageErrorMessage = show;
  }

  /** Reserves the size the image took before and shows the loading indicator. */
  public void initialize() {
    // No location: the error shows at once and the loading indicator is never shown.
    if (imageLocation == null) {
      showError(R.string.image_error_no_image);
      return;
    }
    // This key must match the one stored after rendering, so setSize and setDimens have to run
    // before this, or maxDisplayWidth differs and the lookup misses.
    final ImageViewCacheData cached = dimensionsCache == null ? null
        : dimensionsCache.get(new ImageCacheKey(imageLocation, isThumbnail(), maxDisplayWidth));
    if (cached != null) {
      placeholderWidth = cached.width;
      placeholderHeight = cached.height;
      // Only the height is reserved; the cached width is kept but not applied here.
      setMinimumHeight(placeholderHeight);
    }
    updateViewVisibility(true, false, false);
  }

  public void onScrollPositionChanged() {
    // Every scroll calls this; the guard in startImageDownload makes repeats do nothing.
    startImageDownload();
  }

  /** Downloads the image once, then decodes and shows it. */
  public void startImageDownload() {
    // Returning before downloadStarted is set means a call made before setFileManager can be
    // repeated later and still start the download.
    if (downloadStarted || fileManager == null || imageLocation == null) {
      return;
    }
    downloadStarted = true;
    final Uri location = Uri.parse(imageLocation);
    fileManager.downloadImage(location, new DownloadStateListener() {
      @Override
      public void onDownloadSuccess(Uri documentUri, String contentType, String contentDisposition) {
        if (!isRendering) {
          isRendering = true;
          getLoadImageTask().execute();
        }
      }

      @Override
      public void onDownloadMetadataSuccess(Uri documentUri, String contentType, String contentDisposition) {
      }

      @Override
      public void onDownloadError(Uri documentUri, Exception e) {
        // The error replaces the loading indicator; downloadStarted stays true, so no retry
        // happens.
        showError(R.string.image_error_not_available);
      }

      @Override
      public void onDownloadProgress(Uri documentUri, int percent) {
      }
    });
  }

  /**
   * Subclasses can override this to supply a task with other decode or display steps.
   */
  protected LoadImageTask getLoadImageTask() {
    return new LoadImageTask();
  }

  public ImageData getImageData() {
    // The full-size location wins when set, otherwise the shown image's location.
    final String location = fullSizeLocation != null ? fullSizeLocation : imageLocation;
    return ImageData.remoteFile(location == null ? null : Uri.parse(location), altText, null, caption, true);
  }

  public String getUniqueName() {
    return uniqueName;
  }

  protected void hideLoadingIcon() {
    loadingIcon.setVisibility(GONE);
  }

  protected void updateViewVisibility(boolean showPlaceholder, boolean showImage, boolean showError) {
    loadingIcon.setVisibility(showPlaceholder ? VISIBLE : GONE);
    imageView.setVisibility(showImage ? VISIBLE : GONE);
    errorView.setVisibility(showError ? VISIBLE : GONE);
  }

  private void showError(int messageResId) {
    errorView.setMessage(getResources().getString(messageResId));
    // A thumbnail shows only the icon, without the message text.
    if (isThumbnail()) {
      errorView.makeThumbnail();
    }
    // When error messages are turned off, all three views hide, leaving only the caption if one is
    // set.
    updateViewVisibility(false, false, showImageErrorMessage);
  }

  /** Decodes the downloaded image, scaled to the display bounds, off the main thread. */
  protected class LoadImageTask extends SafeAsyncTask<Void> {
    protected Bitmap downsampled;
    protected boolean bitmapLoadSuccessful;

    @Override
    public Void call() throws Exception {
      // Height is passed before width; any exception here, including a missing file, ends in
      // onException.
      downsampled = Images.getDownsampledBitmap(
          fileManager.getImage(Uri.parse(imageLocation)).getAbsolutePath(), maxDisplayHeight, maxDisplayWidth);
      return null;
    }

    @Override
    protected void onSuccess(Void result) throws Exception {
      bitmapLoadSuccessful = true;
      // Marks the bitmap as baseline density, so the drawable the ImageView makes from it is
      // scaled up on denser screens.
      downsampled.setDensity(DisplayMetrics.DENSITY_DEFAULT);
      imageView.setImageBitmap(downsampled);
      hideLoadingIcon();
      updateViewVisibility(false, true, false);
      imageView.startAnimation(Animations.alpha(0.25f, 1.0f, Animations.Duration.SHORT));
      // Posted so it runs after layout, when the measured size is that of the shown image rather
      // than the placeholder.
      imageView.post(new Runnable() {
        @Override
        public void run() {
          placeholderHeight = imageView.getMeasuredHeight();
          placeholderWidth = imageView.getMeasuredWidth();
          if (dimensionsCache != null) {
            // Same key as the lookup in initialize, so a rebuilt view with the same bounds finds
            // this size.
            dimensionsCache.put(new ImageCacheKey(imageLocation, isThumbnail(), maxDisplayWidth),
                new ImageViewCacheData(placeholderWidth, placeholderHeight));
          }
        }
      });
      // Cleared only after the image is shown, so a success callback during the work starts no
      // second task.
      isRendering = false;
    }

    @Override
    protected void onException(Exception e) {
      // Cleared here as well so a failed decode does not leave the guard set.
      isRendering = false;
      showError(R.string.image_error_invalid);
    }
  }
}
