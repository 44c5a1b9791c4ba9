/*
 * Creates a fresh WebView for each request and keeps no state between calls.
 */
package com.talsatra.android.widget

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import javax.inject.Inject

class TalsatraChartWebViewProvider @Inject constructor() : ChartWebViewProvider {

    override fun newChartWebView(context: Context): WebView {
        val chartWebView = WebView(context)
        // Fills the parent's width but takes only the height its content needs.
        chartWebView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return chartWebView
    }
}
