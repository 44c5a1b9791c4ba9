package com.talsatra.android.service;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.util.LruCache;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.talsatra.android.Cryptography;
import com.talsatra.android.Files2;
import com.talsatra.android.Utils;
import com.talsatra.android.ui.tasks.DownloadDocumentMetadataTask;
import com.talsatra.android.ui.tasks.DownloadDocumentTask;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.io.ByteStreams;
import com.google.common.io.Closeables;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Class used to interact with the file system. Downloads files and creates local file copies.
 */
@Singleton
public class FileManager implements DownloadStateListener {
    /**
     * Every %1$t conversion reads the same Calendar argument, producing IMG_YYYYMMDD_HHMMSS.jpg.
     * Names only resolve to the second, so two files of the same kind made within one second share
     * a name.
     */
    public static final String PHOTO_FORMAT = "IMG_%1$tY%1$tm%1$td_%1$tH%1$tM%1$tS.jpg";
    public static final String DRAWING_FORMAT = "IMG_%1$tY%1$tm%1$td_%1$tH%1$tM%1$tS.png";
    public static final String VIDEO_FORMAT = "VID_%1$tY%1$tm%1$td_%1$tH%1$tM%1$tS.mp4";
    /**
     * These suffixes are appended to an image uri to key resized variants. For example, img/1 at
     * 100x50 becomes img/1;maxWidth=100;maxHeight=50.
     */
    private static final String MAX_HEIGHT = ";maxHeight=";
    private static final String MAX_WIDTH = ";maxWidth=";

    private static final String LOG_TAG = FileManager.class.getSimpleName();
    @Deprecated
    private static final String SD_DATA_FOLDER_NAME = "/Android/data/";
    private static final int IMAGE_CACHE_SIZE = 1024 * 1024 * 2;
    private static final String DOCUMENT_CACHE_FOLDER = "documents";
    private static final String DOCUMENT_TEMP_FOLDER = "temp";
    /**
     * These maps are plain HashMaps and nothing here locks them.
     */
    private final Map<Uri, FileDownload> downloadingFiles = Maps.newHashMap();
    private final LruCache<Uri, byte[]> smallImageCache = new LruCache<Uri, byte[]>(IMAGE_CACHE_SIZE) {
        @Override
        protected int sizeOf(Uri key, byte[] value) {
            return value.length;
        }
    };
    private final Map<Uri, CacheData> documentCache = Maps.newHashMap();
    private final FileService service;
    private final String cacheDirPath;
    private final String tempDirPath;
    private final File cacheDir;
    private final File tempDir;
    private final Cryptography security;

    @Inject
    public FileManager(Application app, FileService service, Cryptography security) {
        this.service = service;
        this.security = security;
        // Old external folders are emptied first. Then the internal folders are created and
        // emptied too, so nothing cached by an earlier run survives construction.
        clearExternalDownloadedFiles(app.getPackageName(), DOCUMENT_CACHE_FOLDER);
        clearExternalDownloadedFiles(app.getPackageName(), DOCUMENT_TEMP_FOLDER);
        final File filesDir = app.getFilesDir();
        // File(File, String) resolves a child that starts with a separator against the parent,
        // giving filesDir/documents.
        cacheDir = new File(filesDir, File.separator + DOCUMENT_CACHE_FOLDER);
        tempDir = new File(filesDir, File.separator + DOCUMENT_TEMP_FOLDER);
        cacheDirPath = Files2.createOrGetFolder(cacheDir);
        tempDirPath = Files2.createOrGetFolder(tempDir);
        clearDownloadedFiles();
    }

    /*
     * Private Utils
     */

    /**
     * Clears the contents of all downloaded files.
     */
    public void clearDownloadedFiles() {
        smallImageCache.evictAll();
        documentCache.clear();
        if (cacheDir != null) {
            deleteFolderContents(cacheDir);
        }
        if (tempDir != null) {
            deleteFolderContents(tempDir);
        }
    }

    /**
     * {@link FileManager#deleteFolderContents(File)}
     * Deletes the old location for files.
     *
     * @param packageName The package name identifying this application.
     * @param folderName  The name of the folder.
     */
    @Deprecated
    private void clearExternalDownloadedFiles(String packageName, String folderName) {

        File downloadDir = new File(Environment.getExternalStorageDirectory(),
                SD_DATA_FOLDER_NAME + packageName + File.separator + folderName);
        if (downloadDir.exists()) {
            deleteFolderContents(downloadDir);
        }
    }

