package com.talsatra.android.service

import android.content.Context

/**
 * Opens a URL as a Custom Tab from the given context.
 */
interface CustomTabsLauncher {

    /**
     * Launches a URL in the format of a Custom Tab.
     *
     * @param context context to launch from
     * @param customTabData data to use when launching tab
     */
    fun launchUrl(context: Context, customTabData: DefaultCustomTabsLauncher.CustomTabData)
}
