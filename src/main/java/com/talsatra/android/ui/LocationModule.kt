package com.talsatra.android.ui

import android.location.Location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * This gives OnResume and OnPause callbacks to services that want to ignore location updates while
 * the app is in the background.
 */
abstract class LocationModule(private val lifecycle: Lifecycle) : LifecycleObserver {

    /**
     * This is true only between startListening and stopListening, so the lifecycle callbacks
     * subscribe only in that window.
     */
    private var isEnabled = false

    interface LocationListener {
        fun onLocationChanged(location: Location)

        fun onLocationTrackingStarted()

        fun onLocationDisabled(errorReason: ErrorReason)

        enum class ErrorReason constructor(val reasonName: String) {
            // reasonName is not unique: PERMISSION_NOT_GRANTED and LOCATION_OFF both report
            // NOT_AUTHORIZED.
            PERMISSION_NOT_GRANTED("NOT_AUTHORIZED"),
            LOCATION_OFF("NOT_AUTHORIZED"),
            UNAVAILABLE("NOT_AVAILABLE"),
            NOT_SUPPORTED("NOT_SUPPORTED")
        }
    }

    open fun startListening() {
        isEnabled = true
        // Adding an observer to an already resumed lifecycle replays ON_RESUME, which subscribes
        // at once.
        lifecycle.addObserver(this)
    }

    open fun stopListening() {
        isEnabled = false
        lifecycle.removeObserver(this)
        // This runs even if onPause already unsubscribed, so unsubscribe must tolerate being
        // called twice.
        unsubscribe()
    }

    /**
     * Subscribes to location if the location manager is still enabled
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        if (isEnabled) {
            subscribe()
        }
    }

    /**
     * Unsubscribe if the user leaves the app
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
        if (isEnabled) {
            unsubscribe()
        }
    }

    /**
     * Defines behavior when start listening is called and the lifecycle is resumed
     */
    protected abstract fun subscribe()

    /**
     * Defines behavior to happen when the lifecycle is paused or stop listening is called
     */
    protected abstract fun unsubscribe()
}
