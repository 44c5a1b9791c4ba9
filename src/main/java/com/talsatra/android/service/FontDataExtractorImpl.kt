package com.talsatra.android.service

import android.graphics.Typeface

import java.io.File

/**
 * Implementation of creating [Typeface] and getting font family names for fonts, used below
 * [android.os.Build.VERSION_CODES.Q].
 */
open class FontDataExtractorImpl : FontDataExtractor {
    /**
     * Stateless: each file gets its own typeface, with no fallback linking.
     */
    override fun getFontData(file: File, fontFamilyNameExtractor: FontFamilyNameExtractor): CustomFontDownloadManager.FontData {
        val typeface = createTypeface(file)
        val name = fontFamilyNameExtractor.getFamilyName(file)
        return CustomFontDownloadManager.FontData(typeface, name)
    }

    override fun reset() {
        // Reset not used for this implementation.
    }

    /**
     * Open so subclasses can replace typeface creation.
     */
    open fun createTypeface(file: File): Typeface {
        return Typeface.createFromFile(file)
    }
}
