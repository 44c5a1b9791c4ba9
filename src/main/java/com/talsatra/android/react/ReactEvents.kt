/*
 * Declares how offline-state changes are reported to the React Native layer.
 */
package com.talsatra.android.react

import com.facebook.react.bridge.ReactContext

interface ReactEvents {

    fun emitOfflineStateEvent(context: ReactContext, isOffline: Boolean)
}