    /**
     * Deletes the contents of a directory recursively, meaning that any sub-folders or files inside of the
     * sub-folders will be deleted.
     *
     * @param dir the directory to empty
     */
    private static void deleteFolderContents(File dir) {
        try {
            // check the directory
            Preconditions.checkArgument(dir.isDirectory(), "Not a directory: %s", dir);
            File[] files = dir.listFiles();
            if (files == null) {
                throw new IOException("Error listing files for " + dir);
            }
            for (File file : files) {
                deleteRecursively(file);
            }
        } catch (Exception e) {
            Timber.e("Could not empty directory");
        }
    }

    /**
     * Recursively deletes a file and it's contents if it is a directory.
     *
     * @param file the file to delete
     * @throws IOException if it fails to delete
     */
    private static void deleteRecursively(File file) throws IOException {
        if (file.isDirectory()) {
            deleteFolderContents(file);
        }
        // The directory is emptied first because File.delete fails on a non-empty directory.
        if (!file.delete()) {
            throw new IOException("Failed to delete " + file);
        }
    }


    /*
     * Public Utils
     */

    /**
     * Checks if the device can safely download and view files.
     *
     * @return True if we can safely download and view.
     */
    public boolean canDownloadAndView() {
        return cacheDir != null && tempDir != null;
    }

    /**
     * Gets the path to the temp folder.
     *
     * @return The folder path.
     */
    public String getTempFolderPath() {
        return tempDirPath;
    }

    /**
     * Generates a local file that the viewer is allowed to use.
     *
     * @param uri       The uri.
     * @param extension The extension type of the document.
     * @return The local file
     */
    public File getViewableDocument(Uri uri, String extension) {
        return getFile(uri, extension, true);
    }

    /*
     * Image Cache
     */

    /**
     * Retrieves the small image that was downloaded via {@link FileManager#downloadResizedImageForUrl(Uri, int, int,
     * DownloadStateListener)}.
     *
     * @param uri    The image url.
     * @param width  The width of the image.
     * @param height The height of the image.
     * @return The image.
     */
    public byte[] getResizedImageForUrl(Uri uri, int width, int height) {
        return smallImageCache.get(getFullResizedUrl(uri, width, height));
    }

    /**
     * Retrieves the small image that was downloaded via {@link FileManager#downloadResizedImageForId(String, int, int,
     * DownloadStateListener)}.
     *
     * @param id     The id of the image.
     * @param width  The width of the image.
     * @param height The height of the image.
     * @return The image.
     */
    public byte[] getResizedImageForId(String id, int width, int height) {
        return smallImageCache.get(getFullResizedUrl(id, width, height));
    }

    /**
     * {@link FileManager#getImage(Uri, String)}
     * Gets an image for a particular uri.
     *
     * @param imageUri The uri to get the image.
     * @return The file of the image. Null if the file has not been downloaded yet.
     */
    @Deprecated
    public File getImage(Uri imageUri) {
        return getImage(imageUri, null);
    }

    /**
     * Gets an image for a particular uri.
     *
     * @param imageUri  The uri to get the image.
     * @param extension The extension type of the image.
     * @return The file of the image. Null if the file has not been downloaded yet.
     */
    public File getImage(Uri imageUri, String extension) {
        return getFile(imageUri, extension, false);
    }

    /**
     * Get the sharable uri.
     *
     * @param context The context needed to get the pathway.
     * @param file    The file to make a sharble uri.
     * @return The uri to share this file.
     */
    public static Uri getSharableUri(Context context, File file) {
        try {
            return FileProvider.getUriForFile(context, "com.iem.talsatra.files", file);
        } catch (IllegalArgumentException e) {
            Log.e(LOG_TAG, e.getMessage());
            return Uri.fromFile(file);
        }
    }

    /**
     * Creates a photo file.
     *
     * @return The photo file.
     */
    public File createPhotoFile() {
        return createFile(PHOTO_FORMAT);
    }

    /**
     * Creates a drawing file.
     *
     * @return The drawing file.
     */
    public File createDrawingFile() {
        return createFile(DRAWING_FORMAT);
    }

    /**
     * Creates a video file.
     *
     * @return The video file.
     */
    public File createVideoFile() {
        return createFile(VIDEO_FORMAT);
    }

    /**
     * Creates a file with a particular format style.
     *
     * @param fileFormat The format style for this file.
     * @return a file.
     */
    private File createFile(String fileFormat) {

        String timeStamp = String.format(Locale.getDefault(), fileFormat, Calendar.getInstance());
        // Only a path is built here; nothing is created on disk.
        return new File(tempDirPath, timeStamp);
    }

