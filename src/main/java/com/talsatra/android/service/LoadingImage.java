package com.talsatra.android.service;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.talsatra.android.Images;
import com.talsatra.android.R;
import com.talsatra.android.Throwables2;
import com.talsatra.android.ui.forms.ImageErrorView;
import com.talsatra.android.ui.tasks.ComponentActivityHolder;
import com.talsatra.android.ui.tasks.SafeAsyncTask;
import com.talsatra.android.widget.animations.Animations;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.io.File;
import java.util.Map;

/**
 * Wrapper class used to encapsulate logic around image downloading, caching, and loading for images
 * being rendered in a context where UI elements are pluggable.
 */
public class LoadingImage {

    /**
     * Key under which the dimensions map is stored in the activity holder, so every LoadingImage
     * of one activity shares a single map.
     */
    private static final String LOG_TAG = "LoadingImage";
    private static final String DIMENSIONS_CACHE_KEY = "LoadingImageDimensionsCache";
    /**
     * The view in which the image is rendered, once it is loaded and available
     */
    private final ImageView imageView;

    /**
     * A placeholder view to be shown instead until the image is loaded or if something fails
     */
    private LinearLayout placeholderView;
    /*
     * A view to be shown if an error occurs uploading or downloading the image
     */
    private ImageErrorView imageErrorView;

    /**
     * The context in which the image download state/loading is being done.
     */
    private final Context context;

    /**
     * This is a collection used to store metrics around images that have been loaded in the current session
     */
    private final Map<ImageCacheKey, ImageViewCacheData> dimensionsCache;
    /**
     * The current state of the download. In cases where an error occurs, this is what will
     * ultimately be used to show an error message to the user.
     */
    private ImageDownloadState state = ImageDownloadState.PENDING;
    /**
     * The listener to be notified when a bitmap on this view is tapped or touched.
     */
    private final View.OnClickListener onImageClicked;
    /**
     * The file manager instance to use when downloading the image.
     */
    private FileManager fileManager;
    private String errorInvalid;
    private String errorNotAvailable;
    private String errorTimeout;
    private String errorNoImage;
    /**
     * These start from the gallery dimens. A caller-supplied value can lower them but never raise
     * them.
     */
    private int THUMBNAIL_MAX_HEIGHT;
    private int THUMBNAIL_MAX_WIDTH;

    // The dimens passed desire what the original size of the image is, but ultimately what needs to be passed to the server is the
    // dimensions of the view, which can be different
    private int maxDisplayHeight;
    /**
     * Derived in setDimens. The resize values are what the server is asked for and can be larger
     * than the display bounds.
     */
    private int maxDisplayWidth;
    private int resizeRequestHeight;
    private int resizeRequestWidth;

    /**
     * Screen height, used by onScrollPositionChanged to decide when a bitmap is far enough away to
     * free.
     */
    private int activityHeight;

    /**
     * The height of the placeholder view to use initially. This value will be later reset with measured values based on the computed image size
     */
    private int placeholderHeight;
    /**
     * The width of the placeholder view to use initially. This value will be later reset with measured values based on the computed image size
     */
    private int placeholderWidth;
    /**
     * Identifies whether or not this image is rendered as a thumbnail, as this can affect certain rendering attributes.
     */
    private boolean isThumbnail = false;
    /**
     * The {@link Uri} identifying where to download the image from
     */
    private Uri imageLocation;
    /**
     * When set, a server-resized copy is requested at the resize dimensions instead of the
     * original file.
     */
    private Uri imageResizeLocation;
    /**
     * When non-null, queueImageLoad decodes these bytes instead of the cached file.
     */
    private byte[] resizedImageBytes;
    /**
     * Used to determine whether or not we are currently rendering a bitmap, so we dont do it twice concurrently
     */
    boolean isRendering = false;
    /**
     * Used to determine whether we are awaiting a visibility check; Basically, we want to check visibility once immediately, then delayed by two milliseconds,
     * then leave it alone
     */
    boolean visibilityRetested = false;
    /**
     * While rendering a bitmap, we want to make sure we halve the image size once and then try again only if it happens again
     */
    boolean sizeHalved = false;

