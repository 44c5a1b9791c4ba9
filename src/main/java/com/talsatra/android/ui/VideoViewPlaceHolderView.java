/*
 * Shows a preview frame for a video inside a FrameLayout, and opens FullSizeVideoViewActivity with
 * the URL when tapped. Callers supply the URL, a shared preview cache, a max width, the activity
 * height and a MediaMetadataService. While loadImageOffscreen is true, several of those setters
 * call loadImageView, which does nothing until all inputs are present and no preview is showing.
 * On a cache hit the stored JPEG bytes are decoded on a background task. On a miss,
 * PreviewImageLoader asks the service for a frame, downsamples it, stores its bytes and calls
 * loadImageView again, so that second pass takes the cache path. Atomic flags allow one cache
 * fetch and one service fetch at a time, and the bitmap is recycled on detach or URL change.
 */
package com.talsatra.android.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.collection.ArrayMap;

import com.talsatra.android.Images;
import com.talsatra.android.R;
import com.talsatra.android.ui.tasks.SafeAsyncTask;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public class VideoViewPlaceHolderView extends FrameLayout implements View.OnClickListener {
    private static final String LOG_TAG = "VideoViewPlaceHolderView";
    /**
     * JPEG quality for the intermediate compression before downsampling; the thumbnail stored in
     * the cache is recompressed at 100.
     */
    private static final int PREVIEW_IMAGE_QUALITY = 50;
    MediaMetadataService mediaMetadataService;
    String videoUrlString = null;
    /**
     * Shared map from video URL to JPEG byte[]. Every access here locks on the map itself, so
     * other holders of the same map must lock it too for reads and writes to stay consistent.
     */
    ArrayMap<String, Object> videoPreviewCache = null;
    ImageView previewImageView;
    /**
     * Zero means not yet supplied; loadImageView waits for maxWidth and activityHeight to be
     * nonzero before loading.
     */
    int maxWidth = 0;
    int activityHeight = 0;
    int activityWidth = 0;
    /**
     * While true, setters start loads at once whatever the view's position; when false, loads need
     * an explicit loadImageView call and pass the on-screen range check.
     */
    boolean loadImageOffscreen = true;
    private AtomicBoolean loadingImageFromCache = new AtomicBoolean(false);
    private AtomicBoolean loadingFromService = new AtomicBoolean(false);
    /**
     * Set when the service returns no frame and never cleared in this class. Later loadImageView
     * calls on this view then skip the service, even after a new URL is set.
     */
    private AtomicBoolean loadingFromServiceFailed = new AtomicBoolean(false);

    public VideoViewPlaceHolderView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.inline_video_placeholder, this);
        previewImageView = (ImageView) findViewById(R.id.video_preview);
        this.setOnClickListener(this);
    }

    /**
     * Set the video uri to be played. Recycles any current preview and, if images load offscreen, calls loadImageView.
     */
    public void setVideoUrlString(String url) {
        this.videoUrlString = url;
        // The old preview must be cleared because loadImageView returns early while any drawable
        // is present; otherwise the new URL would keep the old image.
        if (previewImageView != null && (previewImageView.getDrawable() != null))
            recycleBitmap();

        if (this.loadImageOffscreen) {
            loadImageView();
        }
    }

    /**
     * If the video URL string has not been set, do nothing.
     * If the video url string has been set, start the full size video view activity and pass it the video uri.
     */
    @Override
    public void onClick(View view) {
        if (this.videoUrlString == null) {
            return;
        }
        Intent fullVideoViewIntent = new Intent(getContext(), FullSizeVideoViewActivity.class);
        fullVideoViewIntent.putExtra("VIDEO_URI", this.videoUrlString);
        getContext().startActivity(fullVideoViewIntent);
    }

    public void setVideoPreviewCache(ArrayMap<String, Object> videoPreviewCache) {
        this.videoPreviewCache = videoPreviewCache;
        if (this.loadImageOffscreen) {
            loadImageView();
        }
    }

    /**
     * Set the maxWidth of this view.
     */
    public void setMaxWidth(int width) {
        this.maxWidth = width;
        if (this.loadImageOffscreen) {
            loadImageView();
        }
    }

    public void setActivityHeight(int height) {
        this.activityHeight = height;
        if (this.loadImageOffscreen) {
            loadImageView();
        }
    }

    /**
     * Unlike the other size setters, this does not start a load; the width is read only by the
     * horizontal range check.
     */
    public void setActivityWidth(int width) {
        this.activityWidth = width;
    }

    /**
     * Does not start a load, so if the service is set after the other inputs, nothing loads until
     * another triggering setter or a direct loadImageView call.
     */
    public void setMediaMetadataService(MediaMetadataService mediaMetadataService) {
        this.mediaMetadataService = mediaMetadataService;
    }

    /**
     * Also starts no load. Setters called while the default true is still in effect may already
     * have started fetches.
     */
    public void setLoadImageOffscreen(boolean bool) {
        this.loadImageOffscreen = bool;
    }

    /**
     * Once we have the video uri set and it is visible load its image view.
     * First search for the preview in the cache and if it is not found check the server.
     */
    public void loadImageView() {
        if (this.videoUrlString == null) {
            return;
        }
        if (this.videoPreviewCache == null) {
            return;
        }
        if (this.maxWidth == 0) {
            return;
        }
        if (this.activityHeight == 0) {
            return;
        }
        if (this.mediaMetadataService == null) {
            return;
        }
        // The range check applies only when offscreen loading is off.
        if (!this.loadImageOffscreen && !isImageViewInRangeToShow()) {
            return;
        }
        // An existing preview ends the call, which makes repeated calls from setters and from
        // PreviewImageLoader.onSuccess cheap and prevents reloading.
        if (this.previewImageView.getDrawable() != null) {
            return;
        }
        Object cachedPreview;
        synchronized (this.videoPreviewCache) {
            cachedPreview = this.videoPreviewCache.get(this.videoUrlString);
        }
        if (cachedPreview != null) {
            fetchImageFromCache();
        } else {
            // A running service fetch or an earlier failure blocks a new one, so at most one
            // service request is in flight per view.
            if (loadingFromService.get() || loadingFromServiceFailed.get())
                return;
            fetchImageFromWeb();
        }
    }

    private void fetchImageFromCache() {
        // The flag is cleared in the fetcher's onFinally, so a later call can fetch again once the
        // current task ends.
        if (!loadingImageFromCache.get()) {
            loadingImageFromCache.set(true);
            new PreviewImageFetcherFromCache().execute();
        }
    }

    private void fetchImageFromWeb() {
        // The flag is raised before the task starts, so a loadImageView call arriving before the
        // task runs sees it and does not start a second fetch.
        loadingFromService.set(true);
        new PreviewImageLoader().execute();
    }

    /**
     * Get the location of the image view. Return true if the view is within 2 screens vertically and within 2 screens
     * horizontally.
     */
    private boolean isImageViewInRangeToShow() {
        boolean inVerticalRangeToShow = false;
        boolean inHorizontalRangeToShow = false;
        int[] viewLocation = new int[]{0, 0};
        this.previewImageView.getLocationOnScreen(viewLocation);
        int viewBottom = viewLocation[1] + this.previewImageView.getBottom();
        int viewRight = viewLocation[0] + this.previewImageView.getRight();

        if (viewBottom >= -2 * this.activityHeight && viewLocation[1] <= 2 * this.activityHeight) {
            inVerticalRangeToShow = true;
        }
        if (viewRight >= -2 * this.activityWidth && viewLocation[0] <= 2 * this.activityWidth) {
            inHorizontalRangeToShow = true;
        }

        return inHorizontalRangeToShow && inVerticalRangeToShow;
    }

    /**
     * Convert the preview image bitmap into a byte array so that it can be stored in the preview cache.
     */
    private byte[] getJpegBytesFromBitmap(Bitmap bitmap, int quality) {
        ByteArrayOutputStream imageOutputStream = new ByteArrayOutputStream();
        // Bitmap.compress takes quality in the range 0 to 100; the JPEG bytes are collected in
        // memory.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, imageOutputStream);
        return imageOutputStream.toByteArray();
    }

    /**
     * Convert a byte array representing a jpeg into a Bitmap.
     */
    private Bitmap getBitmapFromBytes(byte[] bytes) {
        // decodeByteArray returns null for bytes it cannot decode, and
        // PreviewImageFetcherFromCache.onSuccess then leaves the view empty.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Recycling frees the bitmap's pixel memory and clears the drawable, so if the view is
        // attached again loadImageView can reload the preview from the cache.
        recycleBitmap();
    }

    private void recycleBitmap() {
        if (previewImageView == null)
            return;

        BitmapDrawable drawable = (BitmapDrawable) previewImageView.getDrawable();
        if (drawable != null) {
            Bitmap bitmap = drawable.getBitmap();
            if (bitmap != null) {
                bitmap.recycle();
            }
            // Clearing the drawable after recycling keeps the view from drawing a recycled bitmap
            // and reopens the drawable check in loadImageView.
            previewImageView.setImageDrawable(null);
        }
    }

    /**
     * Get the preview image from a remote server.
     */
    private class PreviewImageLoader extends SafeAsyncTask<Bitmap> {

        @Override
        public Bitmap call() throws Exception {
            // Capturing the URL keeps the fetched frame and its cache key paired even if
            // setVideoUrlString changes the field while the task runs.
            final String urlString = videoUrlString;
            Bitmap previewImage = mediaMetadataService.getFrameFromVideo(urlString);
            boolean alreadyCached;
            synchronized (videoPreviewCache) {
                alreadyCached = videoPreviewCache.get(urlString) != null;
            }
            // Skips storing when another loader has already cached this URL, so an existing entry
            // is never overwritten.
            if (previewImage != null && !alreadyCached) {
                // Compresses the full frame at quality 50 and passes the bytes to
                // Images.getDownsampledBitmap with activityHeight and maxWidth. The original frame
                // is then recycled.
                Bitmap scaledThumbnail = Images.getDownsampledBitmap(getJpegBytesFromBitmap(previewImage, PREVIEW_IMAGE_QUALITY), activityHeight, maxWidth);
                previewImage.recycle();
                byte[] thumbnailBytes = getJpegBytesFromBitmap(scaledThumbnail, 100);
                synchronized (videoPreviewCache) {
                    videoPreviewCache.put(urlString, thumbnailBytes);
                }
                // onSuccess does not use this bitmap directly; it calls loadImageView, which finds
                // the new cache entry and decodes it through PreviewImageFetcherFromCache.
                return scaledThumbnail;
            } else {
                if (previewImage == null)
                    loadingFromServiceFailed.set(true);
                return null;
            }
        }

        @Override
        protected void onSuccess(Bitmap previewImage) throws Exception {
            VideoViewPlaceHolderView.this.loadImageView();
        }

        @Override
        protected void onFinally() throws RuntimeException {
            // Cleared on success and on error alike, so only loadingFromServiceFailed can stop
            // later service fetches.
            loadingFromService.set(false);
        }
    }

    /**
     * Retrieve the preview image from the cache.
     */
    private class PreviewImageFetcherFromCache extends SafeAsyncTask<Bitmap> {

        @Override
        public Bitmap call() throws Exception {
            byte[] previewImageBytes;
            synchronized (VideoViewPlaceHolderView.this.videoPreviewCache) {
                // Reads the URL when the task runs, not when it was queued. The cast relies on
                // every cache value being a byte[], as PreviewImageLoader stores.
                previewImageBytes = (byte[]) VideoViewPlaceHolderView.this.videoPreviewCache.get(VideoViewPlaceHolderView.this.videoUrlString);
            }
            if (previewImageBytes != null)
                return getBitmapFromBytes(previewImageBytes);
            else
                Log.e(LOG_TAG, "The bitmap was not found in the cache");
            return null;
        }

        @Override
        protected void onSuccess(Bitmap previewImage) throws Exception {
            // A null result from a missing entry or an undecodable image leaves any current
            // drawable unchanged.
            if (previewImage != null) {
                VideoViewPlaceHolderView.this.previewImageView.setImageBitmap(previewImage);
            }
        }

        @Override
        protected void onFinally() throws RuntimeException {
            loadingImageFromCache.set(false);
        }
    }
}
