/*
 * Reports device traits from app resources and the package manager: a boolean resource fixes
 * large-screen status once at construction, that status picks one or two columns, and camera
 * presence is checked anew on each call.
 */
package com.talsatra.android

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

import com.talsatra.android.service.ColumnFormat

import javax.inject.Inject

class DefaultDeviceAttributes @Inject constructor(context: Application) : DeviceAttributes {
    override val isLargeDevice = context.resources.getBoolean(R.bool.large_screen)
    override val columnFormat
        get() = if(isLargeDevice) ColumnFormat.TWO_COLUMNS else ColumnFormat.ONE_COLUMN

    /**
     * A rear or front camera is enough to return true; a null context throws NullPointerException
     * instead of returning false.
     */
    override fun hasCamera(context: Context?): Boolean {
        context?.let {
            val packageManager = it.packageManager
            return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA) ||
                    packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
        } ?: throw NullPointerException()
    }
}
