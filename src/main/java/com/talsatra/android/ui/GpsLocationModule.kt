/*
 * Tracks the device location directly through the platform LocationManager, listening to both the
 * network and GPS providers, and reports to a LocationListener. subscribe first requires a
 * LocationManager, the location feature and the fine-location permission, reporting NOT_SUPPORTED
 * or PERMISSION_NOT_GRANTED otherwise. It then registers one shared platform listener on each
 * provider the device has. That listener forwards every fix, signals tracking started when a
 * provider is enabled, and reports LOCATION_OFF once neither network nor GPS remains enabled.
 * requestedUpdates stops a repeated subscribe from registering twice, and unsubscribe removes the
 * listener and clears the flag.
 */
package com.talsatra.android.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import timber.log.Timber

class GpsLocationModule(
    lifecycle: Lifecycle,
    private val context: Context,
    private val listener: LocationListener
) : LocationModule(lifecycle) {

    /**
     * True between a successful subscribe and the next unsubscribe. It is set even when the device
     * offers neither provider.
     */
    private var requestedUpdates: Boolean = false

    private val locationListener: android.location.LocationListener = object : android.location.LocationListener {
        override fun onLocationChanged(location: Location) {
            Timber.d("onLocationChanged: %s", location)
            // Fixes from both providers arrive here, so the listener can receive interleaved
            // network and GPS locations.
            location?.also { listener.onLocationChanged(it) }
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            Timber.d("onStatusChanged($provider, $status, extras)")
        }

        // Any provider being enabled counts as tracking resumed, whichever provider it is.
        override fun onProviderEnabled(provider: String) {
            Timber.d("onProviderEnabled($provider)")
            listener.onLocationTrackingStarted()
        }

        override fun onProviderDisabled(provider: String) {
            Timber.d("onProviderDisabled($provider)")
            val locationManager = ContextCompat.getSystemService(
                context,
                LocationManager::class.java
            )
            // A missing LocationManager counts as having no enabled providers. Disabling just one
            // of the two providers reports nothing while the other stays enabled.
            val hasNetworkOrGps = locationManager
                ?.getProviders(true)
                ?.any { provider -> provider == LocationManager.NETWORK_PROVIDER || provider == LocationManager.GPS_PROVIDER }
                ?: false
            if (!hasNetworkOrGps) {
                listener.onLocationDisabled(LocationListener.ErrorReason.LOCATION_OFF)
                Timber.d("No providers available")
            }
        }
    }

    override fun subscribe() {
        if (requestedUpdates) {
            listener.onLocationTrackingStarted()
            return
        }
        // Fetched once here and reused below to register on both providers.
        val locationManager = ContextCompat.getSystemService(context, LocationManager::class.java)
        if (locationManager == null) {
            Timber.w("No location manager")
            listener.onLocationDisabled(LocationListener.ErrorReason.NOT_SUPPORTED)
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
        requestedUpdates = true
        listener.onLocationTrackingStarted()
        // Passing false lists providers whether or not they are enabled, so updates are registered
        // even on a provider that is currently switched off. That provider then reports through
        // onProviderEnabled once it is turned on.
        locationManager.getProviders(false).also {
            if (it.contains(LocationManager.NETWORK_PROVIDER)) {
                // A minimum time of 0 ms and a minimum distance of 0 m ask for every fix the
                // provider produces, with no throttling.
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    0, 0f, locationListener
                )
            }
            if (it.contains(LocationManager.GPS_PROVIDER)) {
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    0,
                    0f,
                    locationListener
                )
            }
        }
    }

    override fun unsubscribe() {
        // Looks the manager up again instead of keeping a reference. If none is returned, nothing
        // is removed, but the flag is still reset.
        ContextCompat.getSystemService(context, LocationManager::class.java)?.also {
            it.removeUpdates(locationListener)
        }
        requestedUpdates = false
    }
}