    /**
     * Forwards each callback to the matching method. Content type and filename are dropped on
     * success.
     */
    private final DownloadStateListener downloadStateListener = new DownloadStateListener() {
        @Override
        public void onDownloadMetadataSuccess(Uri uri, String contentType, String filename) {
            LoadingImage.this.onDownloadMetadataSuccess(uri, contentType, filename);
        }

        @Override
        public void onDownloadProgress(Uri uri, int percent) {
            LoadingImage.this.onDownloadProgress(uri, percent);
        }

        @Override
        public void onDownloadSuccess(Uri uri, String contentType, String filename) {
            LoadingImage.this.onDownloadSuccess(uri);
        }

        @Override
        public void onDownloadError(Uri uri, Exception e) {
            LoadingImage.this.onDownloadError(uri, e);
        }
    };

    /**
     * The dimensions cache is kept on the activity holder, so image metrics are stored per activity.
     *
     * @param imageView             The view to render the image to
     * @param placeholderView       A view to render until the image is available
     * @param imageErrorView        A view to render if an error occurs
     * @param imageLocation         The location to download the image
     * @param totalContentWidth     The width available for the content
     * @param screenHeight          The height of the screen
     * @param maxThumbnailWidth     The desired max width (if the image is a thumbnail), or -1 for the default
     * @param maxThumbnailHeight    The desired max height (if the image is a thumbnail), or -1 for the default
     * @param isTwoColumnLayout     If in two column layout
     * @param fileManager           The FileManager instance to use
     * @param activityHolder        Holder object for the current activity
     * @param onImageClickedListener A listener for when the image is clicked
     */
    public LoadingImage(final ImageView imageView,
                        final LinearLayout placeholderView,
                        final ImageErrorView imageErrorView,
                        final String imageLocation,
                        final int totalContentWidth,
                        final int screenHeight,
                        final int maxThumbnailWidth,
                        final int maxThumbnailHeight,
                        boolean isTwoColumnLayout,
                        FileManager fileManager,
                        ComponentActivityHolder<?> activityHolder,
                        View.OnClickListener onImageClickedListener) {
        // The placeholder is required because it is the view that is shown and sized until a
        // bitmap is ready; a null one fails here rather than later.
        this.imageView = Preconditions.checkNotNull(imageView, "imageView");
        this.placeholderView = Preconditions.checkNotNull(placeholderView, "placeholderView");
        this.imageErrorView = imageErrorView;
        this.fileManager = fileManager;
        this.dimensionsCache = getDimensionsCache(activityHolder);
        // This must be set before setDimens runs, because setDimens chooses between thumbnail and
        // full-size dimensions from it.
        this.isThumbnail = maxThumbnailWidth != -1 || maxThumbnailHeight != -1;
        this.onImageClicked = onImageClickedListener;
        context = imageView.getContext();
        final Resources mResources = context.getResources();
        errorInvalid = mResources.getString(R.string.image_error_invalid);
        errorNotAvailable = mResources.getString(R.string.image_error_not_available);
        errorTimeout = mResources.getString(R.string.image_error_timeout);
        errorNoImage = mResources.getString(R.string.image_error_no_image);
        THUMBNAIL_MAX_HEIGHT = mResources.getDimensionPixelSize(R.dimen.image_gallery_thumbnail_height);
        // -1 means use the default. A caller can only shrink the size: with a default of 120 px, a
        // request of 200 gives 120 and a request of 80 gives 80.
        if (maxThumbnailHeight != -1) {
            // The height was specified from the outside, so we use the smaller of it and the default size
            THUMBNAIL_MAX_HEIGHT = Math.min(maxThumbnailHeight, THUMBNAIL_MAX_HEIGHT);
        }
        THUMBNAIL_MAX_WIDTH = mResources.getDimensionPixelSize(R.dimen.image_gallery_thumbnail_width);
        if (maxThumbnailWidth != -1) {
            // The width was specified from the outside, so we use the smaller of it and the default size
            THUMBNAIL_MAX_WIDTH = Math.min(maxThumbnailWidth, THUMBNAIL_MAX_WIDTH);
        }
        // If the location cannot be parsed, the image is marked misconfigured. initialize then
        // shows the "no image" error instead of downloading.
        try {
            this.imageLocation = Uri.parse(imageLocation);
        } catch (Exception e) {
            state = ImageDownloadState.ERROR_MISCONFIGURED;
        }

        setDimens(totalContentWidth, screenHeight, isTwoColumnLayout);
    }

