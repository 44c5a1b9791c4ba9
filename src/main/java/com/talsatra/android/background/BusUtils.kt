/*
 * Posts an event to an Otto Bus through the main looper, so subscribers run on the main thread
 * whichever thread calls it.
 */
package com.talsatra.android.background

import android.os.Handler
import android.os.Looper

import com.squareup.otto.Bus

import kotlin.jvm.JvmStatic

object BusUtils {
    @JvmStatic
    fun postToMainThread(bus: Bus, event: Any?) {
        val mainLooperHandler = Handler(Looper.getMainLooper())
        mainLooperHandler.post { bus.post(event) }
    }
}
