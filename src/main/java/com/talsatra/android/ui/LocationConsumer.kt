/*
 * Receives either a location, which may be null, or an error reason.
 */
package com.talsatra.android.ui

import android.location.Location

interface LocationConsumer {

    fun onLocationSuccess(location: Location?)

    fun onError(errorStatus: LocationModule.LocationListener.ErrorReason)
}