    public LoadingImage(final ImageView imageView,
                        final LinearLayout placeholderView,
                        final ImageErrorView imageErrorView,
                        final String imageLocation,
                        final int totalContentWidth,
                        final int screenHeight,
                        boolean isTwoColumnLayout,
                        FileManager fileManager,
                        ComponentActivityHolder<?> activityHolder,
                        View.OnClickListener onImageClickedListener) {
        this(imageView, placeholderView, imageErrorView, imageLocation, totalContentWidth, screenHeight, -1, -1, isTwoColumnLayout, fileManager, activityHolder, onImageClickedListener);
    }

    /**
     * Begin the image download/render process
     */
    public void initialize() {
        placeholderView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        if (imageErrorView != null) {
            imageErrorView.setVisibility(View.GONE);
        }

        if (imageLocation == null) {
            state = ImageDownloadState.ERROR_MISCONFIGURED;
        }
        // The larger of the two bounds is used until updateViews applies the separate width and
        // height limits.
        imageView.setMaxHeight(Math.max(maxDisplayHeight, maxDisplayWidth));

        if (isThumbnail) {
            resizePlaceholder(maxDisplayWidth, maxDisplayHeight);
            if (imageErrorView != null) {
                imageErrorView.makeThumbnail();
            }
        }

        // updateViews first sets the generic "not available" message for this error state, so the
        // "no image" text has to be set after it.
        if (state == ImageDownloadState.ERROR_MISCONFIGURED) {
            updateViews();
            if (imageErrorView != null) {
                imageErrorView.setMessage(errorNoImage);
            }
            return;
        }

        imageView.setOnClickListener(onImageClicked);
        FileManager.DownloadState downloadedState = null;
        if (imageResizeLocation != null) {
            downloadedState = fileManager.getResizedImageStateForUrl(imageResizeLocation, resizeRequestWidth, resizeRequestHeight);
        } else {
            downloadedState = fileManager.getFileState(imageLocation);
        }
        // Because && binds tighter than ||, an IN_PROGRESS download is always rejoined, whatever
        // the state. NOT_DOWNLOADED starts a download only while the state is PENDING.
        if (state == ImageDownloadState.PENDING && downloadedState == FileManager.DownloadState.NOT_DOWNLOADED || downloadedState == FileManager.DownloadState.IN_PROGRESS) {
            downloadImage();
        }
        if (downloadedState == FileManager.DownloadState.DOWNLOADED) {
            state = ImageDownloadState.DOWNLOADED;
            // See if the image currently downloaded has been loaded in this session. If it has, set the placeholder sizes based on that image.
            final ImageCacheKey cacheKey = new ImageCacheKey(imageLocation, isThumbnail, maxDisplayWidth);
            if (dimensionsCache.containsKey(cacheKey)) {
                final ImageViewCacheData data = dimensionsCache.get(cacheKey);
                resizePlaceholder(data.getWidth(), data.getHeight());
            }
            updateViews();
            // This is posted so the visibility test runs after the placeholder has been laid out
            // with its new size.
            placeholderView.post(new Runnable() {
                @Override
                public void run() {
                    queueImageLoad();
                }
            });
        }
    }

    public final static Map<ImageCacheKey, ImageViewCacheData> getDimensionsCache(ComponentActivityHolder<?> activityHolder) {
        // The cache is created on first use and stored back in the holder, so later instances in
        // the same activity find it.
        Map<ImageCacheKey, ImageViewCacheData> cache = (Map<ImageCacheKey, ImageViewCacheData>) activityHolder.getCacheData(DIMENSIONS_CACHE_KEY);
        if (cache == null) {
            cache = Maps.newHashMap();
            activityHolder.addCacheData(DIMENSIONS_CACHE_KEY, cache);
        }
        return cache;
    }

