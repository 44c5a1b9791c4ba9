/*
 * Opens a URI in a Custom Tab and decides which browser package should host it. If the caller
 * names a browser, the package comes from a fixed name-to-package map. Otherwise
 * getPackageNameToUse asks the PackageManager which web-view handlers also export the Custom Tabs
 * service, with hasSpecializedHandlerIntents deciding whether the default handler may be trusted.
 * launchUrl then colours the toolbar and close icon from the branding (the icon via getBitmap),
 * pins the package when one was found, and launches.
 */
package com.talsatra.android.service

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.text.TextUtils

import androidx.annotation.ColorInt
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.talsatra.android.R
import com.talsatra.android.model.Branding
import com.talsatra.android.ui.tasks.BrowserNotFoundException
import com.google.common.annotations.VisibleForTesting
import com.google.common.collect.Lists

import javax.inject.Inject

import timber.log.Timber

/**
 * Holds no per-instance state; the only data is the constant map in the companion, so one instance
 * can serve any number of launches.
 */
class DefaultCustomTabsLauncher @Inject constructor() : CustomTabsLauncher {
    /**
     * Use a [CustomTabsIntent.Builder] to launch a url in a Chrome Custom Tab.
     *
     * If a default browser is given, its known package is used. Otherwise the package is chosen
     * based on the user's default browser, then falling back to a browser known to be a
     * Chrome Custom Tabs provider.
     */
    override fun launchUrl(context: Context, customTabData: CustomTabData) {
        val packageName: String?
        packageName = if (customTabData.defaultBrowser != null) {
            val defaultBrowser = customTabData.defaultBrowser
            // The lookup is an exact, case-sensitive key match, so "Chrome" does not find
            // "chrome"; an unknown name never falls back to detection but logs and throws.
            BROWSER_PACKAGE_MAP[defaultBrowser]
                ?: run {
                    Timber.e("Browser ${customTabData.defaultBrowser} was not found in map")
                    throw BrowserNotFoundException()
                }
        } else {
            // May return null, in which case the intent is left unpinned further down.
            getPackageNameToUse(context)
        }
        Timber.d("Launching browser: $packageName")
        // Uses the branding's navigation bar colour only when both the branding and that colour
        // are non-null; otherwise the app's primary colour resource.
        val color: Int = customTabData.branding?.navigationBarColor ?: ContextCompat.getColor(context, R.color.app_primary_color)
        val builder = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setToolbarColor(color)
        val iconColor: Int = customTabData.branding?.activeColor ?: Color.WHITE
        // If the drawable cannot be loaded, getBitmap returns null and the builder keeps its
        // default close icon.
        getBitmap(R.drawable.baseline_arrow_back_24, context, iconColor)?.let { builder.setCloseButtonIcon(it) }
        val customTabsIntent = builder.build()
        // With no package set, the system resolves the VIEW intent to a handler itself.
        if (packageName != null) {
            customTabsIntent.intent.setPackage(packageName)
        }
        customTabsIntent.launchUrl(context, customTabData.uri)
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB bitmap; SRC_IN keeps the drawable's
     * alpha shape and replaces every visible pixel's colour with iconColor, e.g. a black arrow
     * becomes a white arrow on a transparent background.
     */
    private fun getBitmap(vectorDrawableId: Int, context: Context, @ColorInt iconColor: Int): Bitmap? {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorDrawableId) ?: return null
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Bounds must match the canvas, or the drawable would draw at zero size or only partly
        // fill the bitmap.
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.colorFilter = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
        vectorDrawable.draw(canvas)
        return bitmap
    }

    /**
     * Example: if packages A and B both support Custom Tabs and B is the default handler with no
     * specialized handler present, B is returned. If the default is not in the list, the stable,
     * beta, dev and local packages are tried in that order, and null is returned when none is
     * present.
     */
    private fun getPackageNameToUse(context: Context): String? {

        val pm = context.packageManager

        // Get default VIEW intent handler.
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
        // Flags 0 resolves the single preferred handler; its package matters only if it also shows
        // up in the supporting list below.
        val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
        var defaultViewHandlerPackageName: String? = null
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo?.packageName
        }

