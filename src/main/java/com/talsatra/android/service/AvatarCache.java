/*
 * Caches avatar bitmaps by Uri in memory and on disk, and keeps a work queue of avatar URIs still
 * to download. Callers queue URIs with addPendingUri and take them one at a time with
 * getNextPendingUri, which moves each into the processing set. They store the downloaded bitmap
 * with addAvatar and finish with markUrlAsProcessed. Once both sets are empty, all listeners are
 * dropped. Lookups try the memory map first, then a PNG file in the "thumbnail-images" folder
 * under the application cache directory, and copy disk hits into memory. If that folder can't be
 * created, only the map is used.
 */
package com.talsatra.android.service;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.talsatra.android.Files2;
import com.talsatra.android.ui.adapters.AvatarCacheUpdateListener;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.io.Closeables;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Caching scheme for avatars.  Maintains a map of avatar URIs to the corresponding downloaded avatar image. */
@Singleton
public class AvatarCache {

    private static final String LOG_TAG = "AvatarCache";

    private static final String IMAGE_FOLDER = "thumbnail-images";

    /**
     * URIs queued but not yet handed out; a URI added twice is queued once.
     */
    private final Set<Uri> pendingAvatars;
    /**
     * URIs handed out by getNextPendingUri and not yet passed to markUrlAsProcessed.
     */
    private final Set<Uri> processingAvatars;
    private final Map<Uri, Bitmap> urlToAvatar;
    /**
     * Null when the folder could not be created; disk reads and writes are then skipped.
     */
    private final File cacheDir;
    /**
     * Told about every addAvatar call, and emptied once no work remains.
     */
    private final ArrayList<AvatarCacheUpdateListener> listeners;

    @Inject
    public AvatarCache(Application application) {

        pendingAvatars = new HashSet<>();
        processingAvatars = new HashSet<>();
        urlToAvatar = new HashMap<>();
        listeners = new ArrayList<>();
        cacheDir = prepareThumbnailCacheFolder(application.getCacheDir());
    }

    public boolean hasPendingUris() {
        // Stays true while a download is in flight, even after the queue itself is empty.
        return !pendingAvatars.isEmpty() || !processingAvatars.isEmpty();
    }

    public Uri getNextPendingUri() {

        for (Iterator<Uri> iter = pendingAvatars.iterator(); iter.hasNext();) {

            Uri next = iter.next();

            // getAvatar also checks disk and fills the map, so an avatar saved earlier counts as
            // present.
            Bitmap avatar = getAvatar(next);

            //Make sure we still need to get this avatar
            if (avatar == null && !processingAvatars.contains(next)) {
                // Example: the queue holds a and b, and a is already cached; a is removed and
                // skipped, then b moves to processing and is returned.
                processingAvatars.add(next);
                iter.remove();
                return next;
            }

            //If we've already got the avatar, or are processing it, remove from the pending list
            iter.remove();
        }

        // Reached when every queued URI was already cached or in flight; all of them have been
        // removed from the queue.
        return null;
    }

    public void addPendingUri(Uri avatarUrl) {
        pendingAvatars.add(avatarUrl);
    }

    public void clear() {
        // Only the memory map is cleared; disk files and both URI sets remain, so later lookups
        // reload from disk.
        urlToAvatar.clear();
    }

    public void addAvatar(Uri avatarUrl, Bitmap avatar) {
        // A null bitmap is not stored, but listeners are still notified with null.
        if (avatar != null) {
            updateAvatarMap(avatarUrl, avatar);
            putBitmapInDiskCache(avatarUrl, avatar);
        }

        notifyListenersOfCacheUpdate(avatarUrl, avatar);
    }

    public void markUrlAsProcessed(Uri imageUrl) {
        // If this was the last outstanding URI, listeners are cleared and must register again for
        // the next batch.
        processingAvatars.remove(imageUrl);

        if (!hasPendingUris()) {
            listeners.clear();
        }
    }

    public Bitmap getAvatar(Uri avatar) {
        Bitmap cachedAvatar = urlToAvatar.get(avatar);

        if (cachedAvatar != null) {
            return cachedAvatar;
        }

        // A memory miss falls through to disk, and a disk hit is copied into the map.
        cachedAvatar = getBitmapFromDiskCache(avatar);

        if (cachedAvatar != null) {
            updateAvatarMap(avatar, cachedAvatar);
        }

        return cachedAvatar;
    }

    private void updateAvatarMap(Uri avatarUrl, Bitmap image) {
        urlToAvatar.put(avatarUrl, image);
    }

    private File prepareThumbnailCacheFolder(File cacheFolder) {
        File thumbnailCacheFolder = new File(cacheFolder, IMAGE_FOLDER);
        // An existing folder is reused; mkdirs runs only when the folder is absent.
        if ((!thumbnailCacheFolder.exists()) && (!thumbnailCacheFolder.mkdirs())) {
            Log.e(LOG_TAG, "Could not create disk Cache folder, caching will be disabled.");
            return null;
        }
        return thumbnailCacheFolder;
    }

    public void updateAvatarEntry(Uri avatarUrl, Bitmap image) {
        // Writes to disk only; the memory map keeps any older bitmap, and listeners are not
        // notified.
        putBitmapInDiskCache(avatarUrl, image);
    }

    private void putBitmapInDiskCache(Uri avatarUrl, Bitmap image) {
        if (cacheDir == null || image == null) {
            return;
        }

        // Uses the same Uri-to-filename mapping as getBitmapFromDiskCache, so writes and reads
        // find the same file.
        File storedFile = new File(cacheDir, Files2.getUniqueFilenameForUri(avatarUrl));

        try {
            storedFile.createNewFile();
            try (FileOutputStream fOut = new FileOutputStream(storedFile)) {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                image.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
            }
        } catch (Exception e) {
            // A failed write is only logged; the in-memory copy is unaffected.
            Log.e(LOG_TAG, "Error when saving image to cache. ", e);
        }
    }

    private Bitmap getBitmapFromDiskCache(Uri imageUrl) {
        if (cacheDir == null || imageUrl == null) {
            return null;
        }

        File imageFile = new File(cacheDir, Files2.getUniqueFilenameForUri(imageUrl));

        if (imageFile.exists()) {
            FileInputStream fileStream = null;

            try {
                fileStream = new FileInputStream(imageFile);
                // decodeStream returns null for an undecodable file, which callers treat as a
                // cache miss.
                return BitmapFactory.decodeStream(fileStream);
            }
            catch (Exception e) {
                Log.e(LOG_TAG, "There was a problem reading the cached image for the URL (" + imageUrl + ").", e);
                return null;
            }
            finally {
                // closeQuietly also copes with a null stream when opening the file failed.
                Closeables.closeQuietly(fileStream);
            }
        }
        else {
            return null;
        }
    }

    public void registerCacheUpdateListener(AvatarCacheUpdateListener listener) {
        listeners.add(listener);
    }

    private void notifyListenersOfCacheUpdate(Uri avatar, Bitmap image) {
        // Listeners run synchronously on the caller's thread, in registration order.
        for (AvatarCacheUpdateListener listener: listeners) {
            listener.handleImageCacheUpdated(avatar, image);
        }
    }

    @VisibleForTesting
    public int getSize() {
        // Counts in-memory entries only, not files on disk.
        return urlToAvatar.size();
    }
}
