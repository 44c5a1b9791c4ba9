package com.talsatra.android.widget

import android.content.Context
import android.location.LocationListener

/**
 * An interface to wrap operations on the Android LocationManager class.
 */
interface LocationUpdatesProvider {
    /**
     * Checks if the location manager has any location services available
     */
    fun hasLocationServices(context: Context?): Boolean

    /**
     * Calls requestLocationUpdates on the LocationManager of the given context
     */
    fun requestLocationUpdates(context: Context, locListener: LocationListener)

    /**
     * Calls removeUpdates on the LocationManager of the given context
     */
    fun removeUpdates(context: Context, locListener: LocationListener)
}