    /**
     * The documentCache entry is left in place. getDocumentFromCache drops it later, once it sees
     * that the file is missing.
     */
    public void deleteDocumentFromCache(Uri documentUri, String ext) {
        // delete the cached version
        File cacheFile = getDocumentFromCache(documentUri);
        if (cacheFile != null) {
            cacheFile.delete();
        }

        // delete the viewable file
        String tempFileName = getValidInternalFileName(documentUri, ext);
        if (tempFileName == null) {
            return;
        }
        File tempFile = new File(tempDir, tempFileName);
        tempFile.delete();
    }

    /**
     * Gets a file depending on whether or not we should make a viewable file.
     *
     * @param uri          The uri.
     * @param ext          The extension type of the file.
     * @param makeViewable True if the file supports viewing. False otherwise.
     * @return The local file
     */
    private File getFile(Uri uri, String ext, boolean makeViewable) {
        // Returns null when the uri has no cached file or no valid name. Only viewable copies are
        // decrypted; images are copied as stored.
        InputStream is = null;
        try {
            File sourceFile = getDocumentFromCache(uri);
            if (sourceFile == null) {
                return null;
            }
            String tempFileName = getValidInternalFileName(uri, ext);
            if (tempFileName == null) {
                return null;
            }
            is = new FileInputStream(sourceFile);
            if (makeViewable) {
                is = security.getDecryptedInputStream(is);
            }
            File targetFile = new File(tempDir, tempFileName);
            // An existing temp copy is returned without rewriting it. Viewable and plain requests
            // for the same uri and extension share one name, so whichever wrote first is what both
            // get.
            if (!targetFile.exists()) {
                OutputStream os = new FileOutputStream(targetFile);
                try {
                    ByteStreams.copy(is, os);
                    os.close();
                } catch (Exception e) {
                    Closeables.close(os, true);
                    targetFile.delete();
                    throw e;
                }
            }

            return targetFile;
        } catch (Exception e) {
            Log.e(LOG_TAG, "Could not create viewable file.", e);
            return null;
        } finally {
            Closeables.closeQuietly(is);
        }
    }

    @Nullable
    private static String getValidInternalFileName(Uri uri, String ext) {
        // A null or blank uri yields null. The extension is lowercased, so "PDF" becomes ".pdf"
        // after the uri-derived name.
        if (uri == null || Utils.isStringBlank(uri.toString())) {
            return null;
        }
        // The filename is derived from the uri, with the extension appended when present.
        String originalName = Files2.getUniqueFilenameForUri(uri);
        return originalName + (Utils.isStringBlank(ext) ? "" : "." + ext.toLowerCase());
    }

    /*
     * Downloading
     */

    /**
     * Gets the state of a particular image.
     *
     * @param imageUrl The image url.
     * @param width    The width of the image.
     * @param height   The height of the image.
     * @return The download state.
     */
    public DownloadState getResizedImageStateForUrl(Uri imageUrl, int width, int height) {
        return getFileState(getFullResizedUrl(imageUrl, width, height));
    }

    /**
     * Gets the state of an image.
     *
     * @param imageId The id of the image.
     * @param width   The width of the image.
     * @param height  The height of the image.
     * @return The download state.
     */
    public DownloadState getResizedImageStateForId(String imageId, int width, int height) {
        return getFileState(getFullResizedUrl(imageId, width, height));
    }

    /**
     * Gets the state of the file.
     *
     * @param uri The uri to get the file.
     * @return The download state.
     */
    public DownloadState getFileState(Uri uri) {
        File cacheFile = null;
        byte[] smallImage = null;
        try {
            // Lookup failures are logged and treated as absent. A metadata-only entry has no file,
            // so it reports IN_PROGRESS or NOT_DOWNLOADED, never DOWNLOADED.
            cacheFile = getDocumentFromCache(uri);
            smallImage = smallImageCache.get(uri);
        } catch (Exception e) {
            Log.e(LOG_TAG, "unable to retreive file status due.");
        }
        if (cacheFile == null && smallImage == null) {
            if (downloadingFiles.containsKey(uri)) {
                return DownloadState.IN_PROGRESS;
            }
            return DownloadState.NOT_DOWNLOADED;
        }
        return DownloadState.DOWNLOADED;
    }

