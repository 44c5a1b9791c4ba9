/*
 * Builds the app's settings screen. onCreate adds preference sections from XML resources together
 * with preferences created in code, and uses a reduced kiosk layout when kiosk mode is on. It adds
 * diagnostics unless that feature is disabled, and always appends an About section last. Switches
 * are seeded from TalsatraPreferences and report changes to onPreferenceChange, which writes each
 * value back and, for some keys, starts side effects such as diagnostics or cache resets. onResume
 * re-reads the passcode state each time, and the injected ActivityLock is told about pause, resume
 * and every activity launched from here.
 */
package com.talsatra.android.ui;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;
import android.preference.RingtonePreference;
import android.preference.SwitchPreference;
import android.preference.TwoStatePreference;
import android.provider.SearchRecentSuggestions;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindBool;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.Json;
import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.model.License;
import com.talsatra.android.roboguice.RoboPreferenceActivity2;
import com.talsatra.android.service.DiagnosticsService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TempoSearchSuggestionProvider;
import com.talsatra.android.ui.adapters.LicenseAdapter;
import com.talsatra.android.widget.recyclerview.DividerItemDecoration;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.common.collect.Lists;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Settings screen built from preference XML plus preferences created in code. Each switch is
 * written through to TalsatraPreferences in onPreferenceChange.
 */
public class SettingsActivity extends RoboPreferenceActivity2 implements Preference.OnPreferenceChangeListener {
    /**
     * Key of the passcode switch built in code. It matches none of the resource-bound keys, so
     * onPreferenceChange never handles it and the switch relies on its own listeners.
     */
    private static final String ENABLE_PASSCODE_PRERENCE_KEY = "enable_passcode";

    private static final String JS_LICENSES_FILE = "licenses.json";
    /**
     * Asset folder that getJsLicenses lists before opening JS_LICENSES_FILE inside it, joined with
     * File.separator.
     */
    private static final String JS_LICENSES_PATH = "generated" + File.separator + "sail-client";

    /**
     * MIME type given to the share intent that carries the diagnostics log.
     */
    private static final String TEXT_PLAIN_MIME_TYPE = "text/plain";

    @Inject
    IntentProvider intentProvider;

    @Inject
    TalsatraConfigurations configurations;

    @Inject
    DiagnosticsService diagnosticsService;

    @Inject
    TalsatraPreferences preferences;

    @Inject
    AccountDataDbProvider accountDataDbProvider;

    @Inject
    SessionManager sessionManager;

    @Inject
    SitesTaskRepository sitesTaskRepository;

    /**
     * Receives the pause and resume callbacks and each outgoing intent from the startActivity and
     * startActivityForResult overrides.
     */
    @Inject
    ActivityLock lock;

    /**
     * When false, configureNotificationsSection returns before adding any notification rows.
     */
    @BindBool(R.bool.push_notifications_enabled)
    boolean pushNotificationsEnabled;

    /**
     * The category keys let getPreferenceGroup find the section that was just inflated from XML.
     */
    @BindString(R.string.preferences_category_key)
    String preferencesCategoryKey;

    @BindString(R.string.notifications_category_key)
    String notificationsCategoryKey;

    @BindString(R.string.diagnostics_category_key)
    String diagnosticsCategoryKey;

    @BindString(R.string.developer_category_key)
    String developerCategoryKey;

    /**
     * Title of the chooser opened by shareLogContents.
     */
    @BindString(R.string.send_logs_chooser)
    String logsChooser;

    // Notifications preferences
    @BindString(R.string.notifications_ringtone_key)
    String notificationsSoundKey;

    @BindString(R.string.notifications_vibrate_key)
    String notificationsVibrateKey;

    @BindString(R.string.notifications_light_key)
    String notificationsLightKey;

    /**
     * Key of the master notifications switch, saved through setNotificationsEnabled.
     */
    @BindString(R.string.notifications_preference_key)
    String notificationsKey;

    // Diagnostics Preferences
    @BindString(R.string.diagnostics_collection_enabled_key)
    String diagnosticsCollectionEnabledKey;

