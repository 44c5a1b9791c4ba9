package com.talsatra.android.service.converters

import android.net.Uri
import com.talsatra.android.DeviceAttributes
import com.talsatra.android.database.AccountDataDb
import com.talsatra.android.database.CacheController
import com.talsatra.android.database.OfflineForm
import com.talsatra.android.model.forms.AbstractContainerWrapper
import com.talsatra.android.model.forms.ReactContainerWrapper
import com.talsatra.android.service.ReactFormMessageConverter
import com.talsatra.android.service.SessionManager
import org.springframework.http.HttpInputMessage
import timber.log.Timber

/**
 * Initialize the ReactOfflineMessageConverter
 *
 * @param formGetUrl URL the form was fetched from, also used as the key of its cached responses
 * @param offlineFormUuid uuid of an existing offline form entry, if any
 * @param deviceAttributes attributes of the device
 * @param session required for forming requests
 * @param accountData gives access to the offline form table
 * @param cache cache of HTTP request/responses
 * @param taskFeedEntryId when set, a new offline form is stored as a task instead of an action
 */
class ReactOfflineMessageConverter(
    private val formGetUrl: Uri?,
    val offlineFormUuid: String?,
    deviceAttributes: DeviceAttributes,
    session: SessionManager,
    private val accountData: AccountDataDb,
    private val cache: CacheController,
    val taskFeedEntryId: String?
) : ReactFormMessageConverter(session, deviceAttributes) {

    /**
     * Non-React results pass through untouched. With an existing offline uuid, only that entry's
     * stored response is refreshed. Otherwise the hash header decides between dropping cached
     * responses and creating a new offline entry.
     */
    override fun readInternal(
        clazz: Class<out AbstractContainerWrapper>?,
        inputMessage: HttpInputMessage
    ): AbstractContainerWrapper {

        val returnedWrapper = super.readInternal(clazz, inputMessage)
        if (returnedWrapper !is ReactContainerWrapper) {
            return returnedWrapper
        }

        // An empty uuid counts as absent. An existing entry gets the fresh uiJson and returns
        // early, so no second entry is created.
        if (!offlineFormUuid.isNullOrEmpty()) {
            returnedWrapper.reactUi?.uiJson?.let {
                accountData.offlineFormTable.updateLatestFormResponse(offlineFormUuid, it)
            }
            // we want to always use the latest form fetched from network if we have a previous offline form entry.
            return returnedWrapper
        }

        // A missing header means no offline entry is created and any cached responses for this URL
        // are removed.
        val hash = inputMessage.headers.getFirst("X-Talsatra-Offline-Cached-Form-Hash")

        if (hash == null) {
            // the hash is missing, so remove the relevant responses from the cache
            if (formGetUrl != null) {
                try {
                    // A failed deletion is only logged, so the parsed form is still returned.
                    cache.deleteResponses(formGetUrl.toString())
                } catch (e: Exception) {
                    Timber.e(e, "Error while deleting offline form for: $formGetUrl")
                }
            }
        } else {
            // An empty taskFeedEntryId is treated like null, and the form is stored as an action.
            val offlineForm = if (taskFeedEntryId.isNullOrEmpty()) {
                OfflineForm.createAction(formGetUrl.toString(), hash, returnedWrapper.reactUi.uiJson, true)
            } else {
                OfflineForm.createTask(taskFeedEntryId, "", formGetUrl.toString(), hash, returnedWrapper.reactUi.uiJson, true)
            }
            accountData.offlineFormTable.createForm(offlineForm)
            // The new entry's uuid goes on the wrapper so callers can refer to it.
            returnedWrapper.offlineFormUuid = offlineForm.formUuid
        }
        return returnedWrapper
    }
}
