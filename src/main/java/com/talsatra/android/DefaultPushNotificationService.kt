/*
 * Turns an encrypted push data map into a posted system notification and, for pushes about the
 * current account's process tasks, a delayed refresh of task feeds. showNotification drives the
 * flow: it takes key, vector and payload from the map, decrypts through the cryptographer, parses
 * the JSON, drops pushes for accounts no longer present, then builds and posts the notification
 * with an optional downloaded avatar. Tapping it opens LinksToAppActivity with the link and user.
 * The refresh path needs an initialized session and goes through one shared Debouncer under a
 * single key.
 */
package com.talsatra.android

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.talsatra.android.background.OfflineFormType
import com.talsatra.android.background.OfflineFormsDownloadWorker
import com.talsatra.android.database.SitesTaskRepository
import com.talsatra.android.model.Account
import com.talsatra.android.model.PushNotification
import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.FileService
import com.talsatra.android.service.SessionManager
import com.talsatra.android.ui.LinksToAppActivity
import com.talsatra.android.utils.Debouncer

import java.security.GeneralSecurityException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class DefaultPushNotificationService @Inject constructor(
        private val cryptographer: FirebaseCryptographer,
        private val context: Context,
        private val preferences: TalsatraPreferences,
        private val accountsProvider: AccountsProvider,
        private val fileService: FileService,
        private val session: SessionManager,
        private val sitesTaskRepository: SitesTaskRepository) : PushNotificationService {
    /**
     * One Debouncer per service instance; every task-refresh request from this service uses the
     * same key, TASK_DOWNLOAD_DEBOUNCE_KEY.
     */
    private val debouncer: Debouncer = Debouncer()

    companion object {
        private const val KEY_PRIVATE_KEY = "key"
        private const val KEY_VECTOR = "iv"
        private const val KEY_PAYLOAD = "payload"
        private const val TASK_DOWNLOAD_DEBOUNCE_KEY = "OFFLINE_TASK_DOWNLOAD"
        private const val TASK_DOWNLOAD_DELAY_SEC = 3
    }

    /**
     * No failure reaches the caller: missing fields, decryption errors, an empty result, parse
     * errors or an unknown account all end the call, at most with a log entry.
     */
    override fun showNotification(data: Map<String, String>?) {
        if (data == null || data.isEmpty()) {
            return
        }

        val encryptedPrivateKey = data[KEY_PRIVATE_KEY]
        val initializerVector = data[KEY_VECTOR]
        val encryptedPayLoad = data[KEY_PAYLOAD]

        // All three fields are required; a push missing any of them is dropped without logging.
        if (encryptedPrivateKey == null || initializerVector == null || encryptedPayLoad == null) {
            return
        }

        val payLoadString: String
        try {
            payLoadString = decryptPayload(encryptedPayLoad, initializerVector, encryptedPrivateKey)
        } catch (e: Exception) {
            Timber.e(e, "Cannot decrypt the payload")
            return
        }

        if (payLoadString.isEmpty()) {
            return
        }

        try {
            val notification = PushNotification.fromJson(payLoadString)
            if (!accountsProvider.containsAccount(notification.user, notification.serverHost)) {
                // The user has been logged out, ignore the notification
                return
            }

            // The id is derived from the link, so a later push with the same link reuses the id
            // and replaces the earlier notification rather than adding a second one.
            val notificationId = notification.link.hashCode()
            // The avatar is downloaded synchronously before posting; if the download fails, the
            // result is null and the notification is still shown without a large icon.
            val avatar = fetchAvatar(notification)
            NotificationManagerCompat
                    .from(context)
                    .notify(notificationId, buildNotification(notification.title, notification.body, notification.link, notification.user, avatar))
            // Runs only after the notification is posted; an exception while building or posting
            // skips the refresh.
            refreshTaskFeed(notification.user, notification.serverHost, notification.link)

        } catch (e: Exception) {
            Timber.e(e.message)
        }
    }

    /**
     * Describes what the notification will look like when it renders
     *
     * @param title   - displayed at the top of the notification
     * @param content - displayed beneath the title
     * @param link    - uri opened when the user taps the notification
     * @param user    - user account the notification will be associated with
     * @param avatar  - optional large icon for the notification
     */
    private fun buildNotification(title: String, content: String, link: String, user: String, avatar: Bitmap?): Notification {
        // The channel id comes from a string resource, and the sound and defaults come from user
        // preferences read at build time.
        val notification = NotificationCompat
                .Builder(context, context.resources.getString(R.string.default_channel_id))
                .setSmallIcon(R.drawable.talsatra_notification)
                .setContentTitle(title)
                .setContentText(content)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(NotificationCompat.BigTextStyle()
                        .bigText(content)
                        .setBigContentTitle(title))
                .setColor(ContextCompat.getColor(context, R.color.app_primary_color))
                .setAutoCancel(true)
                .setContentIntent(buildIntentForLink(Uri.parse(link), user))
                .setSound(preferences.notificationRingtone)
                .setDefaults(preferences.notificationDefaults)
        if (avatar != null) {
            notification.setLargeIcon(avatar)
        }
        return notification.build()
    }

    /**
     * This is the intent that will fire off when the notification is tapped, and will be triggered
     * with the link from push data as the key to a deep link
     *
     * @param link - used to generate the deep link
     * @param user - associated with the notification we are building - used as a lookup to ensure we are
     * launching into the correct account
     * @return pending intent which will fire off a deep link for the notification
     */
    private fun buildIntentForLink(link: Uri, user: String): PendingIntent {
        val intent = Intent(context, LinksToAppActivity::class.java)
        intent.data = link
        intent.putExtra("EXTRA_USER", user)
        intent.putExtra("LINK_PROCESSED", false)
        intent.action = Intent.ACTION_VIEW
        // The request code is fixed at 2, but intent data takes part in PendingIntent matching.
        // Notifications with different links therefore get separate intents. A repeated link
        // reuses one intent, and FLAG_UPDATE_CURRENT overwrites its extras, such as the user.
        return PendingIntent.getActivity(context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Returns null when the model has no avatar or when the download throws; the exception is only
     * logged.
     */
    private fun fetchAvatar(model: PushNotification): Bitmap? {
        try {
            if (model.hasAvatar()) {
                return fileService.downloadAvatar(Uri.parse(model.avatar))
            }
        } catch (exception: Exception) {
            Timber.e(exception.message)
        }

        return null
    }

    /**
     * Tries the no-padding variant first. Only a GeneralSecurityException triggers the retry with
     * cryptographer.decryptPayload. An exception from the retry propagates to the catch in
     * showNotification.
     */
    private fun decryptPayload(encryptedPayLoad: String, iv: String, encryptedSecretKey: String): String {
        return try {
            cryptographer.decryptPayloadWithoutPadding(encryptedPayLoad, iv, encryptedSecretKey)
        } catch (e: GeneralSecurityException) {
            cryptographer.decryptPayload(encryptedPayLoad, iv, encryptedSecretKey)
        }
    }

    private fun refreshTaskFeed(user: String, serverHost: String, link: String) {
        // Refreshes only when the session is initialized and the push's user and server both match
        // the current account.
        if (session.isInitialized && isNotificationForCurrentAccount(user, serverHost, accountsProvider.getCurrentAccount())) {
            // A null template throws NullPointerException; because this runs inside
            // showNotification's try, the exception is just logged.
            val processUriTemplate = session.processTaskUriTemplate ?: throw NullPointerException()
            if (processUriTemplate.matches(link)) {
                val onlineTaskDownloadCall = Runnable { refreshTaskFeedsAndDownloadNewOfflineTasks() }
                // Each qualifying push resubmits under the same key with a 3-second delay.
                debouncer.debounce(
                        TASK_DOWNLOAD_DEBOUNCE_KEY, onlineTaskDownloadCall, TASK_DOWNLOAD_DELAY_SEC.toLong(), TimeUnit.SECONDS)
            }
        }
    }

    /**
     * Fetches both the tempo and the default task feeds, then queues a one-time worker for offline
     * task forms.
     */
    private fun refreshTaskFeedsAndDownloadNewOfflineTasks() {
        Timber.d("Refreshing current task feed and offline task feed")
        sitesTaskRepository.fetchDefaultTempoTasks()
        sitesTaskRepository.fetchDefaultTasks()
        OfflineFormsDownloadWorker.queueOneTimeWorker(OfflineFormType.TASK, false)
    }

    private fun isNotificationForCurrentAccount(user: String, serverHost: String, currentAccount: Account?): Boolean {
        // A null current account never matches; user and server must both agree.
        return currentAccount != null && currentAccount.isSameUser(user) && currentAccount.isSameServer(serverHost)
    }
}
