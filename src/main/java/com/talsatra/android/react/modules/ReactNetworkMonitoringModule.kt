/*
 * Registers a React Native module under the JavaScript name "ReactNetworkMonitoringEventEmitter",
 * which differs from the class name. It exposes one method with an empty body.
 */
package com.talsatra.android.react.modules

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule

@ReactModule(name = ReactNetworkMonitoringModule.NAME)
open class ReactNetworkMonitoringModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName() = NAME

    /**
     * Calling this from JavaScript has no effect.
     */
    @ReactMethod
    fun placeholderMethod() {
    }

    companion object {
        private const val NAME = "ReactNetworkMonitoringEventEmitter"
    }
}
