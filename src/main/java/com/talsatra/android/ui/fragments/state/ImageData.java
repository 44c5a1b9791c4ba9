/*
 * Describes an image to show, either a local file path or a remote URI with a title, MIME type,
 * description and authenticated flag. Each of the two factories fills one kind, and isLocal tells
 * the kinds apart by whether a local path is set. The fields are package-private strings so that
 * Parceler can copy them into a Parcel, and the getters rebuild a File or Uri on each call.
 */
package com.talsatra.android.ui.fragments.state;

import android.net.Uri;

import org.parceler.Parcel;

import java.io.File;

/**
 * An image for the image viewer: a local file, or a remote one fetched with the account's session.
 */
@Parcel
public class ImageData {

    String localPath;
    String remoteUri;
    String title;
    String mimeType;
    String description;
    /**
     * True when the remote image must be fetched with the account's session.
     */
    boolean authenticated;

    public ImageData() {
    }

    /**
     * Only the path and title are set, so the MIME type and description stay null for local
     * images.
     */
    public static ImageData localFile(File file) {
        ImageData data = new ImageData();
        data.localPath = file.getAbsolutePath();
        data.title = file.getName();
        return data;
    }

    public static ImageData remoteFile(Uri uri, String title, String mimeType, String description, boolean authenticated) {
        ImageData data = new ImageData();
        // A null uri is stored as null, and getRemoteUri then returns null as well.
        data.remoteUri = uri == null ? null : uri.toString();
        data.title = title;
        data.mimeType = mimeType;
        data.description = description;
        data.authenticated = authenticated;
        return data;
    }

    public boolean isLocal() {
        return localPath != null;
    }

    public File getLocalFile() {
        return localPath == null ? null : new File(localPath);
    }

    public Uri getRemoteUri() {
        return remoteUri == null ? null : Uri.parse(remoteUri);
    }

    public String getTitle() {
        return title;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getDescription() {
        return description;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }
}
