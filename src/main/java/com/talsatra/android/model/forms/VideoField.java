/*
 * Builds a read-only form field that shows one preview view for each usable video of its
 * component. createField copies the component's videos and marks the field read-only. inject
 * supplies the metadata service, which must happen before buildInput. buildInput stacks one
 * VideoViewPlaceHolderView per usable video in a vertical layout.
 */
package com.talsatra.android.model.forms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;

import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.MediaMetadataService;
import com.talsatra.android.ui.VideoViewPlaceHolderView;
import com.torneno.type.cdt.SafeVideo;

import java.util.List;

import javax.inject.Inject;

/**
 * Web videos, each shown as a preview that plays the video when tapped.
 */
public class VideoField extends Field {
  @Inject MediaMetadataService metadataRetriever;

  private List<Object> videos;
  /**
   * One map per field is handed to each preview view, so every view this field builds, in this
   * build or a later one, shares it.
   */
  private final ArrayMap<String, Object> previewCache = new ArrayMap<>();

  public static VideoField createField(com.torneno.type.cdt.VideoField component) {
    VideoField field = new VideoField();
    field.initializeFromComponentConfiguration(component);
    field.readOnly = true;
    field.videos = component.getVideos();
    return field;
  }

  @Override
  public void inject(ApplicationComponent applicationComponent) {
    applicationComponent.inject(this);
  }

  @Override
  public View buildInput(LayoutInflater inflater, ViewGroup parent, FieldHelper<?> helper, ReevaluationEngine engine) {
    LinearLayout layout = new LinearLayout(inflater.getContext());
    layout.setOrientation(LinearLayout.VERTICAL);
    // With no video list the method returns an empty layout rather than null, so callers always
    // get a view.
    if (videos == null) {
      return layout;
    }
    for (Object video : videos) {
      // Entries that are not SafeVideo, or have no source, are skipped silently. For example,
      // three entries with one missing its source give two previews.
      if (!(video instanceof SafeVideo) || ((SafeVideo) video).getSource() == null) {
        continue;
      }
      VideoViewPlaceHolderView view = new VideoViewPlaceHolderView(inflater.getContext());
      view.setMediaMetadataService(metadataRetriever);
      view.setVideoPreviewCache(previewCache);
      // The width and height come from the activity's size, as the x and y of the returned point.
      view.setActivityWidth(getActivitySize(helper.getActivity()).x);
      view.setActivityHeight(getActivitySize(helper.getActivity()).y);
      view.setLoadImageOffscreen(true);
      view.setVideoUrlString(((SafeVideo) video).getSource().getValue());
      layout.addView(view);
    }
    return layout;
  }
}
