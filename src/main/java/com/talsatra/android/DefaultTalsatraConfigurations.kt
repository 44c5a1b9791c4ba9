/*
 * Reads the app's managed restrictions from RestrictionsManager during construction, turns each
 * into a typed property with a default, and reports the result to analytics. Each key is first
 * checked for presence, then passed to a sanitizer that accepts several stored types, for example
 * "true", 1 or true for a boolean, and logs and falls back on anything else. Derived getters turn
 * the idle timeout in minutes into an enforcement flag and a duration in milliseconds.
 */
package com.talsatra.android

import android.content.RestrictionsManager
import android.os.Bundle

import com.talsatra.android.service.AnalyticsService

import javax.inject.Inject

import timber.log.Timber

// The managed configuration values are read once during construction and cached
class DefaultTalsatraConfigurations @Inject constructor(restrictionsManager: RestrictionsManager, analyticsService: AnalyticsService) : TalsatraConfigurations {
    override val isPasscodeOnLaunchEnforced: Boolean
    /**
     * Idle timeout in minutes; -1 means absent or unreadable, and any value of 0 or more counts as
     * enforced.
     */
    private val passcodeOnIdleMinutes: Int
    override val isDeviceShared: Boolean
    override val isCertificateBasedAuthEnabled: Boolean
    override val suggestedServers: List<String>
    override val browserName: String?

    companion object {
        const val PASSCODE_ON_LAUNCH_KEY = "promptPasscodeOnLaunch"
        const val PASSCODE_ON_IDLE_KEY = "promptPasscodeOnIdleTimeout"
        const val SHARED_DEVICE_KEY = "isDeviceShared"
        const val ENABLE_CLIENT_CERTIFICATES = "enableClientCertificates"
        const val SUGGESTED_SERVERS_KEY = "suggestedServers"
        const val DEFAULT_BROWSER_KEY = "defaultBrowser"
    }

    init {
        val applicationRestrictions = restrictionsManager.applicationRestrictions
        isPasscodeOnLaunchEnforced = if (applicationRestrictions.containsKey(PASSCODE_ON_LAUNCH_KEY)) {
            getSanitizedBooleanValue(applicationRestrictions, PASSCODE_ON_LAUNCH_KEY)
        } else {
            false
        }
        // A missing key yields -1, the same value the int sanitizer returns for bad input.
        passcodeOnIdleMinutes = if (applicationRestrictions.containsKey(PASSCODE_ON_IDLE_KEY)) {
            getSanitizedIntValue(applicationRestrictions, PASSCODE_ON_IDLE_KEY)
        } else {
            -1
        }
        isDeviceShared = if (applicationRestrictions.containsKey(SHARED_DEVICE_KEY)) {
            getSanitizedBooleanValue(applicationRestrictions, SHARED_DEVICE_KEY)
        } else {
            false
        }
        isCertificateBasedAuthEnabled = if (applicationRestrictions.containsKey(ENABLE_CLIENT_CERTIFICATES)) {
            getSanitizedBooleanValue(applicationRestrictions, ENABLE_CLIENT_CERTIFICATES)
        } else {
            false
        }
        suggestedServers = if (applicationRestrictions.containsKey(SUGGESTED_SERVERS_KEY)) {
            getSuggestedServersList(applicationRestrictions)
        } else {
            emptyList()
        }

        // Stored trimmed and lowercased; a blank value becomes null.
        browserName = if (applicationRestrictions.containsKey(DEFAULT_BROWSER_KEY)) {
            getSanitizedStringValue(applicationRestrictions, DEFAULT_BROWSER_KEY)
        } else {
            null
        }

        // Reads the properties assigned above, so it has to stay at the end of init.
        logManagedConfigurations(analyticsService)
    }

