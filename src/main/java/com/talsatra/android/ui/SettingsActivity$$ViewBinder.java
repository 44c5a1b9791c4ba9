/*
 * Fills the SettingsActivity fields marked with ButterKnife resource annotations. bind looks up
 * Resources once from the context behind source, reads one boolean and eighteen strings, and
 * writes each into the matching target field. No views are bound, so there is nothing to release
 * later.
 */
package com.talsatra.android.ui;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talsatra.android.R;

/**
 * Generic over T, so the same binder serves SettingsActivity and any subclass of it. The target
 * fields are written directly, which requires them to be non-private.
 */
public class SettingsActivity$$ViewBinder<T extends com.talsatra.android.ui.SettingsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Reached through ButterKnife.bind(this) in SettingsActivity.onCreate. Values come from this
    // context's Resources, so they follow its current configuration.
    final Resources res = finder.getContext(source).getResources();
    target.pushNotificationsEnabled = res.getBoolean(R.bool.push_notifications_enabled);
    target.preferencesCategoryKey = res.getString(R.string.preferences_category_key);
    target.notificationsCategoryKey = res.getString(R.string.notifications_category_key);
    target.diagnosticsCategoryKey = res.getString(R.string.diagnostics_category_key);
    target.developerCategoryKey = res.getString(R.string.developer_category_key);
    target.logsChooser = res.getString(R.string.send_logs_chooser);
    target.notificationsSoundKey = res.getString(R.string.notifications_ringtone_key);
    target.notificationsVibrateKey = res.getString(R.string.notifications_vibrate_key);
    target.notificationsLightKey = res.getString(R.string.notifications_light_key);
    target.notificationsKey = res.getString(R.string.notifications_preference_key);
    target.diagnosticsCollectionEnabledKey = res.getString(R.string.diagnostics_collection_enabled_key);
    target.performanceMonitorEnabledKey = res.getString(R.string.performance_monitor_enabled_key);
    target.diagnosticsShareKey = res.getString(R.string.diagnostics_share_key);
    target.devKioskModeEnabledKey = res.getString(R.string.dev_kiosk_enabled_key);
    target.ringtoneSilent = res.getString(R.string.ringtone_silent);
    target.showCapturedLocationKey = res.getString(R.string.show_captured_location_key);
    target.enableInAppBrowserAuthKey = res.getString(R.string.enable_in_app_browser_auth_key);
    target.enableOpaqueTaskIdKey = res.getString(R.string.enable_opaque_task_id_key);
    target.enableModernStaticOfflineKey = res.getString(R.string.enable_modern_static_offline_key);
    // Only resource values were copied and no view references are held, so the empty Unbinder is
    // enough.
    return Unbinder.EMPTY;
  }
}
