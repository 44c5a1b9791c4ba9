/*
 * Exposes VideoViewPlaceHolderView to React Native JavaScript under the name AEVideo and forwards
 * the maxWidth, activityHeight and videoSrc props straight to the view's setters. Every view it
 * creates receives the same preview cache map and metadata service that were given to this
 * manager, so what one view stores in the cache is visible to the others.
 */
package com.talsatra.android.react.components;

import androidx.collection.ArrayMap;

import com.talsatra.android.ui.MediaMetadataService;
import com.talsatra.android.ui.VideoViewPlaceHolderView;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import org.jetbrains.annotations.NotNull;

public class ReactVideo extends SimpleViewManager<VideoViewPlaceHolderView> {

  private static final String REACT_CLASS = "AEVideo";

  /**
   * A single map instance, handed by reference to every view this manager creates.
   */
  private final ArrayMap<String, Object> videoPreviewCache;

  private MediaMetadataService mediaMetadataService;

  public ReactVideo(ArrayMap<String, Object> videoPreviewCache,
      MediaMetadataService mediaMetadataService) {
    this.videoPreviewCache = videoPreviewCache;
    this.mediaMetadataService = mediaMetadataService;
  }

  @ReactProp(name = "maxWidth")
  public void setMaxWidth(VideoViewPlaceHolderView view, int maxWidth) {
    view.setMaxWidth(maxWidth);
  }

  @ReactProp(name = "activityHeight")
  public void setActivityHeight(VideoViewPlaceHolderView view, int activityHeight) {
    view.setActivityHeight(activityHeight);
  }

  @ReactProp(name = "videoSrc")
  public void setVideo(VideoViewPlaceHolderView view, String videoUrl) {
    view.setVideoUrlString(videoUrl);
  }

  @Override
  @NotNull
  protected VideoViewPlaceHolderView createViewInstance(
      @NotNull ThemedReactContext reactContext) {
    // Each new view is wired to the shared cache and service before it is returned, so prop
    // setters that run after creation find both in place.
    VideoViewPlaceHolderView videoViewPlaceHolderView = new VideoViewPlaceHolderView(reactContext);
    videoViewPlaceHolderView.setVideoPreviewCache(videoPreviewCache);
    videoViewPlaceHolderView.setMediaMetadataService(mediaMetadataService);
    return videoViewPlaceHolderView;
  }

  @Override
  @NotNull
  public String getName() {
    return REACT_CLASS;
  }
}
