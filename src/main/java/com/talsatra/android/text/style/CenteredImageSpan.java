/*
 * An ImageSpan that draws its drawable vertically centred, either on the whole line box
 * (CENTER_FULL) or on the font's ascent-to-descent height (any other strategy value). draw takes
 * the drawable from a weakly held cache, translates the canvas by a computed offset and restores
 * it afterwards; imageId is only stored and read back through getId.
 */
package com.talsatra.android.text.style;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;

/**
 * Simple ImageSpan that centers the image either between the top and bottom of the line or on the
 * height of the font glyphs.  It keeps the drawable only through a WeakReference.
 */
public class CenteredImageSpan extends ImageSpan {

    public static final String PLACEHOLDER_IMAGE_ID = "placeholder_image";
    public static final String ERROR_IMAGE_ID = "error_image";

    private final String imageId;

    /**
     * Passing any value other than CENTER_FULL to a constructor selects the glyph-based branch in
     * draw.
     */
    public static final int CENTER_FULL = 0;
    public static final int CENTER_GLYPH = 1;
    private final int centerStrategy;

    /**
     * Held weakly so the span does not keep the drawable alive; getCachedDrawable fetches it again
     * through getDrawable when it has been collected.
     */
    private WeakReference<Drawable> mDrawableRef;

    public CenteredImageSpan(Context context, Bitmap b, String imageId, int centerStrategy) {
        super(context, b);
        this.imageId = imageId;
        this.centerStrategy = centerStrategy;
    }

    public CenteredImageSpan(Drawable d, String imageId, int centerStrategy) {
        super(d);
        this.imageId = imageId;
        this.centerStrategy = centerStrategy;
    }

    /**
     * Override so the image is vertically centered according to the center strategy.
     */
    @Override
    public void draw(
            @NonNull Canvas canvas,
            CharSequence text,
            int start,
            int end,
            float x, int top, int y, int bottom,
            @NonNull Paint paint
    ) {
        Drawable b = getCachedDrawable();
        // Saved and restored around the translate so the offset does not carry into later drawing
        // on the same canvas.
        canvas.save();

        float transY;
        if (centerStrategy == CENTER_FULL) {
            // (top - bottom) / 2 is integer division. For example, with top 0, bottom 40 and an
            // intrinsic height of 20: -20 - 10.0 = -30, so transY is 40 - 30 = 10 and the image
            // covers 10..30 of the 0..40 line.
            transY = bottom + ((top - bottom) / 2 - (b.getIntrinsicHeight() / 2.0F));
        } else {
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            int fontHeight = metrics.descent - metrics.ascent;

            int intrinsicHeight = b.getIntrinsicHeight();
            Rect bounds = b.getBounds();
            // Integer division, truncating toward zero. For example, with bottom 40, bounds.bottom
            // 20, intrinsic height 20 and font height 30: (20 - 30) / 2 = -5, so transY is 40 - 20
            // - 5 = 15.
            transY = bottom - bounds.bottom + ((intrinsicHeight - fontHeight) / 2);

        }
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    private Drawable getCachedDrawable() {
        Drawable drawable = mDrawableRef != null ? mDrawableRef.get() : null;
        if (drawable == null) {
            drawable = getDrawable();
            mDrawableRef = new WeakReference<>(drawable);
        }
        return drawable;
    }

    @VisibleForTesting
    public String getId() {
        return imageId;
    }
}
