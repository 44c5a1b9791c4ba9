package com.talsatra.android.widget

import android.content.Context
import android.webkit.WebView

/**
 * Interface for creating a new Chart WebView
 */
interface ChartWebViewProvider {

    /**
     * Creates a new Chart WebView.
     *
     * @param context the context to create the WebView with
     * @return The new Chart WebView
     */
    fun newChartWebView(context: Context): WebView
}
