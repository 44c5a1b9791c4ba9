/*
 * Styles a span by changing the TextPaint in both of the framework's passes. Measuring sets the
 * typeface and, if given, the size; drawing repeats that step and then applies the colour.
 */
package com.talsatra.android.text.style;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws the spanned text in the given typeface, and optionally colour and size (null keeps the text's own).
 */
public class CustomTypefaceSpan extends MetricAffectingSpan {

    private final Typeface typeface;
    private final Integer color;
    private final Float textSize;

    public CustomTypefaceSpan(Typeface typeface, Integer color, Float textSize) {
        this.typeface = typeface;
        this.color = color;
        this.textSize = textSize;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // Reusing the measure step keeps drawn glyphs the same size as measured ones. Colour is
        // set only here because it does not affect layout.
        updateMeasureState(paint);
        if (color != null) {
            paint.setColor(color);
        }
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
        if (textSize != null) {
            paint.setTextSize(textSize);
        }
    }
}
