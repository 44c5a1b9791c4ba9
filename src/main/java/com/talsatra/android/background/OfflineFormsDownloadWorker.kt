/*
 * WorkManager worker that refreshes offline forms: the action set, the task set or both, depending
 * on the type name in its input data. The companion enqueues it either as a unique periodic job
 * for ALL or as a one-off job carrying the type and an update-all flag. Both kinds of job require
 * a connected network. doWork injects its dependencies and stops early when offline forms are
 * disabled or the device is not online. It then records the time since the previous run in a
 * shared companion field and blocks on each repository update, reporting failure if any update
 * returns false.
 */
package com.talsatra.android.background

import android.content.Context

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.talsatra.android.TalsatraApplication
import com.talsatra.android.R
import com.talsatra.android.database.FormsRepository
import com.talsatra.android.service.LoggingContext
import com.talsatra.android.service.receivers.NetworkChangeReceiver
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl
import com.talsatra.android.utils.EnvironmentUtils

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class OfflineFormsDownloadWorker(appContext: Context, workerParams: WorkerParameters)
    : Worker(appContext, workerParams) {

    @Inject
    lateinit var formsRepository: FormsRepository

    @Inject
    lateinit var networkChangeReceiver: NetworkChangeReceiver

    override fun doWork(): Result {
        val updateAllForms = inputData.getBoolean(EXTRA_UPDATE_ALL_FORMS, false)
        // Without a type there is nothing to choose, so the work fails before dependencies are
        // injected; a missing update-all flag reads as false.
        val typeString = inputData.getString(EXTRA_DOWNLOADER_TYPE) ?: return Result.failure()

        (applicationContext as TalsatraApplication).applicationComponent.inject(this)

        // Offline forms being off gives success rather than retry, so WorkManager does not
        // reschedule this run.
        if (!formsRepository.isOfflineEnabled) {
            return Result.success()
        }

        // Not being online gives retry, so WorkManager runs the work again later.
        if (networkChangeReceiver.getNetworkStatus(applicationContext) !== NetworkChangeReceiverImpl.NetworkStatus.ONLINE) {
            return Result.retry()
        }

        // Reading and swapping lastExecutionTime under the companion lock stops two concurrent
        // runs from both seeing the same previous time, and currentTime is taken inside the lock
        // so the stored and measured times match.
        var currentTime = 0L
        val previousExecutionTime = synchronized(Companion) {
            currentTime = System.currentTimeMillis()
            val previous = lastExecutionTime
            lastExecutionTime = currentTime
            previous
        }
        /* A value of 0 signals we are executing for the first time. */
        var lastExecutionInterval: Int? = null
        // Whole minutes, truncated: runs 150000 ms apart give 2. The interval stays null on the
        // first run in this process, because lastExecutionTime starts at 0 and lives only in
        // memory.
        if (previousExecutionTime != 0L) {
            lastExecutionInterval = TimeUnit.MINUTES.convert(currentTime - previousExecutionTime,
                    TimeUnit.MILLISECONDS).toInt()
            Timber.d("Received background intent. Elapsed minutes since last intent: %d", lastExecutionInterval)
        }
        formsRepository.initializeSession(applicationContext)
        val cachedActionTtlHours = applicationContext.resources.getInteger(R.integer.cached_action_ttl_hours)
        // valueOf throws IllegalArgumentException for a name that is not an OfflineFormType
        // constant.
        val type = OfflineFormType.valueOf(typeString)
        var workerResult: Result = Result.success()
        // ALL runs both branches; a failed action update does not skip the task update, and either
        // failure makes the whole result failure.
        if (type == OfflineFormType.ALL || type == OfflineFormType.ACTION) {
            // The requested context is used when the caller asked to update all forms, and the
            // scheduled context otherwise.
            val logContext = if (updateAllForms) LoggingContext.requested() else LoggingContext.scheduled()

            // blockingGet waits on the worker thread, which is acceptable here because
            // Worker.doWork runs off the main thread.
            val actionsUpdateSuccess = formsRepository.updateOfflineActions(logContext, true, updateAllForms, lastExecutionInterval, cachedActionTtlHours).blockingGet()
            if (!actionsUpdateSuccess) {
                workerResult = Result.failure()
            }
        }

        if (type == OfflineFormType.ALL || type == OfflineFormType.TASK) {
            val tasksUpdateSuccess = formsRepository.updateOfflineTasks(updateAllForms, cachedActionTtlHours).blockingGet()
            if (!tasksUpdateSuccess) {
                workerResult = Result.failure()
            }
        }
        return workerResult
    }

    companion object {
        private const val UNIQUE_WORK_NAME = "BackgroundOfflineFormDownloader"
        const val EXTRA_UPDATE_ALL_FORMS = "EXTRA_UPDATE_ALL_FORMS"
        const val EXTRA_DOWNLOADER_TYPE = "EXTRA_DOWNLOADER_TYPE"
        /**
         * Shared by all worker instances in the process and lost when the process dies.
         */
        private var lastExecutionTime: Long = 0

        /**
         * KEEP leaves an already enqueued periodic job in place, so a new interval has no effect
         * while that job exists.
         */
        fun startPeriodicWorker(repeatIntervalMinutes: Long) {
            if (EnvironmentUtils.isRunningTest()) {
                Timber.i("Tests are running, periodic form download task will not be started.")
                return
            }
            // Periodic runs carry no update-all flag, so doWork reads false and uses the scheduled
            // logging context.
            val data = Data.Builder().putString(EXTRA_DOWNLOADER_TYPE, OfflineFormType.ALL.name).build()
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val work = PeriodicWorkRequest.Builder(OfflineFormsDownloadWorker::class.java,
                    repeatIntervalMinutes,
                    TimeUnit.MINUTES)
                    .setConstraints(constraints)
                    .setInputData(data)
                    .build()
            Timber.d("Enqueuing UniquePeriodic Work id=%s", work.id)
            WorkManager.getInstance()
                    .enqueueUniquePeriodicWork(UNIQUE_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, work)
        }

        /**
         * Each call enqueues a separate, non-unique request, so repeated calls can each run a
         * download.
         */
        fun queueOneTimeWorker(offlineFormType: OfflineFormType, updateAllForms: Boolean) {
            if (EnvironmentUtils.isRunningTest()) {
                Timber.w("Running test. Will not start one time task")
                return
            }
            val data = Data.Builder()
                    .putBoolean(EXTRA_UPDATE_ALL_FORMS, updateAllForms)
                    .putString(EXTRA_DOWNLOADER_TYPE, offlineFormType.name)
                    .build()
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            val work = OneTimeWorkRequest.Builder(OfflineFormsDownloadWorker::class.java)
                    .setConstraints(constraints)
                    .setInputData(data)
                    .build()

            Timber.d("Enqueuing OneTimeWork Request id=%s", work.id)
            WorkManager.getInstance().enqueue(work)
        }
    }
}
