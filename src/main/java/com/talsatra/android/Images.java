/*
 * Static bitmap helpers for picked and stored images. They read the EXIF rotation, decode and turn
 * an image, and save the result as a JPEG in the cache. They also decode at a reduced power-of-two
 * sample size in two passes (bounds first, then pixels), and build attachment previews from that
 * path or from a video frame. Smaller helpers tint drawables and map file-name extensions to icon
 * resources. The class holds no state.
 */
package com.talsatra.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import androidx.core.graphics.drawable.DrawableCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

import timber.log.Timber;

/**
 * Bitmap helpers: thumbnails, downsampling, EXIF orientation (in degrees) and rotation, file icons.
 */
public final class Images {

    private static final int JPEG_QUALITY = 90;

    private Images() {
    }

    /**
     * Maps the EXIF orientation tag to degrees. Only the three pure rotations count, so mirrored
     * orientations, a missing tag and any read failure all give 0.
     */
    public static int getImageOrientation(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    public static boolean shouldImageBeRotated(int rotation) {
        // Any whole number of turns counts as no rotation: 0, 360 and -360 give false, while 90
        // and -270 give true.
        return rotation % 360 != 0;
    }

    /**
     * The image decoded and turned by the given degrees, or null when it can't be decoded.
     */
    public static Bitmap getOrientedBitmap(String path, int rotation) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null || !shouldImageBeRotated(rotation)) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // Builds a new filtered bitmap through the rotation matrix. At 90 or 270 degrees the width
        // and height swap, so 4000x3000 becomes 3000x4000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static File cacheBitmapAsJpeg(File folder, String fileName, Bitmap bitmap) throws IOException {
        // Creates the folder first so the file can be opened in a fresh cache directory;
        // FileOutputStream replaces any existing file with this name.
        folder.mkdirs();
        File file = new File(folder, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            // Always written as JPEG at quality 90, whatever the source format or the extension in
            // the name.
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        }
        return file;
    }

    /**
     * A turned copy of the image, with the same name, in the cache folder; null on failure.
     */
    public static File getRotatedFile(int rotation, String path, Context context) {
        try {
            Bitmap bitmap = getOrientedBitmap(path, rotation);
            // Keeps the source's file name inside the app cache directory, replacing any earlier
            // copy that has the same name.
            return bitmap == null ? null : cacheBitmapAsJpeg(context.getCacheDir(), new File(path).getName(), bitmap);
        } catch (IOException | RuntimeException e) {
            Timber.e(e, "Could not rotate %s", path);
            return null;
        }
    }

    /**
     * The image decoded no larger than needed for the given size; null when it isn't an image.
     */
    public static Bitmap generateThumbnail(String path, int maxHeight, int maxWidth) {
        return path == null ? null : getDownsampledBitmap(path, maxHeight, maxWidth);
    }

    public static Bitmap getDownsampledBitmap(String path, int maxHeight, int maxWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first pass only fills outWidth and outHeight without allocating pixels; the second
        // pass decodes for real at the chosen sample size.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, maxHeight, maxWidth);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Same two-pass decode over an in-memory buffer; a null array throws NullPointerException at
     * data.length.
     */
    public static Bitmap getDownsampledBitmap(byte[] data, int maxHeight, int maxWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = sampleSize(options, maxHeight, maxWidth);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /**
     * Keeps doubling while one more halving would still leave either side at least its limit. For
     * 4000x3000 with limits 300 high and 400 wide, it goes 1, 2, 4, 8 and stops, because 3000/16
     * and 4000/16 fall below both limits, so the image decodes at 500x375. A zero or negative
     * limit gives 1.
     */
    private static int sampleSize(BitmapFactory.Options options, int maxHeight, int maxWidth) {
        int sampleSize = 1;
        while (maxHeight > 0 && maxWidth > 0
                && (options.outHeight / (sampleSize * 2) >= maxHeight || options.outWidth / (sampleSize * 2) >= maxWidth)) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * The preview shown for a picked attachment: a video frame or a small copy of the image.
     */
    public static Bitmap buildThumbnailForAttachment(Context context, boolean isVideo, String path) {
        if (isVideo) {
            // MINI_KIND asks the platform for a reduced-size frame; the call returns null when no
            // frame can be extracted.
            return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        }
        // The preview size comes from dimension resources, passed height first and then width, as
        // generateThumbnail expects.
        return generateThumbnail(path,
                context.getResources().getDimensionPixelSize(R.dimen.image_upload_preview_height),
                context.getResources().getDimensionPixelSize(R.dimen.image_upload_preview_width));
    }

    public static Drawable getTintedDrawable(Drawable drawable, int color) {
        // mutate() gives this drawable its own state, so the tint doesn't spread to other
        // drawables loaded from the same resource.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /**
     * The lower-case extension of a file name without the dot, or "" when it has none.
     */
    public static String getFileExtension(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        // Takes everything after the last dot. "Photo.JPG" gives "jpg", "archive.tar.gz" gives
        // "gz", ".hidden" gives "hidden" and a trailing dot gives "".
        return dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.US);
    }

    /**
     * The icon for a file type: photo for images, film for videos, a download arrow otherwise.
     */
    public static int getFileIcon(String extension) {
        // Matches without regard to case, but a leading dot is not stripped, so ".jpg" falls
        // through to the default icon.
        String ext = extension == null ? "" : extension.toLowerCase(Locale.US);
        switch (ext) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
            case "webp":
                return R.drawable.ic_action_image_photo;
            case "mp4":
            case "3gp":
            case "mov":
            case "avi":
            case "mkv":
            case "webm":
                return R.drawable.ic_action_av_movie;
            default:
                return R.drawable.ic_arrow_downward_black_18dp;
        }
    }
}
