package com.talsatra.android.service

import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily

import androidx.annotation.RequiresApi

import java.io.File
import java.io.IOException

/**
 * [android.os.Build.VERSION_CODES.Q] specific implementation of creating [Typeface] and getting
 * font family names for fonts.
 *
 * In this implementation, [Typeface] are associated with font styles such that there is only one
 * [Typeface] per [Typeface.getStyle]. In the case that we want to create a [Typeface] with font
 * weight equal [Typeface.getStyle], we will link the new [Typeface] to the old [Typeface] using
 * [Typeface.CustomFallbackBuilder].
 */
@RequiresApi(29)
class FontDataExtractorAPI29Impl : FontDataExtractor {
    /**
     * One FontFamily per Typeface style value. The first file seen for a style becomes that
     * style's primary family.
     */
    private val fontStyles: HashMap<Int, FontFamily> = HashMap()

    @Throws(IOException::class)
    override fun getFontData(file: File, fontFamilyNameExtractor: FontFamilyNameExtractor): CustomFontDownloadManager.FontData {
        val name = fontFamilyNameExtractor.getFamilyName(file)
        val typeface = Typeface.createFromFile(file)

        // A later file with an already seen style is wrapped as a fallback of the first.
        val typefaceFamily = fontStyles[typeface.style]
        if (typefaceFamily == null) {
            val newFont = Font.Builder(file).build()
            val family = FontFamily.Builder(newFont).build()
            fontStyles[typeface.style] = family
            return CustomFontDownloadManager.FontData(typeface, name)
        }
        // The new file's family isn't stored, so a third file of the same style chains to the
        // first, not the second.
        val fontFamilyTypeface = createFallbackTypeface(file, typeface.style, fontStyles)
        return CustomFontDownloadManager.FontData(fontFamilyTypeface, name)
    }

    /**
     * Call between font sets so families from an earlier set aren't used as primaries.
     */
    override fun reset() {
        fontStyles.clear()
    }

    @Throws(IOException::class)
    private fun createFallbackTypeface(fontFile: File, style: Int, fontStyles: HashMap<Int, FontFamily>): Typeface {
        val font = Font.Builder(fontFile).build()
        val newFontFamily = FontFamily.Builder(font).build()

        // Non-null: this is only called after an entry for this style was found.
        val fontFamilyTypeface = Typeface.CustomFallbackBuilder(fontStyles[style]!!)
            .addCustomFallback(newFontFamily)
            .build()

        return fontFamilyTypeface
    }
}
