/*
 * Grabs one preview bitmap from a video URL using a new MediaMetadataRetriever on each call.
 */
package com.talsatra.android.ui

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class MediaMetadataServiceImpl @Inject constructor() : MediaMetadataService {

    @Throws(IOException::class)
    override fun getFrameFromVideo(videoUrlString: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        var frame: Bitmap? = null
        // The URL source is opened with an empty header map.
        val headers = HashMap<String, String>()
        try {
            retriever.setDataSource(videoUrlString, headers)
            frame = retriever.frameAtTime
        } catch (e: RuntimeException) {
            Timber.e(e, "Error when getting the preview image")
        } finally {
            // The retriever is released on every path, so none outlives the call.
            retriever.release()
        }
        return frame
    }
}
