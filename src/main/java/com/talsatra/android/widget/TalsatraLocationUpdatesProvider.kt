/*
 * Wraps the system LocationManager, fetched from the given context on each call, to check for
 * enabled GPS or network providers and to start or stop updates for a listener. Updates start only
 * after fine-location permission is confirmed.
 */
package com.talsatra.android.widget

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import javax.inject.Inject

class TalsatraLocationUpdatesProvider @Inject constructor() :
    LocationUpdatesProvider {

    override fun hasLocationServices(context: Context?): Boolean {
        // A null context counts as having no location services.
        context ?: return false
        val manager = getManager(context)
        val providers = manager.getProviders(true)
        return providers.contains(LocationManager.GPS_PROVIDER) || providers.contains(
            LocationManager.NETWORK_PROVIDER
        )
    }

    override fun requestLocationUpdates(context: Context, locListener: LocationListener) {
        val manager = getManager(context)
        // Without fine-location permission nothing is registered and no error is raised.
        if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            return
        }
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // A minimum time and distance of zero ask for every update the provider produces.
            manager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER, 0, 0f, locListener
            )
        }
        // If both providers are enabled, the same listener is registered with each and gets fixes
        // from both.
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            manager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 0, 0f, locListener
            )
        }
    }

    override fun removeUpdates(context: Context, locListener: LocationListener) {
        val manager = getManager(context)
        manager.removeUpdates(locListener)
    }

    private fun getManager(context: Context): LocationManager {
        return context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
}
