/*
 * Receives error messages from JavaScript and asks the current activity to show an error when that
 * activity implements JsErrorHandler. It then reports the message through the open log method,
 * which tests can override to avoid Crashlytics.
 */
package com.talsatra.android.react.modules

import android.app.Activity
import com.crashlytics.android.Crashlytics
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.common.annotations.VisibleForTesting

open class HandleJsErrorModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName() = NAME

    @VisibleForTesting val activity: Activity?
        get() = currentActivity
    
    @ReactMethod
    fun handleJsError(exception: String) {
        val target = activity
        if (target is JsErrorHandler) {
            target.displayJsError()
        }
        // Logging happens whether or not an activity exists or can display the error.
        log(exception)
    }

    @VisibleForTesting
    open fun log(exception: String) {
        // The message is wrapped in a new Exception so Crashlytics records it as a non-fatal
        // exception carrying the JS text.
        Crashlytics.logException(Exception(exception))
    }

    interface JsErrorHandler {
        fun displayJsError()
    }

    companion object {
        private const val NAME = "HandleJsErrorModule"
    }
}
