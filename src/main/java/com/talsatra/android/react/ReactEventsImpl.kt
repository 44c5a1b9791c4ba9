/*
 * Turns an offline flag into a one-key map and broadcasts it to JavaScript through the device
 * event emitter, so any JS listener on that event name receives it.
 */
package com.talsatra.android.react

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import javax.inject.Inject

/**
 * ReactEvents is responsible for emitting state change events in the react native layer
 */
class ReactEventsImpl @Inject constructor() : ReactEvents {

    override fun emitOfflineStateEvent(context: ReactContext, isOffline: Boolean) {
        val offlineEventObject: WritableMap = Arguments.createMap()
        // The payload reports availability, so the flag is inverted: isOffline true is sent as
        // networkConnectionAvailable false.
        offlineEventObject.putBoolean(NETWORK_CONNECTION_CHANGED_KEY, !isOffline)
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(NETWORK_CONNECTION_LISTENER_EVENT, offlineEventObject)
    }

    companion object {
        /**
         * JavaScript listeners must use this key and the event name below exactly as written to
         * receive the value.
         */
        private const val NETWORK_CONNECTION_CHANGED_KEY = "networkConnectionAvailable"
        private const val NETWORK_CONNECTION_LISTENER_EVENT = "networkconnectionlistener"
    }
}
