/*
 * Tracks the device location through the Play Services fused provider and reports fixes and
 * failures to a LocationListener. subscribe checks for the location feature and the fine-location
 * permission and reports any failure as an ErrorReason. If both pass, it delivers the last known
 * fix once and starts high-accuracy updates on locationCallback. The callback forwards each
 * result's latest fix and turns lost availability into LOCATION_OFF or NOT_SUPPORTED by checking
 * the LocationManager's enabled providers. requestedUpdates makes a repeated subscribe only
 * re-announce tracking, and unsubscribe clears it so the next subscribe registers again.
 */
package com.talsatra.android.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.OnSuccessListener

import java.util.concurrent.TimeUnit

import timber.log.Timber

class FusedLocationModule(
    lifecycle: Lifecycle,
    private val context: Context,
    private val listener: LocationListener
) : LocationModule(lifecycle) {

    /**
     * Set only after all checks in subscribe pass and cleared by unsubscribe, so updates are
     * requested at most once per subscribe/unsubscribe cycle.
     */
    private var requestedUpdates: Boolean = false
    private val providerClient: FusedLocationProviderClient = FusedLocationProviderClient(context)

    /**
     * High accuracy updates every five seconds
     */
    private val locationRequest: LocationRequest = LocationRequest().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = TimeUnit.SECONDS.toMillis(5)
    }

    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult?) {
            Timber.d("onLocationResult: %s", result)
            // A null result is dropped. Otherwise only the newest fix in the batch is forwarded,
            // so a batch holding several locations yields one callback.
            result?.also { listener.onLocationChanged(it.lastLocation) }
        }

        override fun onLocationAvailability(availability: LocationAvailability?) {
            Timber.d("location availability: $availability")
            // A null availability is treated the same as unavailable.
            if (availability?.isLocationAvailable != true) {
                // Check if we don't have any providers.  An indicator of
                // the location of the phone being turned off.
                val locationManager = ContextCompat.getSystemService(
                    context,
                    LocationManager::class.java
                )
                locationManager?.also {
                    // Only enabled providers are listed. If neither network nor GPS is among them,
                    // the user has switched location off. If one is present, the method returns
                    // without notifying the listener.
                    val hasNetworkOrGps = it.getProviders(true)
                        .any { provider -> provider == LocationManager.NETWORK_PROVIDER || provider == LocationManager.GPS_PROVIDER }
                    if (!hasNetworkOrGps) {
                        listener.onLocationDisabled(LocationListener.ErrorReason.LOCATION_OFF)
                        Timber.d("No providers available")
                        return
                    }
                } ?: run {
                    listener.onLocationDisabled(LocationListener.ErrorReason.NOT_SUPPORTED)
                    Timber.w("Location manager missing")
                    return
                }
            } else {
                // Sent on every availability report that says location is available, so the
                // listener may hear this several times per subscription.
                listener.onLocationTrackingStarted()
            }
        }
    }

    override fun subscribe() {
        // A repeated subscribe re-sends the started signal without registering the callback a
        // second time.
        if (requestedUpdates) {
            listener.onLocationTrackingStarted()
            return
        }
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION)) {
            listener.onLocationDisabled(LocationListener.ErrorReason.NOT_SUPPORTED)
            Timber.d("Does not support location")
            return
        }

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            listener.onLocationDisabled(LocationListener.ErrorReason.PERMISSION_NOT_GRANTED)
            Timber.d("Permission failed")
            return
        }

        // Set before the requests are made, so a subscribe that arrives while they are pending
        // takes the early-return path above.
        requestedUpdates = true
        listener.onLocationTrackingStarted()
        // The cached fix, if any, goes straight to the listener. It is independent of the periodic
        // stream and may arrive before or after the first callback result.
        providerClient.lastLocation.addOnSuccessListener(object : OnSuccessListener<Location?> {
            override fun onSuccess(location: Location?) {
                if (location != null) {
                    listener.onLocationChanged(location)
                }
            }
        })
        providerClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    override fun unsubscribe() {
        // Cleared first so that a later subscribe re-registers locationCallback rather than only
        // re-announcing tracking.
        requestedUpdates = false
        providerClient.removeLocationUpdates(locationCallback)
    }
}
