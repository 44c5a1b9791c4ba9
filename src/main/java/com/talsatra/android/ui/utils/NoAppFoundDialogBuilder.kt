/*
 * Builds an OK-only alert dialog fragment with the no-app-found title. The photo-specific message
 * is used only when the failure was about viewing a photo.
 */
package com.talsatra.android.ui.utils

import android.content.res.Resources

import com.talsatra.android.R
import com.talsatra.android.ui.fragments.GenericAlertDialogFragment

/**
 * Helper file for generating "No app found" dialogs
 */

fun getDialog(isPhotoViewingError: Boolean, resources: Resources): GenericAlertDialogFragment {
    return GenericAlertDialogFragment.GenericAlertDialogFragmentBuilder(resources.getString(R.string.no_app_found_title),
            resources.getString(if (isPhotoViewingError) {
                R.string.no_photo_app_found_message
            } else {
                R.string.no_app_found_message
            }))
            .positiveLabelButton(resources.getString(R.string.ok))
            .create()
}
