/*
 * Downloads avatars that the cache reports as pending, with up to two downloads started at a time.
 * processPendingAvatars pulls the next pending URI and starts a task for it. Each task stores its
 * bitmap in the cache on success and logs on failure. In onFinally it marks its URI processed,
 * leaves the shared running list and calls processPendingAvatars again to take the next URI.
 */
package com.talsatra.android.ui.tasks;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FileService;

import java.util.ArrayList;
import java.util.List;

public class LoadPendingAvatarTask extends SafeAsyncTask<Bitmap> {

  private static final int MAX_CONCURRENT_AVATAR_TASKS = 2;
  private static List<LoadPendingAvatarTask> runningTasks =
      new ArrayList<>(MAX_CONCURRENT_AVATAR_TASKS);
  private final FileService service;
  private final Uri url;
  private final AvatarCache avatarCache;

  public LoadPendingAvatarTask(Uri url, FileService service,
      AvatarCache avatarCache) {
    this.url = url;
    this.service = service;
    this.avatarCache = avatarCache;
  }

  @Override public Bitmap call() {
    try {
      return service.downloadAvatar(url);
    } catch (Exception e) {
      // Checked download failures are rethrown unchecked because call declares no checked
      // exceptions.
      throw new RuntimeException(e);
    }
  }

  @Override
  protected void onSuccess(Bitmap avatar) {
    avatarCache.addAvatar(url, avatar);
  }

  @Override protected void onException(Exception e) throws RuntimeException {
    super.onException(e);
    Log.e("LoadEntryAvatar", "Error when retrieving avatar for URL: " + url, e);
  }

  @Override
  protected void onFinally() throws RuntimeException {
    super.onFinally();
    avatarCache.markUrlAsProcessed(url);
    runningTasks.remove(this);
    processPendingAvatars(avatarCache, service);
  }

  public static void processPendingAvatars(AvatarCache avatarCache, FileService service) {
    Uri pendingUrl = avatarCache.getNextPendingUri();
    if (pendingUrl != null) {
      LoadPendingAvatarTask thisTask = new LoadPendingAvatarTask(pendingUrl, service, avatarCache);
      runningTasks.add(thisTask);
      thisTask.execute();
      // Recurses while fewer than two tasks are listed. From an empty list it starts one task,
      // sees size 1, starts a second, then stops at size 2; it stops earlier when no pending URI
      // is returned.
      if (runningTasks.size() < MAX_CONCURRENT_AVATAR_TASKS) {
        processPendingAvatars(avatarCache, service);
      }
    }
  }

}
