/*
 * Persists app settings, passcode state and per-installation secrets in an injected
 * SharedPreferences, and serves fixed flags read once from Android resources. The constructor
 * reads the resource flags and the idle timeout, then calls initializePreferences so that a random
 * salt and installation string exist before any getter runs; reset clears the store and calls it
 * again. Each setter opens its own editor and calls apply, which updates the in-memory store at
 * once and writes to disk in the background, so a read right after a write sees the new value.
 * Byte arrays are kept as Base64 text through putBytes and getBytes.
 */
package com.talsatra.android;

import android.app.Application;
import android.app.Notification;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.codec.binary.Base64;

public class DefaultPreferences implements TalsatraPreferences {

    /**
     * Fallback idle timeout of ten minutes, 600000 ms, used when the resource value is below one
     * minute.
     */
    private static final long DEFAULT_IDLE_TIME_OUT_MS = 10 * 60 * 1000L;
    private static final int SALT_LENGTH = 20;
    private static final int INSTALLATION_STRING_LENGTH = 40;
    /**
     * Starting value of the passcode counter and also its default when the key is absent, so a
     * fresh counter equals getMaxPasscodeAttempts.
     */
    private static final int MAX_ATTEMPTS = 5;

    private SharedPreferences preferences;

    /**
     * Held only in memory: setHardcodedURL does not write it to preferences, so a new instance
     * starts again from the resource string.
     */
    private String hardcodedURL;
    private long idleTimeOutMs;
    /**
     * This flag and the next three come from boolean resources at construction and no method
     * writes them, so they stay fixed for the life of the instance.
     */
    private final boolean enableKioskMode;
    private final boolean offlineFeatureDisabled;
    private final boolean diagnosticsFeatureDisabled;
    private final boolean showForgotPasswordLinkEnabled;

    @Inject
    public DefaultPreferences(SharedPreferences preferences, Application application) {
        this.preferences = preferences;
        int idleInMinutes = application.getResources().getInteger(R.integer.idle_time_minutes);

        Resources resources = application.getResources();
        this.hardcodedURL = resources.getString(R.string.hardcoded_URL);
        this.enableKioskMode = resources.getBoolean(R.bool.enable_kiosk_mode);
        this.offlineFeatureDisabled = resources.getBoolean(R.bool.offline_feature_disabled);
        this.diagnosticsFeatureDisabled = resources.getBoolean(R.bool.diagnostics_disabled);
        this.showForgotPasswordLinkEnabled = resources.getBoolean(R.bool.show_forgot_password);

        // A resource value of zero or less falls back to the default; for example 5 gives 5 * 60 *
        // 1000 = 300000 ms, while 0 gives 600000 ms.
        if (idleInMinutes < 1) {
            this.idleTimeOutMs = DEFAULT_IDLE_TIME_OUT_MS;
        } else {
            this.idleTimeOutMs = idleInMinutes * 60 * 1000;
        }

        // Runs last, after the preferences field is assigned, because it reads and writes through
        // that field.
        initializePreferences();
    }

    /**
     * Fills in the salt and installation string only when absent, so existing values survive
     * restarts; a salt whose decode throws reads as null in getSalt and is replaced with fresh
     * bytes here.
     */
    private void initializePreferences() {
        if (getSalt() == null) {
            byte[] bytes = generateBytes(SALT_LENGTH);
            setSalt(bytes);
        }
        if (getInstallationString() == null) {
            byte[] bytes = generateBytes(INSTALLATION_STRING_LENGTH);
            // The installation string is 40 random bytes stored as padded Base64 text, which comes
            // to 56 characters.
            setInstallationString(new String(Base64.encodeBase64(bytes), StandardCharsets.UTF_8));
        }
    }

    @Override
    public void setSelectedAccountId(Long selectedAccountId) {
        SharedPreferences.Editor edit = preferences.edit();
        // Null removes the key, so getSelectedAccountId then reads the -1 default and returns
        // null.
        if (selectedAccountId == null) {
            edit.remove(PreferenceKey.SELECTED_ACCOUNT_ID.key);
        } else {
            edit.putLong(PreferenceKey.SELECTED_ACCOUNT_ID.key, selectedAccountId);
        }
        edit.apply();
    }

