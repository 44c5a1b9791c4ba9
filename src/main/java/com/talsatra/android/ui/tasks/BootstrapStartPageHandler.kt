package com.talsatra.android.ui.tasks

import com.talsatra.android.ui.HomeActivity
import com.torneno.type.cdt.AbstractCdt

/**
 * The handler for bootstrap results.
 * Accepts callbacks when a bootstrap result is fully processed.
 */
interface BootstrapStartPageHandler {

    /**
     * A callback performed for a successful bootstrap result.
     * This should always be called before the remaining callback methods are run.
     */
    fun onBootstrapLoadSuccessCommon()

    /**
     * A callback for when the exception occurred during bootstrap loading.
     * @param e The thrown exception
     */
    fun onBootstrapLoadException(e: Exception)

    /**
     * A callback used after errors are handled or successful bootstrap load has occurred. Used for cleanup.
     * @param task The async task for the bootstrap load
     */
    fun onBootstrapLoadFinally(task: InjectingAsyncTask<*>)

    /**
     * This activity is the user's start page. This activity should now be run.
     * @param siteStubUrl The site url stub. May be null for the home site start page.
     * @param pageStubUrl The stub url of the page to load within the site. May be null.
     */
    fun onSiteStartPage(siteStubUrl: String?, pageStubUrl: String?)

    /**
     * This activity is tempo and it the user's start page. This activity should now be run.
     * @param tempoTabTag The tab for the start page to load.
     * @param link The link to view if the tab requires a link. May be null.
     */
    fun onTempoStartPage(tempoTabTag: String?, link: AbstractCdt?)

    /**
     * A start page error has occurred.
     * @param error The start page error
     */
    fun onStartPageError(error: HomeActivity.UserStartPageError)
}