    /**
     * Passcode-on-launch, the idle timeout and the server count are logged only when set. The
     * shared-device, certificate and browser values are always sent, and the browser may be null.
     */
    private fun logManagedConfigurations(analyticsService: AnalyticsService) {
        if (isPasscodeOnLaunchEnforced) {
            analyticsService.logPasscodeOnLaunchEnforced()
        }

        if (isPasscodeOnIdleDurationEnforced) {
            analyticsService.logPasscodeOnIdleSet(passcodeOnIdleMinutes)
        }

        if (!suggestedServers.isEmpty()) {
            analyticsService.logSuggestedServersProvided(suggestedServers.size)
        }

        analyticsService.setSharedDeviceConfiguration(isDeviceShared.toString())
        analyticsService.setCertificateBasedAuthenticationEnabled(isCertificateBasedAuthEnabled.toString())
        analyticsService.setDefaultBrowser(browserName)
    }

    private fun getSanitizedBooleanValue(appRestrictions: Bundle, key: String): Boolean {
        val restrictionValue = appRestrictions[key]
        return when {
            restrictionValue == null -> {
                Timber.e("$key is expected to be a boolean value, but got null")
                false
            }
            // String.toBoolean is true only for "true" in any case, so "yes" or "1" give false;
            // for Int, only 1 is true, so 2 gives false.
            restrictionValue is String -> restrictionValue.toBoolean()
            restrictionValue is Int -> restrictionValue == 1
            restrictionValue is Boolean -> restrictionValue
            else -> {
                Timber.e("$key is expected to be a boolean value, but got: ${restrictionValue::class}")
                false
            }
        }
    }

    private fun getSanitizedStringValue(appRestrictions: Bundle, key: String): String? {
        val restrictionValue: Any? = appRestrictions[key]
        return when {
            restrictionValue == null -> {
                Timber.e("$key is expected to be a string value, but got null")
                null
            }
            // Example: "  Chrome " becomes "chrome", and "   " becomes null.
            restrictionValue is String -> if (restrictionValue.isBlank()) {
                null
            } else {
                restrictionValue.trim().toLowerCase()
            }
            else -> {
                Timber.e("$key is expected to be a string value, but got: ${restrictionValue::class}")
                null
            }
        }
    }

    private fun getSanitizedIntValue(appRestrictions: Bundle, key: String): Int {
        val restrictionValue = appRestrictions[key]
        return when {
            restrictionValue == null -> {
                Timber.e("$key is expected to be an Int value, but got null")
                -1
            }
            // "15" parses to 15, "15 " throws because parseInt does not trim and gives -1, and
            // "-5" parses to -5, which then counts as not enforced.
            restrictionValue is String -> try {
                Integer.parseInt(restrictionValue)
            } catch (e: NumberFormatException) {
                Timber.e("$key is expected to be an Int value, but got an invalid String: $restrictionValue")
                -1
            }
            restrictionValue is Int -> restrictionValue
            else -> {
                Timber.e("$key is expected to be an Int value, but got: ${restrictionValue::class}")
                -1
            }
        }
    }

    /**
     * Only a String value is accepted. Blank entries are removed before trimming, so "a.com,
     * ,b.com" yields ["a.com", "b.com"] with no empty items.
     */
    private fun getSuggestedServersList(appRestrictions: Bundle): List<String> {
        val suggestedServers = appRestrictions[SUGGESTED_SERVERS_KEY]
        return when {
            suggestedServers == null -> {
                Timber.e("$SUGGESTED_SERVERS_KEY is expected to be a String value, but got null")
                emptyList()
            }
            suggestedServers !is String -> {
                Timber.e("$SUGGESTED_SERVERS_KEY is expected to be a String value, but got: ${suggestedServers::class}")
                emptyList()
            }
            else -> {
                val suggestedServersString = appRestrictions.getString(SUGGESTED_SERVERS_KEY, "")
                suggestedServersString
                        .split(",")
                        .filter { it.isNotBlank() }.map { it.trim() }
            }
        }
    }

    /**
     * Zero counts as enforced; only negative values, including the -1 default, disable it.
     */
    override val isPasscodeOnIdleDurationEnforced: Boolean
        get() = passcodeOnIdleMinutes >= 0

    /**
     * Converts minutes to milliseconds, for example 5 gives 300000. The unset value gives -60000,
     * so the result is meaningful only when isPasscodeOnIdleDurationEnforced is true.
     */
    override val passcodeOnIdleDuration: Int
        get() {
            val minute = 60 * 1000
            return minute * passcodeOnIdleMinutes
        }
}