    /**
     * Gets the last progress update for this file.
     *
     * @param imageUri The file to get the progress.
     * @return The most recent download progress, or 0 if the file is not downloading.
     */
    public int getFileProgress(Uri imageUri) {
        // Also 0 once a download has finished, because the entry is removed on completion.
        FileDownload fd = downloadingFiles.get(imageUri);
        if (fd == null) {
            return 0;
        }
        return fd.getLastProgress();
    }

    /**
     * Note that the call will still return if downloaded. Downloads the document.
     *
     * @param documentUri  The uri.
     * @param stateChecker The checker of the file.
     */
    public void downloadDocument(Uri documentUri, DownloadStateListener stateChecker) {
        downloadFile(documentUri, true, stateChecker);
    }

    /**
     * Downloads an image without encrypting the file.
     *
     * @param documentUri  The uri of file to be download.
     * @param stateChecker The checker of the file.
     */
    public void downloadImage(Uri documentUri, DownloadStateListener stateChecker) {
        downloadFile(documentUri, false, stateChecker);
    }

    /**
     * Downloads a resized image by uri.
     *
     * @param imageUrl     The url of the image.
     * @param width        The width of the image.
     * @param height       The height of the image.
     * @param stateChecker The checker of the file.
     */
    public void downloadResizedImageForUrl(Uri imageUrl, int width, int height, DownloadStateListener stateChecker) {
        downloadSmallImage(getFullResizedUrl(imageUrl, width, height), stateChecker);
    }

    /**
     * Downloads a resized image by id.
     *
     * @param imageId      The id of the image.
     * @param width        The width of the image.
     * @param height       The height of the image.
     * @param stateChecker The checker of the file.
     */
    public void downloadResizedImageForId(String imageId, int width, int height, DownloadStateListener stateChecker) {
        downloadSmallImage(getFullResizedUrl(imageId, width, height), stateChecker);
    }

    /**
     * Returns false when no cache entry exists, for example after clearDownloadedFiles. The caller
     * then starts a fresh download even though the state looked DOWNLOADED.
     */
    private boolean handleDownloadSuccess(DownloadStateListener stateChecker, Uri uri) {
        CacheData data = this.documentCache.get(uri);
        if (data != null) {
            stateChecker.onDownloadSuccess(uri, data.contentType, data.contentDisposition);
            return true;
        }
        return false;
    }

    private boolean handleMetadataSuccess(DownloadStateListener stateChecker, Uri uri) {
        CacheData data = this.documentCache.get(uri);
        if (data != null) {
            stateChecker.onDownloadMetadataSuccess(uri, data.contentType, data.contentDisposition);
            return true;
        }
        return false;
    }

    /**
     * Small images are downloaded into memory rather than to a file; onDownloadSuccess moves the
     * bytes into smallImageCache.
     */
    private void downloadSmallImage(Uri imageUrl, DownloadStateListener stateChecker) {
        if (getFileState(imageUrl) == DownloadState.DOWNLOADED) {
            if (handleDownloadSuccess(stateChecker, imageUrl)) {
                return;
            }
        }
        ByteArrayOutputStream baos = null;
        // Only one task runs per uri. Later callers just add their listener to the existing
        // FileDownload.
        if (!downloadingFiles.containsKey(imageUrl)) {
            baos = new ByteArrayOutputStream();
            DownloadDocumentTask.enqueue(new DownloadDocumentTask(imageUrl, baos, service, this));
        }
        FileDownload fd = downloadingFiles.get(imageUrl);
        if (fd == null) {
            fd = new FileDownload();
            downloadingFiles.put(imageUrl, fd);
        }
        if (baos != null) {
            // The stream is set only by the call that started the task, so a later caller never
            // replaces the buffer the task writes into.
            fd.os = baos;
        }
        fd.addListener(stateChecker);
    }

    public void downloadFileMetadata(Uri uri, DownloadStateListener stateChecker) {
        DownloadState state = getFileState(uri);
        if (state == DownloadState.METADATA_DOWNLOADED || state == DownloadState.DOWNLOADED) {
            if (handleMetadataSuccess(stateChecker, uri)) {
                return;
            }
        }
        // Metadata and full downloads share downloadingFiles. If a full download of this uri is
        // already running, no metadata task starts and this listener receives that download's
        // callbacks.
        if (!downloadingFiles.containsKey(uri)) {
            DownloadDocumentMetadataTask.enqueue(new DownloadDocumentMetadataTask(uri, service, this));
        }
        FileDownload fd = downloadingFiles.get(uri);
        if (fd == null) {
            fd = new FileDownload();
            downloadingFiles.put(uri, fd);
        }
        fd.addListener(stateChecker);
    }

