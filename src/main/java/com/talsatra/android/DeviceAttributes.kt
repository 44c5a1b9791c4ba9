/*
 * Contract for screen-size, column-layout and camera queries about the running device.
 */
package com.talsatra.android

import android.content.Context

import com.talsatra.android.service.ColumnFormat

interface DeviceAttributes {
    val isLargeDevice: Boolean
    val columnFormat: ColumnFormat
    fun hasCamera(context: Context?): Boolean
}
