/*
 * Records app usage events and user properties as debug log lines under the Analytics tag. Each
 * public log method names an event and passes alternating key and value arguments to event, which
 * joins them into key=value pairs. Each set method passes one property name and its value to
 * property. Every call writes one log line at once.
 */
package com.talsatra.android.service;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Stand-in for the app's usage-analytics service (the analytics backend is not part of this
 * build): it keeps the events and user properties callers report and writes them to the log
 * through Timber instead of sending them anywhere.
 */
@Singleton
public class AnalyticsService {

    private static final String TAG = "Analytics";

    private final Context context;

    @Inject
    public AnalyticsService(Context context) {
        this.context = context;
    }

    /**
     * Arguments are read two at a time, so an odd trailing argument is dropped: the loop needs
     * both i and i + 1. Example: event("x", "count", 3, "legacy", true) logs "event x count=3
     * legacy=true".
     */
    private void event(String name, Object... params) {
        StringBuilder text = new StringBuilder(name);
        for (int i = 0; i + 1 < params.length; i += 2) {
            text.append(' ').append(params[i]).append('=').append(params[i + 1]);
        }
        // The builder is passed as a format argument, so its text is produced only if a Timber
        // tree formats the message.
        Timber.tag(TAG).d("event %s", text);
    }

    private void property(String name, Object value) {
        // A null value is logged as null; setSignedOut relies on this to record the server
        // property as cleared.
        Timber.tag(TAG).d("user property %s=%s", name, value);
    }

    public void logAcceptGroupTask() {
        event("accept_group_task");
    }

    public void logAcceptMultipleGroupTask(int count) {
        event("accept_multiple_group_task", "count", count);
    }

    public void logAcceptedOfflineGroupTaskFromForm() {
        event("accepted_offline_group_task_from_form");
    }

    public void logAllOfflineTasks(int count) {
        event("all_offline_tasks", "count", count);
    }

    public void logAllUserTasksRefreshed(int count, boolean isLegacy) {
        event("all_user_tasks_refreshed", "count", count, "legacy", isLegacy);
    }

    public void logCancelLoginBrowser() {
        event("cancel_login_browser");
    }

    public void logClientCertsUpdated(boolean added) {
        event("client_certs_updated", "added", added);
    }

    public void logDuplicateAccountAdded() {
        event("duplicate_account_added");
    }

    public void logHorizontalAccuracy(double accuracy) {
        event("location_horizontal_accuracy", "value", accuracy);
    }

    public void logInitialPermissionSet(boolean granted) {
        event("initial_permission_set", "granted", granted);
    }

    public void logLocationFormRendered() {
        event("location_form_rendered");
    }

    public void logOfflineFormConflict(String form) {
        event("offline_form_conflict", "form", form);
    }

    public void logOfflineFormSubmittedSuccessfully(String form) {
        event("offline_form_submitted", "form", form);
    }

    public void logOpaqueTaskRequest() {
        event("opaque_task_request");
    }

    public void logPasscodeOnIdleSet(int minutes) {
        event("passcode_on_idle_set", "minutes", minutes);
    }

    public void logPasscodeOnLaunchEnforced() {
        event("passcode_on_launch_enforced");
    }

    public void logSaveOfflineTask(String form) {
        event("save_offline_task", "form", form);
    }

    public void logSelectedTaskFilter(String filter, boolean isLegacy) {
        event("selected_task_filter", "filter", filter, "legacy", isLegacy);
    }

    public void logSiteRendered(int tabs, boolean isReact, boolean isTempo) {
        // Example: tabs 2, React true and Tempo false log "event site_rendered tabs=2 react=true
        // tempo=false".
        event("site_rendered", "tabs", tabs, "react", isReact, "tempo", isTempo);
    }

    public void logSubmitOfflineForm(String form) {
        event("submit_offline_form", "form", form);
    }

    public void logSuggestedServersProvided(int count) {
        event("suggested_servers_provided", "count", count);
    }

    public void logTaskViewNetworkState(boolean online, boolean isLegacy) {
        event("task_view_network_state", "online", online, "legacy", isLegacy);
    }

    public void logTypefacesDownloaded(double seconds, int files) {
        event("typefaces_downloaded", "seconds", seconds, "files", files);
    }

    public void setAccountsCount(int count) {
        property("accounts_count", count);
    }

    public void setCertificateBasedAuthenticationEnabled(String enabled) {
        property("certificate_based_auth", enabled);
    }

    public void setDefaultBrowser(String browser) {
        property("default_browser", browser);
    }

    public void setDistinctServersCount(int count) {
        property("distinct_servers_count", count);
    }

    public void setServerUrl(String host) {
        // The server property takes the host exactly as given; setSignedOut writes null under the
        // same name.
        property("server", host);
    }

    public void setSharedDeviceConfiguration(String shared) {
        property("shared_device", shared);
    }

    public void setSignedOut() {
        property("server", null);
    }
}