    /**
     * Downloads the file.
     *
     * @param documentUrl  The url of the document.
     * @param stateChecker The checker of the file.
     * @param encryptUri   Whether or not to encrypt the downloaded file.
     */
    private void downloadFile(Uri documentUrl, boolean encryptUri, DownloadStateListener stateChecker) {
        if (getFileState(documentUrl) == DownloadState.DOWNLOADED) {
            if (handleDownloadSuccess(stateChecker, documentUrl)) {
                return;
            }
        }
        boolean startDownload = !downloadingFiles.containsKey(documentUrl);
        FileDownload fd = downloadingFiles.get(documentUrl);
        if (fd == null) {
            fd = new FileDownload();
            downloadingFiles.put(documentUrl, fd);
        }
        fd.addListener(stateChecker);
        if (startDownload) {
            startFileDownload(documentUrl, getCacheFile(documentUrl), encryptUri);
        }
    }

    /**
     * Entries whose file has vanished are removed here. Metadata-only entries have no filename, so
     * they return null but stay cached.
     */
    private File getDocumentFromCache(Uri uri) {
        if (cacheDir == null || !documentCache.containsKey(uri)) {
            return null;
        }
        File file = null;
        CacheData data = documentCache.get(uri);
        if (data != null && data.filenameInCache != null) {
            file = new File(cacheDir, data.filenameInCache);
            if (!file.exists()) {
                documentCache.remove(uri);
                file = null;
            }
        }
        return file;
    }

    private void startFileDownload(Uri documentUrl, File fileInDeviceCache, boolean encryptUri) {
        try {
            OutputStream os;
            // With encryption the cache file holds ciphertext; getFile decrypts it only when
            // making a viewable copy.
            os = new FileOutputStream(fileInDeviceCache);
            // encrypt the file as it is written
            if (encryptUri) {
                os = security.getEncryptedOutputStream(os);
            }
            DownloadDocumentTask.enqueue(new DownloadDocumentTask(documentUrl, os, service, this));
        } catch (Exception e) {
            Log.e(LOG_TAG, "Could not start download.", e);
            onDownloadError(documentUrl, e);
        }
    }

    private File getCacheFile(Uri documentUrl) {
        // This name must match filenameInCache set in onDownloadSuccess. Both use
        // getUniqueFilenameForUri, so the cache lookup finds the file that was written.
        return new File(cacheDirPath, Files2.getUniqueFilenameForUri(documentUrl));
    }

    public static Uri getFullResizedUrl(Uri uri, int width, int height) {
        return Uri.parse(uri.toString() + MAX_WIDTH + width + MAX_HEIGHT + height);
    }

    public Uri getFullResizedUrl(String id, int width, int height) {
        // An id-based thumbnail cannot be keyed until the template is known, so this throws
        // IllegalStateException instead.
        if (service.getThumbnailUrlTemplate() == null) {
            throw new IllegalStateException("URLTemplate not set.");
        }
        return Uri.parse(service.getThumbnailUrlTemplate().getThumbnailUrl(id, width, height));
    }

    /**
     * Gets the cache data for a particular file.
     *
     * @param uri The uri of the file.
     * @return The file data.
     */
    public CacheData getCachedData(Uri uri) {
        return documentCache.get(uri);
    }

    /*
     * Callbacks
     */

    @Override
    public void onDownloadSuccess(Uri documentUri, String contentType, String contentDisposition) {
        FileDownload fd = downloadingFiles.get(documentUri);
        // Callbacks for a uri with no FileDownload entry are ignored.
        if (fd == null) {
            return;
        }
        if (fd.os != null) {
            byte[] fileBytes = fd.os.toByteArray();
            smallImageCache.put(documentUri, fileBytes);
        }
        CacheData data = documentCache.get(documentUri);
        // An existing entry, such as one created from metadata, keeps its original content type
        // and disposition; only a new entry takes these values.
        if (data == null) {
            data = new CacheData();
            data.contentType = contentType;
            data.contentDisposition = contentDisposition;
            this.documentCache.put(documentUri, data);
        }
        // For in-memory images no file exists under this name, so the next getDocumentFromCache
        // drops the entry again.
        data.filenameInCache = Files2.getUniqueFilenameForUri(documentUri);
        fd.notifyOfSuccess(documentUri, contentType, contentDisposition);
        downloadingFiles.remove(documentUri);
    }

