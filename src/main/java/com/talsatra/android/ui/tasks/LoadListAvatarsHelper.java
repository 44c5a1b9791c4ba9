package com.talsatra.android.ui.tasks;

import android.view.View;
import android.view.ViewGroup;

import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FileService;
import com.talsatra.android.ui.adapters.ItemWithAvatarHolder;
import com.talsatra.android.widget.ImageLoaderFlipper;

import javax.inject.Inject;

/**
 * Loads the avatars of the rows a list shows: each visible row's flippers queue their images,
 * and the queued images are downloaded a few at a time.
 */
public class LoadListAvatarsHelper {

  private final AvatarCache avatarCache;
  private final FileService fileService;

  @Inject
  public LoadListAvatarsHelper(AvatarCache avatarCache, FileService fileService) {
    this.avatarCache = avatarCache;
    this.fileService = fileService;
  }

  public Runnable asRunnable(final ViewGroup list) {
    return new Runnable() {
      @Override
      public void run() {
        updateListAvatars(list);
      }
    };
  }

  public void updateListAvatars(ViewGroup list) {
    for (int i = 0; i < list.getChildCount(); i++) {
      final View row = list.getChildAt(i);
      if (row != null && row.getTag() instanceof ItemWithAvatarHolder) {
        for (ImageLoaderFlipper flipper : ((ItemWithAvatarHolder) row.getTag()).getFlippers()) {
          if (flipper != null) {
            flipper.addImageToQueueIfNeeded();
          }
        }
      }
    }
    LoadPendingAvatarTask.processPendingAvatars(avatarCache, fileService);
  }
}