    @Override
    public void registerPasscodeAttempt() {
        // A missing counter counts as MAX_ATTEMPTS, so the first attempt after a reset or a fresh
        // install stores 4, the next 3, and so on; only resetPasscodeAttempts raises it again.
        int attemptsLeft = preferences.getInt(PreferenceKey.PASSCODE_ATTEMPTS_LEFT.key, MAX_ATTEMPTS);
        putInt(PreferenceKey.PASSCODE_ATTEMPTS_LEFT, attemptsLeft - 1);
    }

    @Override
    public void resetPasscodeAttempts() {
        putInt(PreferenceKey.PASSCODE_ATTEMPTS_LEFT, MAX_ATTEMPTS);
    }

    @Override
    public int getAttemptsLeft() {
        return preferences.getInt(PreferenceKey.PASSCODE_ATTEMPTS_LEFT.key, MAX_ATTEMPTS);
    }

    @Override
    public boolean isPasscodeSet() {
        return preferences.getBoolean(PreferenceKey.PASSCODE_SET.key, false);
    }

    @Override
    public void setPasscode(boolean passcode) {
        putBoolean(PreferenceKey.PASSCODE_SET, passcode);
    }

    @Override
    public Long getSelectedAccountId() {
        // -1 marks no selection, and any negative stored id is likewise reported as null.
        long account = preferences.getLong(PreferenceKey.SELECTED_ACCOUNT_ID.key, -1);
        return account >= 0 ? account : null;
    }

    @Override
    public byte[] getSalt() {
        return getBytes(PreferenceKey.SALT);
    }

    @Override
    public void setSalt(byte[] salt) {
        putBytes(PreferenceKey.SALT, salt);
    }

    @Override
    public int getMaxPasscodeAttempts() {
        return MAX_ATTEMPTS;
    }

    @Override
    public String getInstallationString() {
        return preferences.getString(PreferenceKey.INSTALLATION_STRING.key, null);
    }

    @Override
    public void setInstallationString(String installationString) {
        putString(PreferenceKey.INSTALLATION_STRING, installationString);
    }

    @Override
    public String getEncryptedInstallationString() {
        return preferences.getString(PreferenceKey.ENCRYPTED_STRING.key, null);
    }

    @Override
    public void setEncryptedInstallationString(String encryptedString) {
        putString(PreferenceKey.ENCRYPTED_STRING, encryptedString);
    }

    /**
     * @return {@code true} if kiosk mode is enabled, {@code false} otherwise
     */
    @Override
    public boolean isKioskModeEnabled() {
        return enableKioskMode;
    }

    @Override
    public void reset() {
        // clear removes every key, the salt and installation string included, and
        // initializePreferences then writes new random ones; because apply updates memory at once,
        // getSalt already sees null after the clear.
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
        initializePreferences();
    }

