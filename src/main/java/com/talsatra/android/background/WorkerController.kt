package com.talsatra.android.background

/**
 * Fetches the necessary objects required and starts the background worker.
 */
interface WorkerController {
    /**
     * Start a one-time job to refresh the offline forms of [offlineFormType]. If [updateAllForms] is true then the
     * task will run ignoring the TTL value
     */
    fun queueOfflineSync(offlineFormType: OfflineFormType, updateAllForms: Boolean)
}
