/*
 * Loads the offline form for one entry and decides whether it can be reopened as a saved draft.
 * Unless a form exists with SAVED status, the result is null. For a modern static form it also has
 * the form service create a new pending edit form and returns that form's id with the result.
 */
package com.talsatra.android.ui.tasks

import com.talsatra.android.database.AccountDataDb
import com.talsatra.android.database.CacheControllerProvider
import com.talsatra.android.database.OfflineForm
import com.talsatra.android.database.OfflineFormManager
import com.talsatra.android.service.AnalyticsService
import com.talsatra.android.service.FormService
import com.talsatra.android.service.SessionManager

open class RetrieveSavedFormTask(
    private val entryId: String,
    private val accountDataDb: AccountDataDb?,
    private val session: SessionManager,
    private val analyticsService: AnalyticsService,
    private val cacheControllerProvider: CacheControllerProvider,
    private val formService: FormService
) : SafeAsyncTask<RetrieveSavedFormTask.OpenSavedTaskResult?>() {

    /**
     * newOfflineFormUuid is filled only for MODERN_STATIC_FORM results and is null for every other
     * ui type.
     */
    class OpenSavedTaskResult(val offlineForm: OfflineForm, val newOfflineFormUuid: String?)

    override fun call(): OpenSavedTaskResult? {
        val manager = OfflineFormManager(
            entryId,
            accountDataDb,
            session.typeService,
            analyticsService,
            cacheControllerProvider
        )
        val offlineForm = manager.offlineForm
        /**
         * A missing form, or a form in any other status, yields null, so callers treat null as
         * nothing to reopen.
         */
        if (offlineForm == null || offlineForm.status != OfflineForm.OfflineFormStatus.SAVED) {
            return null
        } else if (offlineForm.uiType == OfflineForm.UiType.MODERN_STATIC_FORM) {
            return OpenSavedTaskResult(offlineForm, newOfflineFormUuid = formService.createReactEditPendingForm(entryId))
        }
        return OpenSavedTaskResult(offlineForm, null)
    }
}
