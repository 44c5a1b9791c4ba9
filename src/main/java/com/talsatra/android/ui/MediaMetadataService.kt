/*
 * A contract for extracting a preview frame, which may be null, from a video URL.
 */
package com.talsatra.android.ui

import android.graphics.Bitmap

import java.io.IOException

interface MediaMetadataService {

    @Throws(IOException::class)
    fun getFrameFromVideo(videoUrlString: String): Bitmap?
}
