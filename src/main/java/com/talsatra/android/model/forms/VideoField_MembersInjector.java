/*
 * Sets VideoField's metadataRetriever for Dagger's member injection, taking a value from the held
 * provider on each injectMembers call. A VideoField has no metadata service until this injector or
 * the static setter has run on it.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.ui.MediaMetadataService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VideoField_MembersInjector implements MembersInjector<VideoField> {
  private final Provider<MediaMetadataService> metadataRetrieverProvider;

  public VideoField_MembersInjector(Provider<MediaMetadataService> metadataRetrieverProvider) {
    this.metadataRetrieverProvider = metadataRetrieverProvider;
  }

  public static MembersInjector<VideoField> create(Provider<MediaMetadataService> metadataRetrieverProvider) {
    return new VideoField_MembersInjector(metadataRetrieverProvider);
  }

  @Override
  public void injectMembers(VideoField instance) {
    injectMetadataRetriever(instance, metadataRetrieverProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.VideoField.metadataRetriever")
  public static void injectMetadataRetriever(VideoField instance, MediaMetadataService metadataRetriever) {
    // This writes the field directly, so the field must stay visible to this package.
    instance.metadataRetriever = metadataRetriever;
  }
}
