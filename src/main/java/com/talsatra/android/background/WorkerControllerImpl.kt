/*
 * Implements WorkerController by passing each offline sync request, with both arguments unchanged,
 * straight to OfflineFormsDownloadWorker's one-time queue.
 */
package com.talsatra.android.background

import javax.inject.Inject

class WorkerControllerImpl @Inject constructor() : WorkerController {
    override fun queueOfflineSync(offlineFormType: OfflineFormType, updateAllForms: Boolean) {
        OfflineFormsDownloadWorker.queueOneTimeWorker(offlineFormType, updateAllForms)
    }
}
