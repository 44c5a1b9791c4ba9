/*
 * Static helpers that turn URIs into file names and paths and that move or copy file contents.
 * File names come either from a content provider query or from a canonical file path, and a path
 * that resolves inside the app's private data directory yields null instead of a path.
 * getUniqueFilenameForUri gives a repeatable, URL-safe name from a digest of the URI string.
 * Failures are mostly logged and turned into null or a default name, except in
 * copyFileFromContentResolver, which lets exceptions reach the caller.
 */
package com.talsatra.android;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.talsatra.android.widget.Digests;
import com.google.common.io.Files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.springframework.util.FileCopyUtils;

import timber.log.Timber;

public final class Files2 {

    static final String LOG_TAG = Files2.class.getSimpleName();
    private static final String DEFAULT_NAME = "Attachment";
    private static final String DOT = ".";

    public static String getUniqueFilenameForUri(Uri uri) {
        // The same URI string always maps to the same name; getBytes here uses the platform
        // default charset.
        byte[] hash = Digests.getSha512Bytes(uri.toString().getBytes());
        return formatAsBase64(hash);
    }

    public static String getSanitizedFilePath(Context context, String uriPath) {
        if (uriPath == null) {
            return null;
        }

        try {
            // Canonicalizing resolves .. segments and symbolic links first, so a path that only
            // reaches the data directory through them is still caught by the prefix test below.
            String canonicalFileName = new File(uriPath).getCanonicalPath();

            String androidPrivateDataFolderName = new File(context.getApplicationInfo().dataDir).getCanonicalPath();

            // The trailing separator keeps a sibling folder whose name merely begins with the data
            // directory's name from matching; paths inside the data directory and paths that do
            // not exist both end in null.
            if (canonicalFileName.startsWith(androidPrivateDataFolderName + File.separator)) {
                return null;
            } else if (new File(canonicalFileName).exists()) {
                return canonicalFileName;
            }
        } catch (IOException e) {
            Timber.e(e, "Unable to sanitize file name");
        }
        return null;
    }

    private static String formatAsBase64(byte[] hash) {
        // URL_SAFE uses - and _ instead of + and / so the text can serve as a file name, and
        // NO_WRAP keeps it on one line.
        return Base64.encodeToString(hash, 0, hash.length, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public static String createOrGetFolder(File folderFile) {
        if (!folderFile.exists()) {
            // The absolute path is returned whether or not mkdirs succeeded.
            folderFile.mkdirs();
        }

        return folderFile.getAbsolutePath();
    }

    public static void moveFolderFiles(File sourceFolder, File destinationFolder) {
        final File[] sourceFiles = sourceFolder.listFiles();
        // listFiles returns null when the source is not a directory or cannot be read, and then
        // nothing moves.
        if (sourceFiles == null) {
            return;
        }
        for (int i = 0; i < sourceFiles.length; i++) {
            File sourceFile = sourceFiles[i];

            // Only plain files move; subfolders stay behind, and a failed move is logged while the
            // loop goes on to the next file.
            if (sourceFile.isFile()) {
                final File destFile = new File(destinationFolder, sourceFile.getName());

                try {
                    Files.move(sourceFile, destFile);
                } catch (Exception e) {
                    Log.e(LOG_TAG, e.getMessage());
                }
            }
        }
    }

    public static void copyFileFromContentResolver(Uri sourceUri, File outputFile, Activity activity) throws Exception {
        // Both streams close on exit, and any exception, a failed open included, propagates to the
        // caller.
        try (InputStream in = activity.getContentResolver().openInputStream(sourceUri);
             FileOutputStream out = new FileOutputStream(outputFile)) {
            FileCopyUtils.copy(in, out);
        }
    }

    /**
     * Get a file name from a URI depending on the format of the URI.
     * In case of a 'content://' URI the file name will be extracted from the content provider.
     * In case of a 'file://' URI the file path will be canonicalized.
     */
    public static String getSanitizedFileName(Uri uri, Activity activity) {
        String fileName = null;
        String scheme = uri.getScheme();
        // A file URI rejected by getSanitizedFilePath leaves fileName null, so callers must handle
        // a null result.
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            fileName = getFileNameFromContentProvider(uri, activity.getContentResolver());
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            String canonicalFileName = getSanitizedFilePath(activity, uri.getPath());
            if (canonicalFileName != null) {
                fileName = new File(canonicalFileName).getName();
            }
        } else {
            fileName = DEFAULT_NAME;
        }

        return fileName;
    }

    private static String getFileNameFromContentProvider(Uri uri, ContentResolver contentResolver) {
        try {
            try (Cursor cursor = contentResolver.query(uri, null, null, null, null)) {
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        // MediaStore rows name the file by its DATA path and other providers by
                        // DISPLAY_NAME; in both cases only the last path segment is kept.
                        String fileNameCol = MediaStore.AUTHORITY.equals(uri.getAuthority()) ?
                                MediaStore.MediaColumns.DATA :
                                OpenableColumns.DISPLAY_NAME;

                        int columnIndex = cursor.getColumnIndexOrThrow(fileNameCol);
                        String fileName = Uri.parse(cursor.getString(columnIndex)).getLastPathSegment();
                        if (fileName != null) {
                            fileName = new File(fileName).getName();
                            // When the name has no dot, an extension is looked up from the MIME
                            // type column if present, so IMG_1 with type image/jpeg becomes
                            // IMG_1.jpg.
                            if (fileName.lastIndexOf(DOT) < 0) {
                                columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
                                if (columnIndex >= 0) {
                                    String mimeType = cursor.getString(columnIndex);
                                    String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                                    // Only append the file extension if it is not blank
                                    if (!Utils.isStringBlank(extension)) {
                                        fileName = fileName + DOT + extension;
                                    }
                                }
                            }
                        } else {
                            Timber.e("Filename is null");
                        }
                        // May be null when the stored value has no last path segment.
                        return fileName;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing name column from getColumnIndexOrThrow, falls back to
            // DEFAULT_NAME, as do a null or empty cursor below.
            Timber.e(e, "Error while getting the file name");
            return DEFAULT_NAME;
        }

        return DEFAULT_NAME;
    }
}
