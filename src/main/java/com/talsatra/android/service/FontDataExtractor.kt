package com.talsatra.android.service

import java.io.File
import java.io.IOException

/**
 * Allows for creation of [Typeface] and getting font family names for fonts in different ways
 * based on current API level.
 */
interface FontDataExtractor {
    /**
     * Builds the typeface and family name for one font file.
     */
    @Throws(IOException::class)
    fun getFontData(file: File, fontFamilyNameExtractor: FontFamilyNameExtractor): CustomFontDownloadManager.FontData

    /**
     * Clears state kept between getFontData calls.
     */
    fun reset()
}