        // Get all apps that can handle VIEW intents.
        val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
        val packagesSupportingCustomTabs: MutableList<String> = Lists.newArrayList()
        for (info in resolvedActivityList) {
            // A VIEW handler counts only if the same package also resolves the Custom Tabs service
            // action.
            val serviceIntent = Intent()
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.setPackage(info.activityInfo.packageName)
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName)
            }
        }

        // Now packagesSupportingCustomTabs contains all apps that can handle both VIEW intents
        // and service calls.
        return if (packagesSupportingCustomTabs.isEmpty()) {
            null
        } else if (packagesSupportingCustomTabs.size == 1) {
            packagesSupportingCustomTabs[0]
        } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName)
            && !hasSpecializedHandlerIntents(context, activityIntent)
            && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)
        ) {
            defaultViewHandlerPackageName
        } else if (packagesSupportingCustomTabs.contains(STABLE_PACKAGE)) {
            STABLE_PACKAGE
        } else if (packagesSupportingCustomTabs.contains(BETA_PACKAGE)) {
            BETA_PACKAGE
        } else if (packagesSupportingCustomTabs.contains(DEV_PACKAGE)) {
            DEV_PACKAGE
        } else if (packagesSupportingCustomTabs.contains(LOCAL_PACKAGE)) {
            LOCAL_PACKAGE
        } else {
            null
        }
    }

    /**
     * Used to check whether there is a specialized handler for a given intent.
     * @param intent The intent to check with.
     * @param context to use for querying the package manager for specialized intent handlers.
     * @return Whether there is a specialized handler for the given intent.
     */
    private fun hasSpecializedHandlerIntents(context: Context, intent: Intent): Boolean {
        // GET_RESOLVED_FILTER is needed so that each ResolveInfo carries its filter. A handler
        // counts as specialized only when its filter names at least one data authority and at
        // least one data path and it has activityInfo; the first such handler returns true. A
        // RuntimeException is logged and treated as false.
        return try {
            val pm = context.packageManager
            val handlers = pm.queryIntentActivities(
                intent,
                PackageManager.GET_RESOLVED_FILTER
            )
            if (handlers == null || handlers.size == 0) {
                return false
            }
            for (resolveInfo in handlers) {
                val filter = resolveInfo.filter ?: continue
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) {
                    continue
                }
                if (resolveInfo.activityInfo == null) {
                    continue
                }
                return true
            }
            false
        } catch (e: RuntimeException) {
            Timber.e("Exception while getting specialized handlers")
            false
        }
    }

    companion object {
        private const val STABLE_PACKAGE = "com.android.chrome"
        private const val BETA_PACKAGE = "com.chrome.beta"
        private const val DEV_PACKAGE = "com.chrome.dev"
        private const val LOCAL_PACKAGE = "com.google.android.apps.chrome"
        /**
         * Keys are the exact strings expected in CustomTabData.defaultBrowser.
         */
        private val BROWSER_PACKAGE_MAP = mapOf(
            "chrome" to STABLE_PACKAGE,
            "firefox" to "org.mozilla.firefox",
            "opera" to "com.opera.browser",
            "access" to "com.good.gdgma",
            "airwatch" to "com.airwatch.browser",
            "citrix" to "com.citrix.browser.droid",
            "maas360" to "com.fiberlink.maas360.android.securebrowser",
            "edge" to "com.microsoft.emmx",
            "mobileIron" to "com.mobileiron"
        )
    }

    /**
     * Returns the same constant map, not a copy.
     */
    @VisibleForTesting
    fun getBrowserPackage() : Map<String, String> {
        return BROWSER_PACKAGE_MAP
    }

    /**
     * defaultBrowser, when non-null, must be a key of BROWSER_PACKAGE_MAP or launchUrl throws.
     */
    class CustomTabData (val uri: Uri, val branding: Branding?, val defaultBrowser: String?)
}
