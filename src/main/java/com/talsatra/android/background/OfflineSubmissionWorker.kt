/*
 * WorkManager worker that submits pending forms through an injected PendingFormSubmitter, retrying
 * while the app or the network is not ready and on any exception. queueOfflineSubmissionWorker
 * enqueues it as unique work with exponential backoff starting at two minutes. To choose between
 * appending and replacing, it reads a process-wide running flag that doWork holds set for its
 * whole duration.
 */
package com.talsatra.android.background

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.talsatra.android.TalsatraApplication

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import timber.log.Timber

class OfflineSubmissionWorker(appContext: Context, workerParams: WorkerParameters)
    : Worker(appContext, workerParams) {

    @Inject
    lateinit var submitter: PendingFormSubmitter

    override fun doWork(): Result {
        // Outcomes in order: unfinished onCreate or no network gives retry, no current account
        // gives failure, nothing to submit or a successful submission gives success, and a failed
        // submission gives retry.
        return try {
            running.set(true)
            val application = applicationContext as TalsatraApplication
            when {
                // Checked before inject, so injection happens only once application onCreate has
                // finished.
                !application.isOnCreateFinished -> Result.retry()
                else -> {
                    application.applicationComponent.inject(this)
                    when {
                        !submitter.isNetworkOnline(applicationContext) -> Result.retry()
                        !submitter.isCurrentAccountAvailable() -> Result.failure()
                        !submitter.hasFormsToSubmit() -> Result.success()
                        submitter.submitPendingForms(applicationContext) -> Result.success()
                        else -> Result.retry()
                    }
                }
            }
        } catch (e: SessionNotInitializedException) {
            Timber.d(e, "Session could not be initialized.")
            Result.retry()
        } catch (e: Exception) {
            Timber.w(e, "Exception caught while submitting pending actions.")
            Result.retry()
        } finally {
            // Clears the flag on every return path, including thrown exceptions.
            running.set(false)
        }
    }

    companion object {
        /**
         * With EXPONENTIAL backoff the first retry waits about 2 minutes and each later delay
         * doubles.
         */
        private const val RETRY_INTERVAL_MINUTES = 2L
        private const val UNIQUE_WORK_NAME = "BackgroundOfflineSubmitter"
        /**
         * True only while a doWork call is running in this process.
         */
        private val running = AtomicBoolean(false)

        fun queueOfflineSubmissionWorker() {
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

            val work = OneTimeWorkRequest.Builder(OfflineSubmissionWorker::class.java)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, RETRY_INTERVAL_MINUTES, TimeUnit.MINUTES)
                    .build()
            // While a run is active, append instead, since REPLACE would cancel it.
            val policy = if (running.get()) ExistingWorkPolicy.APPEND else ExistingWorkPolicy.REPLACE
            WorkManager.getInstance()
                    .beginUniqueWork(UNIQUE_WORK_NAME, policy, work)
                    .enqueue()
        }
    }
}
