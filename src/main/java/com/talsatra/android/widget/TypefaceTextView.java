/*
 * Applies a typeface loaded from an asset path given by the view's styled attribute. A static map
 * keyed by that path shares each loaded typeface across all instances, so each path is created
 * from assets once per process. The layout preview and views without the attribute keep the
 * default typeface.
 */
package com.talsatra.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.talsatra.android.R;
import com.google.common.collect.Maps;

import java.util.Map;

public class TypefaceTextView extends AppCompatTextView {

    private static final Map<String, Typeface> typefaceMap = Maps.newHashMap();

    public TypefaceTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TypefaceTextView(Context context) {
        this(context, null);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout editor preview skips asset loading.
        if (isInEditMode()) {
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
        // Index 0 holds the typeface asset path
        String typefaceAssetPath = typedArray.getString(0);
        typedArray.recycle();

        if (typefaceAssetPath == null) {
            return;
        }

        // A cache miss creates the typeface from assets and stores it, so later views with the
        // same path reuse it.
        if (typefaceMap.containsKey(typefaceAssetPath)) {
            setTypeface(typefaceMap.get(typefaceAssetPath));
        } else {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), typefaceAssetPath);
            setTypeface(typeface);
            typefaceMap.put(typefaceAssetPath, typeface);
        }
    }
}