    @BindString(R.string.performance_monitor_enabled_key)
    String performanceMonitorEnabledKey;

    @BindString(R.string.diagnostics_share_key)
    String diagnosticsShareKey;

    // Developer Preferences
    @BindString(R.string.dev_kiosk_enabled_key)
    String devKioskModeEnabledKey;

    /**
     * Summary used for the ringtone row when the URI is blank or no Ringtone can be resolved.
     */
    @BindString(R.string.ringtone_silent)
    String ringtoneSilent;

    @BindString(R.string.show_captured_location_key)
    String showCapturedLocationKey;

    @BindString(R.string.enable_in_app_browser_auth_key)
    String enableInAppBrowserAuthKey;

    @BindString(R.string.enable_opaque_task_id_key)
    String enableOpaqueTaskIdKey;

    /**
     * Changing this switch also clears several caches in onPreferenceChange, not just the stored
     * flag.
     */
    @BindString(R.string.enable_modern_static_offline_key)
    String enableModernStaticOfflineKey;

    /**
     * Assigned only in configureDiagnosticsSection. The diagnostics-collection branch of
     * onPreferenceChange updates its summary, and that branch can fire only after the same method
     * has attached the listener.
     */
    @SuppressWarnings("deprecation")
    Preference shareDiagnostics;

    /** Preferences */
    TwoStatePreference enablePasscode;
    /**
     * enablePasscode and changePasscode are created only by configurePreferencesSection, so they
     * stay null in kiosk mode. onResume uses them only when kiosk mode is off.
     */
    IntentPreference changePasscode;

    @Override
    protected void onCreate(final Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.settings);

        // Binding must come before any configure call because the section builders and
        // onPreferenceChange read the resource-bound key strings.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Kiosk mode shows only an empty base XML plus the in-app browser auth switch. The
        // passcode rows, the search history entry and the notification settings are not added.
        if (preferences.isKioskModeEnabled()) {
            configureDeveloperSection();
            addPreferencesFromResource(R.xml.empty_settings_preferences);
            configureKioskModePreferencesSection();
        } else {
            configurePreferencesSection();
            configureDeveloperSection();
            configureNotificationsSection();
        }
        // Diagnostics does not depend on kiosk mode and appears in both layouts unless the feature
        // is disabled.
        if (!preferences.isDiagnosticsFeatureDisabled()) {
            configureDiagnosticsSection();
        }

