/*
 * Sends the device's push token and a Base64 form of the device public key to the feed service,
 * but only when a resource flag and the user preference both enable notifications.
 * registerCurrentToken reuses the cached token when a public key exists; otherwise it asks
 * FirebaseInstanceId for the current token. Both routes hand off to a single-thread executor, so
 * registrations run one at a time in submission order.
 */
package com.talsatra.android.service

import android.content.res.Resources

import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.KeyPairProvider
import com.talsatra.android.R
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult

import java.security.PublicKey
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Singleton

import org.apache.commons.codec.binary.Base64

import timber.log.Timber

/**
 * Registers the device's Firebase token and public key with Talsatra.
 */
@Singleton
open class FirebaseRegistrationService @Inject constructor(
    private val preferences: TalsatraPreferences,
    private val feedService: FeedService,
    private val resources: Resources,
    private val keyPairProvider: KeyPairProvider,
    private val firebaseInstanceId: FirebaseInstanceId
) {
    /**
     * Set only while notifications are enabled, and set before the key check, so a token is kept
     * for a later registerCurrentToken even when no key exists yet.
     */
    open var latestFirebaseToken: String? = null
        protected set

    private val backgroundExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    open fun registerNotificationToken(token: String) {
        val isEnabled = resources.getBoolean(R.bool.push_notifications_enabled) && preferences.areNotificationsEnabled()

        if (isEnabled) {
            Timber.d("Updating firebase token.")
            // Recorded even if the registration below is skipped or fails.
            latestFirebaseToken = token
            val publicKeyString = publicKeyString

            if (publicKeyString == null) {
                Timber.w("No key or token available, not registering Firebase token with server.")
                return
            }

            // Failures are logged and swallowed; nothing here retries.
            try {
                feedService.sendNotificationRegistration(token, publicKeyString)
            } catch (e: Exception) {
                Timber.e(e, "Unable to register device's Firebase token with server.")
            }
        } else {
            Timber.d("Notifications feature is disabled. Firebase tokens won't be registered with Talsatra servers.")
        }
    }

    /**
     * The cached token is used only when a public key is also present; otherwise the current token
     * is fetched asynchronously. Only success is handled; a failed fetch registers nothing.
     */
    open fun registerCurrentToken() {
        latestFirebaseToken?.let {
            if (keyPairProvider.publicKey != null) {
                registerInBackground(it)
                return
            }
        }
        firebaseInstanceId.instanceId.addOnSuccessListener { instanceIdResult: InstanceIdResult -> registerInBackground(instanceIdResult.token) }
    }

    private fun registerInBackground(newToken: String) {
        backgroundExecutor.execute {
            registerNotificationToken(newToken)
        }
    }

    /**
     * Returns null when there is no key or encoding throws, which makes registerNotificationToken
     * skip the server call.
     */
    private val publicKeyString: String?
        get() {
            val publicKey: PublicKey? = keyPairProvider.publicKey
            var publicKeyString: String? = null

            if (publicKey != null) {
                try {
                    val pubKeyBytes = Base64.encodeBase64(publicKey.encoded)
                    // Base64 output is ASCII, so the default charset yields the same characters.
                    publicKeyString = String(pubKeyBytes)
                } catch (e: Exception) {
                    Timber.e("Could not generate String publicKey.")
                }
            }
            return publicKeyString
        }
}
