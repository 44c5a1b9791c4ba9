/*
 * Builds Material snackbars from either a plain string or a string resource ID. Both overloads
 * pass the result through one shared step that sets the message text to white, and the snackbar is
 * returned without being shown.
 */
package com.talsatra.android.utils

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.talsatra.android.R
import com.google.android.material.snackbar.Snackbar

fun createSnackbar(parent: View, message: String, duration: Int): Snackbar {
    val snackbar = Snackbar.make(parent, message, duration)
    return fixTextColor(snackbar)
}

fun createSnackbar(parent: View, messageResource: Int, duration: Int): Snackbar {
    val snackbar = Snackbar.make(parent, messageResource, duration)
    return fixTextColor(snackbar)
}

private fun fixTextColor(snackbar: Snackbar): Snackbar {
    val snackbarView = snackbar.view
    // Looks up the message TextView inside the snackbar's own view by the snackbar_text ID.
    val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
    textView.setTextColor(Color.WHITE)
    return snackbar
}
