/*
 * Lets JavaScript drive an offline form stored on the device. Each method looks up a manager by
 * form UUID from the injected factory and returns early when that manager has no stored form. A
 * save request either finishes the activity, when its model action is SAVE, or is persisted as a
 * reevaluation request in SET state. A form update stores the latest response JSON and advances
 * the last evaluated request index. Submit and file upload state go straight to the manager.
 */
package com.talsatra.android.react.modules

import com.talsatra.android.Json
import com.talsatra.android.database.OfflineFormManager
import com.talsatra.android.database.OfflineFormManagerFactory
import com.talsatra.android.dui.ReevaluationRequest
import com.talsatra.android.ui.ReactSailActivity
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule
import java.io.IOException
import timber.log.Timber

/**
 * The annotation and getName both read NAME, so the module is registered under a single name.
 */
@ReactModule(name = OfflineFormModule.NAME)
class OfflineFormModule(reactContext: ReactApplicationContext,
                        private val offlineFormManagerFactory: OfflineFormManagerFactory
) : ReactContextBaseJavaModule(reactContext) {

    @ReactMethod
    @Throws(IOException::class)
    fun persistSaveRequest(
            formUuid: String,
            saveRequestJson: String,
            saveRequestIndex: Int,
            componentId: String) {
        Timber.d("persistSaveRequest - UUID: %s, saveRequestIndex: %d, componentId: %s", formUuid, saveRequestIndex, componentId)
        Timber.d("persistSaveRequest - saveRequestJson: %s", saveRequestJson)
        val offlineFormManager = offlineFormManagerFactory[formUuid]
        // Every method repeats this check so that an unknown UUID never reaches the manager's
        // write methods.
        if (!isValidUuid(offlineFormManager)) {
            return
        }

        // If request is a save, kick the activity to a new screen
        if (OFFLINE_SAVE_ACTION == getActionForRequest(saveRequestJson)) {
            val currentActivity = currentActivity
            if (currentActivity is ReactSailActivity) {
                currentActivity.offlineSaveAndFinish()
            }
            // A SAVE request returns here without being persisted, even when the current activity
            // is not a ReactSailActivity and nothing is finished.
            return
        }

        // Persist the save request as a reevaluation request
        val request = ReactReevaluationRequest(
                formUuid = formUuid,
                index = saveRequestIndex.toLong(),
                reactValue = saveRequestJson,
                componentId = componentId,
                state = ReevaluationRequest.State.SET
        )
        // No databaseId is passed, so the request is built with a null database id, and the Int
        // index is widened to Long.
        offlineFormManager.createReevaluationRequest(request)
    }

    @ReactMethod
    fun updateOfflineForm(formUuid: String, formJson: String, lastSuccessfulSaveRequestIndex: Int) {
        Timber.d("updateOfflineForm - UUID: %s, lastRequestIndex: %d", formUuid, lastSuccessfulSaveRequestIndex)
        val offlineFormManager = offlineFormManagerFactory[formUuid]
        if (!isValidUuid(offlineFormManager)) {
            return
        }

        // Persist the form state to the database, and update the
        // index to the last successful evaluation request.
        offlineFormManager.updateLatestFormResponse(formJson)
        // The index from JavaScript marks the last save request that evaluated successfully and is
        // stored as a Long.
        offlineFormManager.updateLastEvaluatedRequest(lastSuccessfulSaveRequestIndex.toLong())
    }

    @ReactMethod
    fun submit(formUuid: String) {
        Timber.d("submitOfflineForm - UUID: %sd", formUuid)
        val offlineFormManager = offlineFormManagerFactory[formUuid]
        if (!isValidUuid(offlineFormManager)) {
            return
        }

        offlineFormManager.submitOfflineForm()
    }

    /**
     * Persists file upload state in a serialized form.
     *
     * @param formUuid        UUID of the form for which we're persisting file upload data.
     * @param fileUploadState Serialized form of the most up-to-date file upload state.
     */
    @ReactMethod
    fun persistFileUploadState(formUuid: String, fileUploadState: String?) {
        Timber.d("Persisting file upload state - UUID: %sd", formUuid)
        val offlineFormManager = offlineFormManagerFactory[formUuid]
        if (!isValidUuid(offlineFormManager)) {
            return
        }

        // A null state is passed to the manager unchanged.
        offlineFormManager.persistFileUploadState(fileUploadState)
    }

    /**
     * "Valid" means the manager found a stored form for its UUID. The UUID that is logged is read
     * back from the manager.
     */
    private fun isValidUuid(offlineFormManager: OfflineFormManager): Boolean {
        val isValid = offlineFormManager.offlineForm != null
        if (!isValid) Timber.d("Could not find form in database for UUID: %s", offlineFormManager.offlineFormUuid)
        return isValid
    }

    @Throws(IOException::class)
    private fun getActionForRequest(request: String): String? {
        // Json.convertToMap may throw IOException on malformed JSON, and that exception propagates
        // out of persistSaveRequest. {"model":{"action":"SAVE"}} yields "SAVE". A missing or
        // non-map model, or a missing action, yields null.
        val map = Json.convertToMap(request)
        val model = map[MODEL_KEY] as? Map<String, String>
        return model?.get(ACTION_KEY)
    }

    override fun getName() = NAME

    companion object {
        private const val NAME = "OfflineFormModule"
        private const val OFFLINE_SAVE_ACTION = "SAVE"
        private const val MODEL_KEY = "model"
        private const val ACTION_KEY = "action"
    }
}
