/*
 * Reads a font family name from a font file; the result may be null.
 */
package com.talsatra.android.service

import java.io.File

interface FontFamilyNameExtractor {
    fun getFamilyName(fontFile: File): String?
}