    private void putInt(PreferenceKey key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key.key, value);
        editor.apply();
    }

    private void putBoolean(PreferenceKey key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key.key, value);
        editor.apply();
    }

    private void putString(PreferenceKey key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key.key, value);
        editor.apply();
    }

    private void putStringSet(PreferenceKey key, Set<String> value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(key.key, value);
        editor.apply();
    }

    /**
     * Encodes with Commons Base64 on a single line; any exception drops the write and leaves the
     * stored value as it was.
     */
    private void putBytes(PreferenceKey key, byte[] value) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key.key, new String(Base64.encodeBase64(value), StandardCharsets.UTF_8));
            editor.apply();
        } catch (Exception e) {
            // Swallow
        }
    }

    /**
     * Returns null both when the key is absent and when decoding throws, so callers cannot tell
     * the two cases apart.
     */
    private byte[] getBytes(PreferenceKey key) {
        String value = preferences.getString(key.key, null);
        if (value == null) {
            return null;
        } else {
            try {
                return Base64.decodeBase64(value.getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                return null;
            }
        }
    }

    private static byte[] generateBytes(int bytes) {
        // A new SecureRandom for each call; the result fills the 20-byte salt and the 40-byte
        // installation string.
        SecureRandom secureRandom = new SecureRandom();
        byte[] value = new byte[bytes];
        secureRandom.nextBytes(value);
        return value;
    }

    private void putLong(PreferenceKey key, long value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong(key.key, value);
        edit.apply();
    }

    @Override
    public void saveLastActiveTimeStamp(long lastActive) {
        putLong(PreferenceKey.LAST_ACTIVE_TIME_SEC, lastActive);
    }

    @Override
    public boolean isSessionTimedOut() {
        // Subtracts the stored stamp from System.currentTimeMillis, so callers must save the stamp
        // in milliseconds; with nothing saved the default -1 makes the difference exceed any
        // timeout, and the session counts as timed out.
        return System.currentTimeMillis() - preferences.getLong(PreferenceKey.LAST_ACTIVE_TIME_SEC.key,
                -1L) > idleTimeOutMs;
    }

    @Override
    public String getHardcodedURL() {
        return hardcodedURL;
    }

    @Override
    public void setHardcodedURL(String hardcodedURL) {
        this.hardcodedURL = hardcodedURL;
    }

    @Override
    public boolean isSelectedAccount(Long accountId) {
        // accountId must not be null, since equals is called on it; when no account is selected
        // the result is false.
        return accountId.equals(getSelectedAccountId());
    }

    @Override
    public boolean isOfflineEnabled() {
        return !offlineFeatureDisabled;
    }

    @Override
    public void setPickerColumnMode(int columnMode) {
        putInt(PreferenceKey.PICKER_COLUMN_MODE, columnMode);
    }

    @Override
    public int getPickerColumnMode() {
        // Returns 0 when no column mode has been stored.
        return preferences.getInt(PreferenceKey.PICKER_COLUMN_MODE.key, 0);
    }

    @Override
    public void setNotificationVibrateEnabled(boolean enabled) {
        putBoolean(PreferenceKey.NOTIFICATIONS_VIBRATE_ENABLED, enabled);
    }

    @Override
    public boolean isNotificationVibrateEnabled() {
        return preferences.getBoolean(PreferenceKey.NOTIFICATIONS_VIBRATE_ENABLED.key, true);
    }

    @Override
    public void setNotificationLightEnabled(boolean enabled) {
        putBoolean(PreferenceKey.NOTIFICATIONS_LIGHT_ENABLED, enabled);
    }

    @Override
    public boolean isNotificationLightEnabled() {
        return preferences.getBoolean(PreferenceKey.NOTIFICATIONS_LIGHT_ENABLED.key, false);
    }

    @Override
    public void setNotificationRingtone(String ringtone) {
        putString(PreferenceKey.NOTIFICATIONS_RINGTONE, ringtone);
    }

    @Override
    public Uri getNotificationRingtone() {
        // Reading has a side effect: when no ringtone is stored, the system default notification
        // URI is written so later reads find it in storage.
        final String ringtone = preferences.getString(PreferenceKey.NOTIFICATIONS_RINGTONE.key, null);
        if (ringtone != null) {
            return Uri.parse(ringtone);
        } else {
            // Ringtone was not set, let's set here
            putString(PreferenceKey.NOTIFICATIONS_RINGTONE, Settings.System.DEFAULT_NOTIFICATION_URI.toString());
            return Settings.System.DEFAULT_NOTIFICATION_URI;
        }
    }

    @Override
    public int getNotificationDefaults() {
        // Bitmask built from the two notification flags; with their defaults, light false and
        // vibrate true, it returns only Notification.DEFAULT_VIBRATE.
        int defaults = 0;
        if (isNotificationLightEnabled()) {
            defaults |= Notification.DEFAULT_LIGHTS;
        }
        if (isNotificationVibrateEnabled()) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        return defaults;
    }

    @Override
    public boolean areNotificationsEnabled() {
        // Kiosk mode overrides the stored choice: with it on the result is false whatever
        // NOTIFICATIONS_ENABLED holds, and otherwise an unset value counts as true.
        return !isKioskModeEnabled() && preferences.getBoolean(PreferenceKey.NOTIFICATIONS_ENABLED.key, true);
    }

    @Override
    public void setNotificationsEnabled(boolean enabled) {
        putBoolean(PreferenceKey.NOTIFICATIONS_ENABLED, enabled);
    }

    @Override
    public boolean isDiagnosticsCollectionEnabled() {
        return preferences.getBoolean(PreferenceKey.DIAGNOSTICS_COLLECTION_ENABLED.key, false);
    }

    @Override
    public void setDiagnosticsCollectionEnabled(boolean enabled) {
        putBoolean(PreferenceKey.DIAGNOSTICS_COLLECTION_ENABLED, enabled);
    }

    @Override
    public boolean isPerformanceMonitorEnabled() {
        return preferences.getBoolean(PreferenceKey.PERFORMANCE_MONITOR_ENABLED.key, false);
    }

    @Override
    public void setPerformanceMonitorEnabled(boolean enabled) {
        putBoolean(PreferenceKey.PERFORMANCE_MONITOR_ENABLED, enabled);
    }

    @Override
    public boolean isDevKioskModeEnabled() {
        return preferences.getBoolean(PreferenceKey.DEV_KIOSK_MODE_ENABLED.key, false);
    }

    @Override
    public void setDevKioskModeEnabled(boolean enabled) {
        putBoolean(PreferenceKey.DEV_KIOSK_MODE_ENABLED, enabled);
    }

    @Override
    public boolean isShowCapturedLocationEnabled() {
        return preferences.getBoolean(PreferenceKey.SHOW_CAPTURED_LOCATION_ENABLED.key, false);
    }

    @Override
    public void setShowCapturedLocationEnabled(boolean enabled) {
        putBoolean(PreferenceKey.SHOW_CAPTURED_LOCATION_ENABLED, enabled);
    }

    @Override
    public boolean isInAppBrowserAuthEnabled() {
        // Defaults to true when never set, as isOpaqueTaskIdEnabled does.
        return preferences.getBoolean(PreferenceKey.ENABLE_IN_APP_BROWSER_AUTH.key, true);
    }

    @Override
    public void setModernStaticOfflineEnabled(boolean enabled) {
        putBoolean(PreferenceKey.ENABLE_MODERN_STATIC_OFFLINE, enabled);
    }

    @Override
    public boolean isModernStaticOfflineEnabled() {
        return preferences.getBoolean(PreferenceKey.ENABLE_MODERN_STATIC_OFFLINE.key, false);
    }

    @Override
    public void setInAppBrowserAuthEnabled(boolean enabled) {
        putBoolean(PreferenceKey.ENABLE_IN_APP_BROWSER_AUTH, enabled);
    }

    @Override
    public boolean isOpaqueTaskIdEnabled() {
        return preferences.getBoolean(PreferenceKey.ENABLE_OPAQUE_TASK_ID.key, true);
    }

    @Override
    public void setOpaqueTaskIdEnabled(boolean enabled) {
        putBoolean(PreferenceKey.ENABLE_OPAQUE_TASK_ID, enabled);
    }

    @Override
    public boolean isDiagnosticsFeatureDisabled() {
        return this.diagnosticsFeatureDisabled;
    }

    @Override
    public boolean isShowForgotPasswordLinkEnabled() {
        return this.showForgotPasswordLinkEnabled;
    }

    @Override
    public String getCertificateAlias() {
        return preferences.getString(PreferenceKey.CERTIFICATE_ALIAS.key, null);
    }

    @Override
    public void setCertificateAlias(String alias) {
        putString(PreferenceKey.CERTIFICATE_ALIAS, alias);
    }

    @Override
    public Long getCertificateAddedDate() {
        // An absent date comes back as -1L, never null, despite the boxed return type.
        return preferences.getLong(PreferenceKey.CERTIFICATE_ADDED_DATE.key, -1L);
    }

    @Override
    public void setCertificateAddedDate(Long certAddedTime) {
        // certAddedTime is unboxed for putLong, so it must not be null.
        putLong(PreferenceKey.CERTIFICATE_ADDED_DATE, certAddedTime);
    }

    @Override
    public void setForceAuthnServers(Set<String> serverNames) {
        putStringSet(PreferenceKey.FORCE_AUTHN_SERVERS, serverNames);
    }

    @Override
    public Set<String> getForceAuthnServers() {
        // Copies into a new HashSet so callers can change the result without touching the set
        // SharedPreferences holds; an absent key yields an empty set.
        return new HashSet<>(preferences.getStringSet(PreferenceKey.FORCE_AUTHN_SERVERS.key, Collections.emptySet()));
    }

    @Override
    public void generateInstallationKey() {
        /* no-op */
    }

    @NonNull
    @Override
    public String getInstallationKey() {
        return "";
    }
}
