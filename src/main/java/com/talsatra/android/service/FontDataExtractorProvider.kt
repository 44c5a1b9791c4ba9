package com.talsatra.android.service

import android.os.Build

import javax.inject.Inject

/**
 * Provides an implementation of [FontDataExtractor] based on current API level.
 */
open class FontDataExtractorProvider @Inject constructor() {
    /**
     * Provides appropriate [FontDataExtractor] based on current API level.
     *
     * @return [FontDataExtractor] that is an implementation for the app's current API level.
     */
    open fun getFontDataExtractor(): FontDataExtractor {
        // The API 29 extractor needs Font, FontFamily and CustomFallbackBuilder. Each call returns
        // a new instance, so its style map is never shared.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FontDataExtractorAPI29Impl()
        } else {
            FontDataExtractorImpl()
        }
    }
}
