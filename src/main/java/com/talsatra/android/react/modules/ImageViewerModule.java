/*
 * Opens the app's image viewer activity from JavaScript for one remote image URI and its
 * description.
 */
package com.talsatra.android.react.modules;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.talsatra.android.ui.ImageViewerActivity;
import com.talsatra.android.ui.fragments.state.ImageData;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.google.common.collect.Lists;

import org.jetbrains.annotations.NotNull;
import org.parceler.Parcels;

@ReactModule(name = ImageViewerModule.NAME)
public class ImageViewerModule extends ReactContextBaseJavaModule {

  public static final String NAME = "ImageViewerModule";

  public ImageViewerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @ReactMethod
  public void show(String uri, String description) {
    final Activity currentActivity = getCurrentActivity();
    // Does nothing when there is no current activity or no URI.
    if (currentActivity != null && uri != null) {
      final Intent viewerIntent = ImageViewerActivity.getViewerIntent(currentActivity);
      // The viewer reads a parceled list under the "IMAGES" extra, so the single image is wrapped
      // in a one-element list before the activity starts.
      viewerIntent.putExtra("IMAGES", Parcels.wrap(Lists.newArrayList(ImageData.remoteFile(Uri.parse(uri), null, null, description, true))));
      ImageViewerActivity.startViewerActivity(currentActivity, viewerIntent);
    }
  }

  @NotNull
  @Override
  public String getName() {
    return NAME;
  }

}
