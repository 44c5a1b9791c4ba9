/*
 * Bridges JavaScript location requests to the GeolocationHandler of the current ReactSailActivity
 * and returns results through a React Native callback. getLocation stores the JS callback and
 * passes this module to the handler as the LocationConsumer. The handler later calls
 * onLocationSuccess or onError, which build a WritableMap and invoke the stored callback. Start
 * and stop tracking are forwarded without any reply. The companion pushes permission changes to
 * JavaScript as a device event instead of using the callback.
 */
package com.talsatra.android.react.modules

import android.location.Location
import android.os.Build
import androidx.annotation.VisibleForTesting
import com.talsatra.android.ui.LocationConsumer
import com.talsatra.android.ui.LocationModule
import com.talsatra.android.ui.ReactSailActivity
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule

/**
 * Native Module allows ReactNative to access native Android geolocation capabilities
 */
open class GeolocationModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext), LocationConsumer {
    /**
     * Holds the callback from the most recent getLocation call or setCallback. Both result methods
     * read it and do nothing while it is null.
     */
    private var callback: Callback? = null

    override fun getName() = NAME

    @ReactMethod
    fun startTrackingLocation() {
        val phoneLocation : ReactSailActivity? = activity
        // The activity property uses as?, so when the current activity is absent or is not a
        // ReactSailActivity the call silently does nothing.
        if (phoneLocation != null) {
            val geolocationHandler = phoneLocation.geolocationHandler
            geolocationHandler?.startTrackingLocation()
        }
    }

    @ReactMethod
    fun stopTrackingLocation() {
        val phoneLocation : ReactSailActivity? = activity
        if (phoneLocation != null) {
            val geolocationHandler = phoneLocation.geolocationHandler
            geolocationHandler?.stopTrackingLocation()
        }
    }

    @ReactMethod
    fun getLocation(callback: Callback) {
        val phoneLocation : ReactSailActivity? = activity
        if (phoneLocation != null) {
            // The callback must be set before the handler is asked, because both result methods
            // drop any answer that arrives while the field is null.
            this.callback = callback
            val geolocationHandler = phoneLocation.geolocationHandler

            geolocationHandler.getLocation(this)
        }
    }

    @VisibleForTesting
    val activity: ReactSailActivity? get() = currentActivity as? ReactSailActivity

    /**
     * Builds {isAvailable, location} for a real fix, or {isAvailable: false, errorStatus} when the
     * location is null.
     */
    override fun onLocationSuccess(location: Location?) {
        if (callback == null) {
            return
        }

        val mainMap = Arguments.createMap()

        // A null location is reported as NOT_AVAILABLE, the same status that onError gives for
        // UNAVAILABLE.
        if (location == null) {
            mainMap.putBoolean("isAvailable", false)
            mainMap.putString("errorStatus", LocationErrorStatus.NOT_AVAILABLE.toString())
            callback!!.invoke(mainMap)
            return
        }

        val locationMap = Arguments.createMap()
        // Each coordinate and accuracy is sent as its string form, so a latitude of 51.5 arrives
        // as "51.5" and JavaScript has to parse it.
        locationMap.putString("altitude", location.altitude.toString())
        locationMap.putString("longitude", location.longitude.toString())
        locationMap.putString("latitude", location.latitude.toString())
        locationMap.putString("horizontalAccuracy", location.accuracy.toString())
        // Location.getVerticalAccuracyMeters exists only from API 26, so on older devices the
        // verticalAccuracy key is left out entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            locationMap.putString("verticalAccuracy", location.verticalAccuracyMeters.toString())
        }

        mainMap.putBoolean("isAvailable", true)
        mainMap.putMap("location", locationMap)
        callback!!.invoke(mainMap)
    }

    override fun onError(errorStatus: LocationModule.LocationListener.ErrorReason) {
        if (callback == null) {
            return
        }

        val mainMap = Arguments.createMap()
        mainMap.putBoolean("isAvailable", false)

        // Location off and permission denied both become NOT_AUTHORIZED, so JavaScript cannot tell
        // them apart. UNAVAILABLE maps to NOT_AVAILABLE, and any other reason maps to
        // NOT_SUPPORTED.
        when (errorStatus) {
            LocationModule.LocationListener.ErrorReason.LOCATION_OFF,
            LocationModule.LocationListener.ErrorReason.PERMISSION_NOT_GRANTED ->
                mainMap.putString("errorStatus", LocationErrorStatus.NOT_AUTHORIZED.toString())
            LocationModule.LocationListener.ErrorReason.UNAVAILABLE ->
                mainMap.putString("errorStatus", LocationErrorStatus.NOT_AVAILABLE.toString())
            else -> {
                //Hopefully we never hit this statement
                mainMap.putString("errorStatus", LocationErrorStatus.NOT_SUPPORTED.toString())
            }
        }
        callback!!.invoke(mainMap)
    }

    /**
     * Lets tests install a callback without going through getLocation and a ReactSailActivity.
     */
    @VisibleForTesting
    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /** Represents the different errors that the native geolocation module can encounter.  */
    enum class LocationErrorStatus {
        NOT_AUTHORIZED,
        NOT_AVAILABLE,
        NOT_SUPPORTED,
        DISABLED_BY_ADMINISTRATOR
    }

    /** Gives this module access to device location.  */
    interface GeolocationHandler {
        /**
         * Implementations answer through the consumer's onLocationSuccess or onError. This module
         * passes itself as that consumer.
         */
        fun getLocation(geolocationModule: LocationConsumer)

        fun startTrackingLocation()

        fun stopTrackingLocation()
    }

    companion object {
        private const val NAME = "GeolocationModule"

        /**
         * Emits {locationPermissionGranted: true or false} under the "locationpermissionlistener"
         * event to JavaScript listeners through the given context. It touches no module instance
         * or stored callback.
         */
        @JvmStatic
        fun locationPermissionChanged(permissionGranted: Boolean, context: ReactContext) {
            val payload = Arguments.createMap()
            payload.putBoolean(PERMISSION_GRANTED_FIELD, permissionGranted)
            context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                    .emit(PERMISSION_LISTENER_EVENT_NAME, payload)
        }

        private const val PERMISSION_GRANTED_FIELD = "locationPermissionGranted"
        private const val PERMISSION_LISTENER_EVENT_NAME = "locationpermissionlistener"
    }
}
