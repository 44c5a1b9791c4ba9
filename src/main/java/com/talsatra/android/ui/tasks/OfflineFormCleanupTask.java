/*
 * Runs as a SafeAsyncTask and makes two passes over the account's offline form table, each driven
 * by a status query that returns form ids. Every id gets its own OfflineFormManager, built with
 * the same account data, analytics and cache controller and with null as its third argument.
 * Deletion runs before the status reset, so the second query sees the table as the first pass left
 * it.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.database.AccountDataDb;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.OfflineForm;
import com.talsatra.android.database.OfflineFormManager;
import com.talsatra.android.database.OfflineFormTable;
import com.talsatra.android.service.AnalyticsService;

/**
 * Deletes offline forms that were not submitted, both their metadata (via
 * {@link com.talsatra.android.database.OfflineFormTable}) and their raw data.
 * Forms that were being edited from a saved state have their status reset to saved.
 */
public class OfflineFormCleanupTask extends SafeAsyncTask<Void> {

    private final AccountDataDb accountData;
    private final CacheControllerProvider cacheControllerProvider;
    private final AnalyticsService analyticsService;

    public OfflineFormCleanupTask(AccountDataDb accountData, CacheControllerProvider cacheControllerProvider,
            AnalyticsService analyticsService) {
        this.accountData = accountData;
        this.cacheControllerProvider = cacheControllerProvider;
        this.analyticsService = analyticsService;
    }

    @Override
    public Void call() throws Exception {
        OfflineFormTable offlineFormTable = new OfflineFormTable(accountData);

        for (String conflictedFormId : offlineFormTable.getFormsWithStatus(OfflineForm.OfflineFormStatus.NOT_SUBMITTED)) {
            new OfflineFormManager(conflictedFormId, accountData, null, analyticsService, cacheControllerProvider).deleteOfflineForm();
            // Raw data is deleted here, separately from deleteOfflineForm, keyed by the same id.
            accountData.deleteOfflineFormData(conflictedFormId);
        }

        for (String previouslySavedFormId : offlineFormTable.getFormsWithStatus(OfflineForm.OfflineFormStatus.EDITING_SAVED_FORM)) {
            new OfflineFormManager(previouslySavedFormId,
                    accountData, null, analyticsService, cacheControllerProvider).updateFormStatus(OfflineForm.OfflineFormStatus.SAVED);
        }

        // This is a Void task, so null is the only value call can return.
        return null;
    }
}