    private void setDimens(final int totalContentWidth, final int screenHeight, boolean isTwoColumnLayout) {
        this.activityHeight = screenHeight;
        if (isThumbnail) {
            maxDisplayWidth = THUMBNAIL_MAX_WIDTH;
            maxDisplayHeight = THUMBNAIL_MAX_HEIGHT;
            resizeRequestWidth = THUMBNAIL_MAX_WIDTH;
            resizeRequestHeight = THUMBNAIL_MAX_HEIGHT;
        } else {
            // Only reached for non-thumbnails. Example with a 1080 px content width, a 1920 px
            // screen height and two columns: width 540, request width max(540, 960) = 960, request
            // height max(1080, 1920) = 1920.
            maxDisplayWidth = isTwoColumnLayout ? totalContentWidth / 2 : totalContentWidth;
            maxDisplayHeight = screenHeight;
            resizeRequestWidth = isTwoColumnLayout ? Math.max(totalContentWidth / 2, screenHeight / 2) : Math.max(totalContentWidth, screenHeight);
            resizeRequestHeight = Math.max(totalContentWidth, screenHeight);
        }
    }

    private void downloadImage() {
        if (imageResizeLocation == null) {
            fileManager.downloadImage(imageLocation, downloadStateListener);
        } else {
            fileManager.downloadResizedImageForUrl(imageResizeLocation, resizeRequestWidth, resizeRequestHeight, downloadStateListener);
        }
    }

    private void resizePlaceholder(int width, int height) {
        // A zero dimension leaves the current layout size unchanged. Measured placeholder sizes
        // are zero until a bitmap has been shown once.
        if (width != 0) {
            placeholderView.getLayoutParams().width = width;
        }
        if (height != 0) {
            placeholderView.getLayoutParams().height = height;
        }
    }

    /**
     * Ensures the proper view is displayed based on the current {@link #state} of the download. The method will
     * also attempt to render bitmaps to the appropriate view
     */
    private void updateViews() {
        // PENDING shows the placeholder, DOWNLOADED shows the image, and every ERROR_* state shows
        // the error view.
        boolean showPlaceholderView = state == ImageDownloadState.PENDING;
        boolean showImageView = state == ImageDownloadState.DOWNLOADED;
        boolean showInlineErrorView = !showImageView && !showPlaceholderView;

        if (!showImageView) {
            if (showInlineErrorView && imageErrorView != null) {
                // ERROR_MISCONFIGURED also falls through to the "not available" text here.
                imageErrorView.setMessage(state == ImageDownloadState.ERROR_INVALID_TYPE ? errorInvalid : state == ImageDownloadState.ERROR_TIMED_OUT ? errorTimeout : errorNotAvailable);
            }
            updateViewVisibility(showPlaceholderView, showImageView, showInlineErrorView);
            return;
        }

        // Store the bytes of the image for later rendering
        if (imageResizeLocation == null) {
            // When the original file exists, the resized bytes are cleared so that queueImageLoad
            // decodes the file. In the resize branch, earlier bytes are kept if none are returned.
            if (fileManager.getImage(imageLocation) != null) {
                resizedImageBytes = null;
            }
        } else {
            final byte[] imageResizeBytes = fileManager.getResizedImageForUrl(imageResizeLocation, resizeRequestWidth, resizeRequestHeight);
            if (imageResizeBytes != null) {
                resizedImageBytes = imageResizeBytes;
            }
        }
        queueImageLoad();
        if (isThumbnail) {
            // Thumbnails keep their aspect ratio within both display bounds.
            imageView.setAdjustViewBounds(true);
            imageView.setMaxHeight(maxDisplayHeight);
            imageView.setMaxWidth(maxDisplayWidth);
        }
    }

    private boolean isVisible() {
        // Only a ScrollView ancestor counts. Without one this returns false, and queueImageLoad
        // keeps the placeholder.
        ViewParent parent = placeholderView.getParent();
        while (parent != null) {
            if (parent instanceof ScrollView) {
                Rect rect = new Rect();
                ((ScrollView) parent).getHitRect(rect);
                return placeholderView.getLocalVisibleRect(rect);
            }
            parent = parent.getParent();
        }
        return false;
    }