        // Called after every other section, so About sits at the bottom of the screen.
        buildAboutSection();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        lock.activityPaused();
    }

    @Override
    public void startActivity(final Intent intent) {
        // Every launch is reported to the lock before the intent starts, including those from
        // IntentPreference and shareLogContents.
        lock.activityStartedOtherActivity(intent);
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // The passcode switch launches PasscodeActivity through here, so it is reported the same
        // way.
        lock.activityStartedOtherActivity(intent);
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Up in the action bar behaves like Back instead of navigating to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            // When pressing the app icon on the top-left, go back
            onBackPressed();
            return false;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lock is notified first, then the authentication helper runs with this activity.
        lock.activityResumed(this);
        BaseTalsatraActivity.finishActivityIfUserIsNotAuthenticated(this);
        // The passcode rows exist only outside kiosk mode, so the refresh is skipped there.
        if (!preferences.isKioskModeEnabled()) {
            final boolean passcodeSet = preferences.isPasscodeSet();
            // If either app-configuration rule enforces a passcode, the switch is disabled and
            // shows the app-config summary whatever passcodeSet is. For example, with launch
            // enforcement on and no passcode, the summary is passcode_summary_off_appconfig, the
            // switch is disabled and unchecked, and the change row is disabled.
            boolean overriddenByAppConfig =
                (configurations.isPasscodeOnLaunchEnforced() || configurations.isPasscodeOnIdleDurationEnforced());
            final int summaryRes = overriddenByAppConfig
                ? R.string.passcode_summary_off_appconfig
                : passcodeSet
                ? R.string.passcode_summary_on
                : R.string.passcode_summary_off;

            enablePasscode.setEnabled(!overriddenByAppConfig);
            // The check state mirrors the stored passcode, not the user's tap. The switch's change
            // listener returns false, so this is the only place it is updated.
            enablePasscode.setChecked(passcodeSet);
            enablePasscode.setSummary(summaryRes);
            changePasscode.setEnabled(passcodeSet);
            changePasscode.setSummary(
                passcodeSet ? R.string.preference_change_passcode_on : R.string.preference_change_passcode_off);
            // Dims the change row in addition to disabling it while no passcode exists.
            changePasscode.setShouldDisableView(!passcodeSet);
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Returning true lets the framework keep the new value, and false rejects it. A Boolean
        // change whose key matches no branch still returns true without writing to
        // TalsatraPreferences.
        final String preferenceKey = preference.getKey();
        // The ringtone row delivers a String URI. A blank URI is saved as is and shown with the
        // silent label from getRingtoneSummary.
        if (notificationsSoundKey.equals(preferenceKey) &&
                (preference instanceof RingtonePreference) &&
                (newValue instanceof String)) {
            final String ringtone = (String) newValue;
            preference.setSummary(getRingtoneSummary(this, ringtone));
            preferences.setNotificationRingtone(ringtone);
            return true;
        }
        else if (newValue instanceof Boolean && preference instanceof TwoStatePreference) {
            final boolean isEnabled = (Boolean) newValue;

            if (notificationsKey.equals(preferenceKey)) {
                preferences.setNotificationsEnabled(isEnabled);
            } else if (notificationsVibrateKey.equals(preferenceKey)) {
                preferences.setNotificationVibrateEnabled(isEnabled);
            } else if (notificationsLightKey.equals(preferenceKey)) {
                preferences.setNotificationLightEnabled(isEnabled);
            } else if (diagnosticsCollectionEnabledKey.equals(preferenceKey)) {
                // Diagnostics is started or stopped before the flag is saved. The share row
                // summary is then refreshed to match the new state.
                if (isEnabled) {
                    diagnosticsService.startDiagnostics();
                } else {
                    diagnosticsService.stopDiagnostics();
                }
                preferences.setDiagnosticsCollectionEnabled(isEnabled);
                shareDiagnostics.setSummary(isEnabled ? R.string.diagnostics_summary_on : R.string.diagnostics_summary_off);
            } else if (devKioskModeEnabledKey.equals(preferenceKey)) {
                preferences.setDevKioskModeEnabled(isEnabled);
            } else if (showCapturedLocationKey.equals(preferenceKey)) {
                preferences.setShowCapturedLocationEnabled(isEnabled);
            } else if (enableInAppBrowserAuthKey.equals(preferenceKey)) {
                preferences.setInAppBrowserAuthEnabled(isEnabled);
            } else if (enableOpaqueTaskIdKey.equals(preferenceKey)) {
                preferences.setOpaqueTaskIdEnabled(isEnabled);
            } else if (enableModernStaticOfflineKey.equals(preferenceKey)) {
                // Besides saving the flag, this clears the instance cache, flags tasks for
                // refresh, and resets the download-state cache and the sites task repository, so
                // nothing cached under the previous mode is kept.
                preferences.setModernStaticOfflineEnabled(isEnabled);
                accountDataDbProvider.clearInstanceCache();
                sessionManager.markTasksRefreshNeeded();
                sessionManager.resetTaskDownloadStateCache();
                sitesTaskRepository.reset();
            }
            else if (performanceMonitorEnabledKey.equals(preferenceKey)) {
              preferences.setPerformanceMonitorEnabled(isEnabled);
            }

            return true;
        }

        // Reached for a non-ringtone String value or a preference that is not two-state, and the
        // change is rejected.
        return false;
    }

    /**
     * Resolves a URI string to the ringtone's title. It falls back to ringtoneSilent when the
     * string is blank or RingtoneManager returns null.
     */
    private String getRingtoneSummary(final Context context, String uri) {
        String ringtoneSummary = ringtoneSilent;
        if (!Utils.isStringBlank(uri)) {
            final Ringtone ringtone = RingtoneManager.getRingtone(this, Uri.parse(uri));
            if (ringtone != null) {
                ringtoneSummary =  ringtone.getTitle(context);
            }
        }
        return ringtoneSummary;
    }

    @SuppressWarnings("deprecation")
    private void configureNotificationsSection() {
        if (!pushNotificationsEnabled) return; //don't add section if push not enabled

        addPreferencesFromResource(R.xml.notifications_preferences);

        // This local named preferences shadows the TalsatraPreferences field, so stored values are
        // read through this.preferences. If the category key is absent, the root screen is
        // searched instead.
        final PreferenceGroup preferences = this.getPreferenceGroup(notificationsCategoryKey);
        this.bindBooleanConfiguration(preferences, notificationsKey, this.preferences.areNotificationsEnabled());
        this.bindBooleanConfiguration(preferences, notificationsVibrateKey, this.preferences.isNotificationVibrateEnabled());
        this.bindBooleanConfiguration(preferences, notificationsLightKey, this.preferences.isNotificationLightEnabled());

        final RingtonePreference ringtone = (RingtonePreference) preferences.findPreference(notificationsSoundKey);
        final Uri ringtoneUri = this.preferences.getNotificationRingtone();
        // With no stored ringtone URI, the row keeps its XML defaults and gets no change listener,
        // so picks from it do not reach onPreferenceChange.
        if (ringtoneUri != null) {
            ringtone.setSummary(getRingtoneSummary(this, ringtoneUri.toString()));
            ringtone.setDefaultValue(ringtoneUri);
            ringtone.setOnPreferenceChangeListener(this);
        }
    }

    @SuppressWarnings("deprecation")
    private void configureDiagnosticsSection() {
        addPreferencesFromResource(R.xml.diagnostic_preferences);

        // The same shadowing applies here: the local is the category group and this.preferences is
        // the settings store.
        final PreferenceGroup preferences = this.getPreferenceGroup(diagnosticsCategoryKey);
        this.bindBooleanConfiguration(preferences, performanceMonitorEnabledKey, this.preferences.isPerformanceMonitorEnabled());
        this.bindBooleanConfiguration(preferences, diagnosticsCollectionEnabledKey, this.preferences.isDiagnosticsCollectionEnabled());

        // Kept in the field so onPreferenceChange can change this summary when collection is
        // toggled.
        shareDiagnostics = preferences.findPreference(diagnosticsShareKey);
        shareDiagnostics.setSummary(this.preferences.isDiagnosticsCollectionEnabled()
            ? R.string.diagnostics_summary_on
            : R.string.diagnostics_summary_off);
        shareDiagnostics.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // getLog may return null, and shareLogContents returns quietly in that case.
                shareLogContents(SettingsActivity.this, diagnosticsService.getLog());
                return true;
            }
        });
    }

    /**
     * Wraps the log file in a shareable URI from FileManager, builds a text/plain share intent and
     * opens a chooser titled logsChooser. The call goes through this class's startActivity
     * override, so the lock is notified.
     */
    void shareLogContents(Context context, @Nullable File logs) {
        if (logs == null) return;

        final CharSequence subject = logsChooser;
        startActivity(
            Intent.createChooser(
                    intentProvider.createShareIntent(
                            this,
                            FileManager.getSharableUri(context, logs),
                            TEXT_PLAIN_MIME_TYPE
                    ),
                    subject
                )
            );
    }

    @SuppressWarnings("deprecation")
    private void configurePreferencesSection() {
        addPreferencesFromResource(R.xml.settings_preferences);

        final PreferenceGroup preferences = this.getPreferenceGroup(preferencesCategoryKey);
        // The last argument controls visibility. In-app browser auth is shown, while the opaque
        // task id and modern static offline switches are removed from the group.
        this.bindBooleanConfiguration(preferences, enableInAppBrowserAuthKey, this.preferences.isInAppBrowserAuthEnabled(), true);
        this.bindBooleanConfiguration(preferences, enableOpaqueTaskIdKey, this.preferences.isOpaqueTaskIdEnabled(), false);
        this.bindBooleanConfiguration(preferences, enableModernStaticOfflineKey, this.preferences.isModernStaticOfflineEnabled(), false);
        // The passcode switch is built in code, and its state is set in onResume rather than here.
        enablePasscode = new SwitchPreference(this);
        enablePasscode.setKey(ENABLE_PASSCODE_PRERENCE_KEY);
        enablePasscode.setTitle(R.string.passcode_lock);
        // A tap opens PasscodeActivity instead of toggling the switch. It sends mode extra 2 when
        // a passcode is already set and 3 otherwise, with request code 1.
        enablePasscode.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(final Preference preference) {
                final boolean passcodeSet = SettingsActivity.this.preferences.isPasscodeSet();
                final Intent startPasscode = new Intent(SettingsActivity.this, PasscodeActivity.class);
                startPasscode.putExtra("passcodeLockMode", passcodeSet ? 2 : 3);
                startActivityForResult(startPasscode, 1);
                return true;
            }
        });
        // Rejects every direct toggle, so the checked state can only come from the stored passcode
        // in onResume.
        enablePasscode.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(final Preference preference, final Object newValue) {
                return false;
            }
        });
        preferences.addPreference(enablePasscode);

        // The change row always opens PasscodeActivity with mode extra 1. onResume disables the
        // row while no passcode is set.
        final Intent change = new Intent(this, PasscodeActivity.class);
        change.putExtra("passcodeLockMode", 1);
        changePasscode = new IntentPreference(this, change);
        changePasscode.setTitle(R.string.passcode_change);

        preferences.addPreference(changePasscode);

        Preference clearHistory = new Preference(this);
        clearHistory.setTitle(R.string.clear_search_history);
        clearHistory.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Clears the recent search suggestions stored under the app's suggestion-provider
                // authority, then confirms with a long toast.
                SearchRecentSuggestions suggestions = new SearchRecentSuggestions(SettingsActivity.this,
                    TempoSearchSuggestionProvider.getAuthority(SettingsActivity.this),
                    1);
                suggestions.clearHistory();
                Toast.makeText(SettingsActivity.this, R.string.clear_search_history_success, Toast.LENGTH_LONG).show();
                return false;
            }
        });
        preferences.addPreference(clearHistory);
    }

    private void configureDeveloperSection() {
        // Do not currently have any developer settings
    }

    @SuppressWarnings("deprecation")
    private void configureKioskModePreferencesSection() {
        // The kiosk XML holds only the in-app browser auth switch, which is bound and shown the
        // same way as in the normal section.
        addPreferencesFromResource(R.xml.settings_preferences_kiosk_mode);

        final PreferenceGroup preferences = this.getPreferenceGroup(preferencesCategoryKey);
        this.bindBooleanConfiguration(preferences, enableInAppBrowserAuthKey, this.preferences.isInAppBrowserAuthEnabled(), true);
    }

    @SuppressWarnings("deprecation")
    private void buildAboutSection() {
        // The About category and its rows are created in code and added directly to the root
        // screen.
        final PreferenceScreen screen = this.getPreferenceScreen();
        final PreferenceCategory category = new PreferenceCategory(this);
        category.setTitle(R.string.section_about);
        screen.addPreference(category);

        final Preference version = new Preference(this);
        String versionName = null;
        // Any failure in the package lookup leaves versionName null, so the version row shows no
        // summary.
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (final Exception e) {}
        version.setTitle(R.string.preference_version);
        version.setSummary(versionName);
        // Disabled so the version row is display-only and cannot be clicked.
        version.setEnabled(false);
        screen.addPreference(version);

        final Preference licenses = new Preference(this);
        licenses.setTitle(R.string.licenses);
        licenses.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(final Preference preference) {
                showLicenseDialog();
                return false;
            }
        });
        screen.addPreference(licenses);
    }

    @SuppressWarnings("deprecation")
    private void bindBooleanConfiguration(final PreferenceGroup preferences, final String key, final boolean checked) {
        bindBooleanConfiguration(preferences, key, checked, true);
    }

    @SuppressWarnings("deprecation")
    private void bindBooleanConfiguration(final PreferenceGroup preferences, final String key, final boolean checked, final boolean shouldShow) {
        // The key must name a TwoStatePreference in the group, because the cast assumes it. A
        // shown switch gets the stored value and this activity as listener. A hidden one is
        // removed, so its key never reaches onPreferenceChange.
        final TwoStatePreference preference = (TwoStatePreference) preferences.findPreference(key);
        if (shouldShow) {
            preference.setChecked(checked);
            preference.setOnPreferenceChangeListener(this);
        } else {
            preferences.removePreference(preference);
        }
    }

    /**
     * Lists the generated asset folder and opens licenses.json only if it is present there,
     * returning the parsed map. It returns null when the folder listing is null, the file is
     * absent or reading fails, and it logs a warning in each of those cases.
     */
    private Map<String, License> getJsLicenses() {
        try {
            final String[] generatedFiles = getAssets().list(JS_LICENSES_PATH); // can be null
            if (generatedFiles != null) {
                for (final String file : generatedFiles) {
                    if (file.equals(JS_LICENSES_FILE)) {
                        final InputStream jsLicenses = getAssets().open(JS_LICENSES_PATH + File.separator + JS_LICENSES_FILE);
                        return Json.m().readValue(jsLicenses, new TypeReference<Map<String, License>>(){});
                    }
                }
            }
        }
        catch (final IOException e) {
            Timber.w("Unable to open sail client generated assets");
        }

        Timber.w("Sail client licenses not found.");
        return null;
    }

    /**
     * Android licences from the raw resource come first, followed by the JS licences when they are
     * available. Only the map values are kept and the keys are dropped. An IOException on the raw
     * resource yields an empty list, so the dialog opens with no rows.
     */
    private List<License> getAllLicenses() {
        try {
            final InputStream in = getResources().openRawResource(R.raw.android_license);
            final Map<String,License> licenses = Json.m().readValue(in, new TypeReference<Map<String,License>>(){});
            final List<License> all = Lists.newArrayList(licenses.values());

            // Also get licenses from JS
            final Map<String, License> jsLicenses = getJsLicenses();
            if (jsLicenses != null) {
                all.addAll(jsLicenses.values());
            }

            return all;
        }
        catch (final IOException e) {
            Timber.w("Unable to load licenses.");
            return Lists.newArrayList();
        }
    }

    private void showLicenseDialog() {
        // Inflated without a parent because the dialog adopts the view through setView.
        final View content = getLayoutInflater().inflate(R.layout.license_dialog, null);
        final RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.license_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Licences are read and parsed again each time the dialog opens.
        recyclerView.setAdapter(new LicenseAdapter(getAllLicenses()));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

        // The close button has no listener, and AlertDialog dismisses itself when such a button is
        // pressed.
        new AlertDialog.Builder(this)
            .setView(content)
            .setTitle(R.string.licenses)
            .setPositiveButton(R.string.close, null)
            .create().show();
    }

    /** Preference that starts the given intent when clicked. */
    private class IntentPreference extends Preference {
        private Intent intent;

        IntentPreference(final Context context, final Intent intent) {
            super(context);
            this.intent = intent;
            // The same stored intent is launched on every click through
            // SettingsActivity.startActivity, so the lock sees it.
            this.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(final Preference preference) {
                    SettingsActivity.this.startActivity(intent);
                    return false;
                }
            });
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    protected boolean isValidFragment(String fragmentName) {
        // Rejects every fragment name, so no PreferenceFragment can be loaded into this activity
        // by name.
        return false;
    }

    /**
     * Get the category preference group for a given key
     * @param key representing a PreferenceGroup's key
     * @return the category if it is present in the view and is a subclass of PreferenceGroup, otherwise returns the default screen preferences
     */
    @SuppressWarnings("deprecation")
    private PreferenceGroup getPreferenceGroup(final CharSequence key) {
        // A missing key and a key on a non-group preference both fall back to the root screen.
        final Preference preference =  getPreferenceScreen().findPreference(key);
        if (preference instanceof PreferenceGroup) {
            return (PreferenceGroup) preference;
        }
        return getPreferenceScreen();
    }
}