    @Override
    public void onDownloadMetadataSuccess(Uri documentUri, String contentType, String contentDisposition) {
        FileDownload fd = downloadingFiles.get(documentUri);
        if (fd == null) {
            return;
        }
        // This replaces any existing entry, dropping a filename recorded by an earlier full
        // download.
        CacheData data = new CacheData();
        data.contentDisposition = contentDisposition;
        data.contentType = contentType;
        this.documentCache.put(documentUri, data);
        // The entry is removed before listeners run, so a listener that requests again starts a
        // new FileDownload.
        downloadingFiles.remove(documentUri);
        fd.notifyOfMetadataSuccess(documentUri, contentType, contentDisposition);
    }

    @Override
    public void onDownloadError(Uri documentUri, Exception e) {
        FileDownload fd = downloadingFiles.get(documentUri);
        if (fd == null) {
            return;
        }
        // Only a file already recorded in documentCache is deleted here.
        File f = getDocumentFromCache(documentUri);
        if (f != null) {
            f.delete();
        }
        fd.notifyOfError(documentUri, e);
        downloadingFiles.remove(documentUri);
    }

    @Override
    public void onDownloadProgress(Uri documentUri, int percent) {
        FileDownload fd = downloadingFiles.get(documentUri);
        if (fd == null) {
            return;
        }
        fd.notifyOfProgress(documentUri, percent);
    }


    /*
     * States and Callbacks
     */

    /**
     * Enum of download states.
     */
    public enum DownloadState {
        /**
         * Enum constants are singletons, so progress set on one constant is shared by every holder
         * of that state.
         */
        NOT_DOWNLOADED, IN_PROGRESS, METADATA_DOWNLOADED, DOWNLOADED;

        private int downloadProgress;

        /**
         * Gets the download progress.
         *
         * @return Integer representing the percentage downloaded.
         */
        public int getProgress() {
            return downloadProgress;
        }

        /**
         * Sets the download progress.
         *
         * @param progress Integer representing the percentage downloaded.
         */
        public void setProgress(int progress) {
            downloadProgress = progress;
        }
    }

    /**
     * Class used to denote file downloading.
     */
    private class FileDownload {
        /**
         * Listeners are never removed; each one registered while the download runs is notified
         * once per event.
         */
        private List<DownloadStateListener> listeners = new ArrayList<>();
        /**
         * Set only for in-memory image downloads; file downloads leave it null.
         */
        private ByteArrayOutputStream os;
        private int lastProgress = 0;

        /**
         * Gets the last progress.
         *
         * @return The last progress.
         */
        public int getLastProgress() {
            return lastProgress;
        }

        /**
         * Method to add listener for download progress.
         *
         * @param listener Listener that will be notified of file progress.
         */
        public void addListener(DownloadStateListener listener) {
            listeners.add(listener);
        }

        /**
         * Method to notify registered listeners of download progress.
         *
         * @param documentUri The document uri that the download progress is representing.
         * @param percent     The download progress.
         */
        public void notifyOfProgress(Uri documentUri, int percent) {
            lastProgress = percent;
            for (DownloadStateListener listener : listeners) {
                listener.onDownloadProgress(documentUri, percent);
            }
        }

        /**
         * Method to notify registered listeners of an error.
         *
         * @param documentUri The document uri that the exception is for
         * @param e           The exception.
         */
        public void notifyOfError(Uri documentUri, Exception e) {
            for (DownloadStateListener listener : listeners) {
                listener.onDownloadError(documentUri, e);
            }
        }

        /**
         * Method to notify of file download success.
         *
         * @param documentUri The document uri.
         * @param contentType The content type.
         * @param contentDisposition The content disposition.
         */
        public void notifyOfSuccess(Uri documentUri, String contentType, String contentDisposition) {
            for (DownloadStateListener listener : listeners) {
                listener.onDownloadSuccess(documentUri, contentType, contentDisposition);
            }
        }

        public void notifyOfMetadataSuccess(Uri documentUri, String contentType, String contentDisposition) {
            for (DownloadStateListener listener : listeners) {
                listener.onDownloadMetadataSuccess(documentUri, contentType, contentDisposition);
            }
        }
    }

    /**
     * Contains cache data for documents.
     */
    public class CacheData {
        private String contentType;
        private String contentDisposition;
        private String filenameInCache;

        /**
         * Gets the content type that has been downloaded.
         *
         * @return The content type of the document.
         */
        public String getContentType() {
            return contentType;
        }

        /**
         * Gets the content disposition for this document.
         *
         * @return The content disposition for this document.
         */
        public String getContentDisposition() {
            return contentDisposition;
        }
    }

}
