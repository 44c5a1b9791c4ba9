/*
 * Exposes one React Native method that turns an event name sent from JavaScript into a call on the
 * injected analytics service. Only the horizontal accuracy event reads the parameter map.
 */
package com.talsatra.android.react.modules

import com.talsatra.android.service.AnalyticsService
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap

class AnalyticsModule(reactContext: ReactApplicationContext,
                      private val analyticsService: AnalyticsService
) : ReactContextBaseJavaModule(reactContext) {

    @ReactMethod
    fun logAnalyticsEvent(analyticsEvent: String, parameters: ReadableMap?) {
        // Event names not listed here fall through the when and are dropped without logging
        // anything.
        when (analyticsEvent) {
            "location_form_rendered" -> analyticsService.logLocationFormRendered()
            "accepted_offline_group_task_from_form" -> analyticsService.logAcceptedOfflineGroupTaskFromForm()
            "location_horizontal_accuracy" -> {
                // a missing value is logged as 0.0
                val horizontalAccuracy = parameters?.getString("value")?.toDouble() ?: 0.0
                analyticsService.logHorizontalAccuracy(horizontalAccuracy)
            }
        }
    }

    override fun getName() = NAME

    companion object {
        private const val NAME = "AnalyticsModule"
    }
}
