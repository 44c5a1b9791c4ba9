/*
 * Declares the settings store the app reads and writes. It covers the selected account, passcode
 * attempt counting and the passcode flag, a salt, installation strings and key, and kiosk, session
 * and offline switches. It also covers picker column mode, notification options, diagnostics and
 * other feature toggles, and client certificate details. Only the contract is here: how each value
 * persists, and what it returns before it is first set, is up to the implementing class.
 */
package com.talsatra.android;

import android.net.Uri;

import java.util.Set;

/**
 * The app's stored settings and build-time flags; DefaultPreferences keeps them in SharedPreferences.
 */
public interface TalsatraPreferences {

    /**
     * The boxed Long lets an implementation store or return null as well as an id.
     */
    void setSelectedAccountId(Long selectedAccountId);

    Long getSelectedAccountId();

    boolean isSelectedAccount(Long accountId);

    /**
     * Attempt counting is spread over four methods (register, reset, remaining and maximum), and
     * how they relate is defined by the implementation.
     */
    void registerPasscodeAttempt();

    void resetPasscodeAttempts();

    int getAttemptsLeft();

    int getMaxPasscodeAttempts();

    boolean isPasscodeSet();

    void setPasscode(boolean passcode);

    byte[] getSalt();

    void setSalt(byte[] salt);

    String getInstallationString();

    void setInstallationString(String installationString);

    String getEncryptedInstallationString();

    void setEncryptedInstallationString(String encryptedString);

    void generateInstallationKey();

    String getInstallationKey();

    boolean isKioskModeEnabled();

    void reset();

    /**
     * The only session input this interface accepts is the timestamp given here, which
     * isSessionTimedOut is paired with.
     */
    void saveLastActiveTimeStamp(long lastActive);

    boolean isSessionTimedOut();

    String getHardcodedURL();

    void setHardcodedURL(String hardcodedURL);

    boolean isOfflineEnabled();

    void setPickerColumnMode(int columnMode);

    int getPickerColumnMode();

    void setNotificationVibrateEnabled(boolean enabled);

    boolean isNotificationVibrateEnabled();

    void setNotificationLightEnabled(boolean enabled);

    boolean isNotificationLightEnabled();

    void setNotificationRingtone(String ringtone);

    /**
     * The setter takes a String but the getter returns a Uri, so conversion between the two is
     * left to the implementation.
     */
    Uri getNotificationRingtone();

    int getNotificationDefaults();

    boolean areNotificationsEnabled();

    void setNotificationsEnabled(boolean enabled);

    boolean isDiagnosticsCollectionEnabled();

    void setDiagnosticsCollectionEnabled(boolean enabled);

    boolean isDiagnosticsFeatureDisabled();

    boolean isPerformanceMonitorEnabled();

    void setPerformanceMonitorEnabled(boolean enabled);

    boolean isDevKioskModeEnabled();

    void setDevKioskModeEnabled(boolean enabled);

    boolean isShowCapturedLocationEnabled();

    void setShowCapturedLocationEnabled(boolean enabled);

    boolean isInAppBrowserAuthEnabled();

    void setInAppBrowserAuthEnabled(boolean enabled);

    boolean isModernStaticOfflineEnabled();

    void setModernStaticOfflineEnabled(boolean enabled);

    boolean isOpaqueTaskIdEnabled();

    void setOpaqueTaskIdEnabled(boolean enabled);

    boolean isShowForgotPasswordLinkEnabled();

    String getCertificateAlias();

    void setCertificateAlias(String alias);

    Long getCertificateAddedDate();

    void setCertificateAddedDate(Long certAddedTime);

    Set<String> getForceAuthnServers();

    void setForceAuthnServers(Set<String> serverNames);
}
