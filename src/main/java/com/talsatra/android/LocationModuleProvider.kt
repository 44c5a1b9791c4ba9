/*
 * Chooses a location source for a lifecycle and listener: a fused module when Google Play services
 * report SUCCESS, otherwise a GPS module given the same arguments. Both the class and create are
 * open, so a subclass can return other modules.
 */
package com.talsatra.android

import android.content.Context

import androidx.lifecycle.Lifecycle

import com.talsatra.android.ui.FusedLocationModule
import com.talsatra.android.ui.GpsLocationModule
import com.talsatra.android.ui.LocationModule
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import javax.inject.Inject

open class LocationModuleProvider @Inject constructor(private val context: Context) {
    open fun create(lifecycle: Lifecycle, listener: LocationModule.LocationListener): LocationModule {
        // Any status other than SUCCESS, such as missing, disabled or needing an update, falls
        // back to GPS.
        return if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            GpsLocationModule(lifecycle, context, listener)
        } else FusedLocationModule(lifecycle, context, listener)
    }
}
