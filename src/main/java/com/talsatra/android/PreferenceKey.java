/*
 * Maps each stored setting to the fixed SharedPreferences key string it is saved under. Code
 * refers to a setting by its constant, while only the string reaches disk, so renaming a constant
 * is harmless but changing its string orphans values already stored.
 */
package com.talsatra.android;

/**
 * SharedPreferences keys of DefaultPreferences. Stored values live under {@link #key}, so keys must not change.
 */
public enum PreferenceKey {
    SELECTED_ACCOUNT_ID("selected_account_id"),
    PASSCODE_SET("passcode_set"),
    PASSCODE_ATTEMPTS_LEFT("passcode_attempts_left"),
    SALT("salt"),
    INSTALLATION_STRING("installation_string"),
    ENCRYPTED_STRING("encrypted_string"),
    /**
     * The stored string drops the _SEC suffix of the constant name.
     */
    LAST_ACTIVE_TIME_SEC("last_active_time"),
    PICKER_COLUMN_MODE("picker_column_mode"),
    NOTIFICATIONS_ENABLED("notifications_enabled"),
    NOTIFICATIONS_VIBRATE_ENABLED("notifications_vibrate_enabled"),
    NOTIFICATIONS_LIGHT_ENABLED("notifications_light_enabled"),
    NOTIFICATIONS_RINGTONE("notifications_ringtone"),
    DIAGNOSTICS_COLLECTION_ENABLED("diagnostics_collection_enabled"),
    PERFORMANCE_MONITOR_ENABLED("performance_monitor_enabled"),
    DEV_KIOSK_MODE_ENABLED("dev_kiosk_mode_enabled"),
    SHOW_CAPTURED_LOCATION_ENABLED("show_captured_location_enabled"),
    ENABLE_IN_APP_BROWSER_AUTH("enable_in_app_browser_auth"),
    ENABLE_MODERN_STATIC_OFFLINE("enable_modern_static_offline"),
    ENABLE_OPAQUE_TASK_ID("enable_opaque_task_id"),
    CERTIFICATE_ALIAS("certificate_alias"),
    CERTIFICATE_ADDED_DATE("certificate_added_date"),
    FORCE_AUTHN_SERVERS("force_authn_servers");

    /**
     * The name used on disk. Read and write through this field, not name(), because the two
     * differ, as LAST_ACTIVE_TIME_SEC shows.
     */
    public final String key;

    /**
     * Each constant passes its own literal here, and no two constants in the list share a string.
     */
    PreferenceKey(String key) {
        this.key = key;
    }
}