    /**
     * Call this method to see if the image that is about to be rendered onto the screen is on the screen. If it is, it will load the bitmap and replace the placeholder view.
     * Otherwise, it will leave the placeholder view visible and do basically nothing
     */
    private void queueImageLoad() {
        boolean isVisible = isVisible();
        // Three cases. Off-screen, idle, with the image hidden: keep the placeholder and retest
        // once. On-screen, idle, with the placeholder shown: claim the render. Anything else, such
        // as a render already running or the image already visible, does nothing.
        if ((!isVisible && !isRendering) && imageView.getVisibility() == View.GONE) {
            placeholderView.setVisibility(View.VISIBLE);
            // Retest visibility once shortly afterwards, so an off-screen placeholder at this moment doesn't prevent rendering
            if (!visibilityRetested) {
                visibilityRetested = true;
                placeholderView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queueImageLoad();
                    }
                }, 2);
            }
            return;
        } else if ((isVisible && !isRendering) && placeholderView.getVisibility() == View.VISIBLE) {
            // The flag is set before the async decode so that scroll callbacks cannot start a
            // second decode. It is cleared in onSuccess, or 2 s after a failure.
            this.isRendering = true;
        } else {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so no pixel memory is allocated. Undecodable data leaves the
        // bounds non-positive.
        options.inJustDecodeBounds = true;
        if (resizedImageBytes == null) {
            File imageFile = fileManager.getImage(imageLocation);
            if (imageFile == null) {
                isRendering = false;
                return;
            }
            BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        } else {
            BitmapFactory.decodeByteArray(resizedImageBytes, 0, resizedImageBytes.length, options);
        }
        // Both bounds non-positive means the bytes are not an image, which is reported as an
        // invalid type.
        if (options.outWidth <= 0 && options.outHeight <= 0) {
            state = ImageDownloadState.ERROR_INVALID_TYPE;
            updateViews();
            return;
        }

        new SafeAsyncTask<Void>() {

            Bitmap downsampled;
            boolean bitmapLoadSuccessful = false;

            @Override
            public Void call() throws Exception {
                if (resizedImageBytes == null) {
                    // The height limit is passed before the width limit.
                    downsampled = Images.getDownsampledBitmap(fileManager.getImage(imageLocation).getAbsolutePath(), maxDisplayHeight, maxDisplayWidth);
                } else {
                    downsampled = Images.getDownsampledBitmap(resizedImageBytes, maxDisplayHeight, maxDisplayWidth);
                }
                return null;
            }

            @Override
            protected void onSuccess(Void unused) throws Exception {
                bitmapLoadSuccessful = true;
                // Marks the bitmap as 160 dpi, so the drawable scales it to the screen density,
                // for example 3x on a 480 dpi display.
                downsampled.setDensity(DisplayMetrics.DENSITY_DEFAULT);
                imageView.setImageBitmap(downsampled);
                updateViewVisibility(false, true, false);
                imageView.startAnimation(Animations.alpha(0.25f, 1f, Animations.Duration.SHORT));
                // This is posted so the view has been measured. The measured size becomes the
                // placeholder size when the bitmap is freed, and is cached for later instances.
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        placeholderHeight = imageView.getMeasuredHeight();
                        placeholderWidth = imageView.getMeasuredWidth();
                        dimensionsCache.put(new ImageCacheKey(imageLocation, isThumbnail, maxDisplayWidth),
                                new ImageViewCacheData(placeholderWidth, placeholderHeight));
                    }
                });
                isRendering = false;
            }

            @Override
            protected void onFinally() throws RuntimeException {
                super.onFinally();
                // On a failed decode, this waits 2 s, then halves the bounds once for
                // non-thumbnails and releases the render flag so a later queueImageLoad retries.
                // Example: 1080x1920 becomes 540x960; it is never halved again.
                if (!bitmapLoadSuccessful) {
                    imageView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!sizeHalved && !isThumbnail) {
                                sizeHalved = true;
                                maxDisplayHeight = maxDisplayHeight / 2;
                                maxDisplayWidth = maxDisplayWidth / 2;
                            }
                            isRendering = false;
                        }
                    }, 2000);
                }
            }
        }.execute();
    }

    /**
     * Updates AFM view visibility based on the {@link ImageDownloadState}.
     */
    private void updateViewVisibility(boolean showPlaceholderView, boolean showImageView, boolean showInlineErrorView) {
        placeholderView.setVisibility(showPlaceholderView ? View.VISIBLE : View.GONE);
        imageView.setVisibility(showImageView ? View.VISIBLE : View.GONE);
        if (imageErrorView != null) {
            imageErrorView.setVisibility(showInlineErrorView ? View.VISIBLE : View.GONE);
        }
    }

    public void onDownloadProgress(Uri uri, int percent) {
    }

    public void onDownloadMetadataSuccess(Uri uri, String contentType, String filename) {
    }

    public void onDownloadSuccess(Uri uri) {
        // The uri is ignored; each instance has its own listener, so the callback refers to this
        // image.
        state = ImageDownloadState.DOWNLOADED;
        updateViews();
    }

    public void onDownloadError(Uri uri, Exception e) {
        Log.e(LOG_TAG, "Download failed.");
        // Timeouts get their own message. Every other failure is reported as not available.
        if (Throwables2.isTimeoutException(e)) {
            state = ImageDownloadState.ERROR_TIMED_OUT;
        } else {
            state = ImageDownloadState.ERROR_NOT_AVAILABLE;
        }
        updateViews();
    }

    private void recycleBitmapDrawable() {
        // The cast expects a BitmapDrawable, as set by setImageBitmap here. Any other drawable
        // type throws ClassCastException.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
        if (bitmapDrawable != null) {
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null) {
                bitmap.recycle();
            }
            // The drawable is cleared right after recycling, so the view never draws a recycled
            // bitmap.
            imageView.setImageDrawable(null);
        }
    }

    /**
     * Called when the scroll position changes. Frees the bitmap when the image is far off-screen and re-loads the image, if necessary.
     */
    public void onScrollPositionChanged() {
        if (state != ImageDownloadState.DOWNLOADED) {
            return;
        }
        // An image that is on screen keeps its bitmap.
        if (imageView.isShown() && isVisible()) {
            return;
        }
        int[] xy = {0, 0};
        imageView.getLocationOnScreen(xy);
        int bottom = xy[1] + imageView.getHeight();
        // The bitmap is kept within two screen heights either way. With a 1920 px height, it is
        // freed when the bottom is above -3840 or the top is below 3840.
        boolean isInPlaceholderViewportRange = bottom >= (activityHeight * -2) && xy[1] <= (activityHeight * 2);
        if (!isInPlaceholderViewportRange) {
            // The placeholder takes the last measured image size so the layout height stays the
            // same while the bitmap is gone.
            resizePlaceholder(placeholderWidth, placeholderHeight);
            imageView.setVisibility(View.GONE);
            placeholderView.setVisibility(View.VISIBLE);
            recycleBitmapDrawable();
        }
        // The image is reloaded right away if the view is visible again.
        queueImageLoad();
    }

    /**
     * Called before a configuration change. Used to free up memory so that the {@link android.graphics.Bitmap} doesn't stick around too long.
     */
    public void beforeOrientationChange() {
        recycleBitmapDrawable();
    }

    private static enum ImageDownloadState {
        PENDING,
        DOWNLOADED,
        ERROR_NOT_AVAILABLE, // problems downloading, missing file, etc
        ERROR_TIMED_OUT,
        ERROR_INVALID_TYPE, // the downloaded data could not be decoded as an image
        ERROR_MISCONFIGURED // no valid image location was provided
    }

    static public class ImageViewCacheData {

        final int width;
        final int height;

        public ImageViewCacheData(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /**
     * Equality covers the uri, the thumbnail flag and the width, so the same image shown at
     * different display widths gets separate entries.
     */
    public static class ImageCacheKey {

        private final boolean thumbnail;
        private final int screenWidth;
        private final Uri uri;

        public ImageCacheKey(Uri uri, boolean isThumbnail, int screenWidth) {
            this.uri = uri;
            this.thumbnail = isThumbnail;
            this.screenWidth = screenWidth;
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(uri, thumbnail, screenWidth);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ImageCacheKey)) {
                return false;
            }
            ImageCacheKey other = (ImageCacheKey) obj;
            return Objects.equal(uri, other.uri) &&
                    Objects.equal(thumbnail, other.thumbnail) &&
                    Objects.equal(screenWidth, other.screenWidth);
        }
    }
}
