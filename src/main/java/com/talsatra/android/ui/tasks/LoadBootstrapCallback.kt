/*
 * Turns a finished bootstrap load into exactly one start-page decision on the handler. On success
 * it first calls the common success callback. It then takes the current Tempo flag, network status
 * and discoverable sites from the session and passes them to processBootstrapResult. That method
 * ends with exactly one start-page or error callback. Exceptions and cleanup are passed straight
 * through to the handler.
 */
package com.talsatra.android.ui.tasks

import com.talsatra.android.model.BootstrapResult
import com.talsatra.android.model.DiscoverableSiteInfo
import com.talsatra.android.service.SessionManager
import com.talsatra.android.service.receivers.NetworkChangeReceiver
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl
import com.talsatra.android.ui.HomeActivity
import com.talsatra.android.ui.SimpleTaskCallback

class LoadBootstrapCallback  constructor(
    private val handler: BootstrapStartPageHandler,
    private val shouldFollowStartPage: Boolean,
    private val session: SessionManager,
    private val networkChangeReceiver: NetworkChangeReceiver
) : SimpleTaskCallback<BootstrapResult> {

    override fun onTaskSuccess(bootstrapResult: BootstrapResult) {
        // Runs before any routing, as the handler's contract requires.
        handler.onBootstrapLoadSuccessCommon()
        val isTempoUser = session.isTempoUser
        val isCurrentlyOffline = NetworkChangeReceiverImpl.NetworkStatus.OFFLINE == networkChangeReceiver.networkStatus
        // A missing site list becomes empty, so any site start page then fails the access check.
        val siteList = session.discoverableSites ?: emptyList()
        processBootstrapResult(bootstrapResult, shouldFollowStartPage, isTempoUser,
            isCurrentlyOffline, siteList, handler)
    }

    override fun onTaskException(e: Exception) {
        handler.onBootstrapLoadException(e)
    }

    override fun onTaskFinally(task: InjectingAsyncTask<*>) = handler.onBootstrapLoadFinally(task)

    /**
     * Launches the correct activity depending on what was retrieved in the [BootstrapResult]
     */
    private fun processBootstrapResult(
        bootstrapResult: BootstrapResult,
        shouldFollowStartPage: Boolean,
        isTempoUser: Boolean,
        isCurrentlyOffline: Boolean,
        siteList: List<DiscoverableSiteInfo>,
        handler: BootstrapStartPageHandler
    ) {
        // If configured to do so, should follow any configured start page
        if (shouldFollowStartPage && bootstrapResult.hasStartPage()) {
            // Checks run in a fixed order: an invalid start page first, then a site page, then the
            // Tempo fallback. Each branch returns after one callback.
            if (bootstrapResult.isInvalidStartPage()) {
                handler.onStartPageError(HomeActivity.UserStartPageError.UNSUPPORTED_START_PAGE_ERROR)
                return
            }

            // Site start page
            if (bootstrapResult.isSitesStartPage()) {
                // A site start page needs the network. When offline it reports an error instead of
                // falling back to Tempo.
                if (isCurrentlyOffline) {
                    handler.onStartPageError(HomeActivity.UserStartPageError.SITE_OFFLINE_ERROR)
                    return
                }

                // Check that the user has access to the desired site
                val start = bootstrapResult.siteUrlStub
                // A null stub, or a stub that isValidSite rejects for siteList, yields
                // SITE_PRIVILEGE_ERROR.
                if (start == null || !isValidSite(start, siteList)) {
                    handler.onStartPageError(HomeActivity.UserStartPageError.SITE_PRIVILEGE_ERROR)
                } else {
                    handler.onSiteStartPage(bootstrapResult.siteUrlStub, bootstrapResult.sitePageStub)
                }
                return
            }

            // Default to Tempo start page
            if (!isTempoUser) {
                // A configured start page that is valid but is not a site page is treated as a
                // Tempo page. Users without Tempo therefore get TEMPO_NOT_ACCESSIBLE.
                handler.onStartPageError(HomeActivity.UserStartPageError.TEMPO_NOT_ACCESSIBLE)
                return
            }
            handler.onTempoStartPage(bootstrapResult.tempoTab, bootstrapResult.startPageLink)
            return
        }

        // No start page. Launch the Tempo or Site page
        if (!isTempoUser) {
            // Reached when following is disabled or there is no start page. Non-Tempo users get a
            // privilege error, and Tempo users land on the "news" tab with no link.
            handler.onStartPageError(HomeActivity.UserStartPageError.SITE_PRIVILEGE_ERROR)
        } else {
            handler.onTempoStartPage("news", null)
        }
    }
}
