/*
 * Opens a system settings screen from the current activity. On API 23 and above it uses the intent
 * from createAppSettingsIntent, and below that it uses the one from createLocationSettingsIntent.
 * Both intents are built by the injected IntentProvider from the activity's application context.
 */
package com.talsatra.android.react.modules

import android.app.Activity
import android.os.Build
import com.talsatra.android.service.IntentProvider
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.common.annotations.VisibleForTesting

/**
 * Native Module allows ReactNative to open the native Android settings
 */
open class OpenSettingsModule(reactContext: ReactApplicationContext, private val intentProvider: IntentProvider) : ReactContextBaseJavaModule(reactContext) {

    override fun getName() = NAME

    @ReactMethod
    fun openSettings() {
        val phoneLocationSettings: Activity? = activity
        // Without a current activity no settings screen is opened.
        if (phoneLocationSettings != null) {
            val intent = if (deviceIsMarshmallowOrAbove()) {
                intentProvider.createAppSettingsIntent(phoneLocationSettings.applicationContext)
            } else {
                intentProvider.createLocationSettingsIntent(phoneLocationSettings.applicationContext)
            }
            // Starting from the activity rather than the application context means the intent
            // needs no new-task flag.
            phoneLocationSettings.startActivity(intent)
        }
    }

    /**
     * Open so tests can force either branch without depending on the device's SDK level.
     */
    @VisibleForTesting
    open fun deviceIsMarshmallowOrAbove() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    @VisibleForTesting
    val activity: Activity? get() = currentActivity

    companion object {
        private const val NAME = "OpenSettingsModule"
    }
}
