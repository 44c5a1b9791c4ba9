/*
 * Keeps one AccountDataDb per account UUID, creating it on first request and returning that same
 * instance to later callers. The map is shared state, and get and both delete methods lock on this
 * object, so two concurrent calls for one UUID cannot build two databases. Deleting wipes an
 * account's data, closes the db and drops the entry, so a later get builds a new instance.
 */
package com.talsatra.android.database;

import android.app.Application;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.model.Account;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

/**
 * Provides access to account specific {@link AccountDataDb}. We use this to ensure multiple
 * instances don't exist in the event of concurrent operations.
 */
@Singleton
public class AccountDataDbProvider {

    /**
     * Keyed by account UUID, with one entry for each account requested through get and not yet
     * deleted or cleared.
     */
    private final Map<String, AccountDataDb> instances = Maps.newHashMap();
    private Application appContext;
    private TalsatraPreferences preferences;

    @Inject
    public AccountDataDbProvider(
            final Application appContext,
            TalsatraPreferences preferences
    ) {
        this.appContext = appContext;
        this.preferences = preferences;
    }

    // Return an existing account db if it exists, otherwise create a new one.
    @NotNull
    public synchronized AccountDataDb get(final Account account) {
        Preconditions.checkNotNull(account);

        final String uuid = account.getUuid();
        // An account without a UUID fails here with this message, before the map is read.
        Preconditions.checkNotNull(uuid, "Cannot get an AccountDataDb without a UUID.");

        AccountDataDb accountDataDb = instances.get(uuid);
        // Only the first call for a UUID creates a db; later calls return the cached object.
        if (accountDataDb == null) {
            accountDataDb = new AccountDataDb(account, appContext, preferences);
            instances.put(uuid, accountDataDb);
        }

        return accountDataDb;
    }

    public synchronized void deleteAllAccountDataDbs() {
        for (Map.Entry<String, AccountDataDb> entry : instances.entrySet()) {
            AccountDataDb accountDataDb = entry.getValue();
            // The map is cleared only after the loop, so the entries are never removed while they
            // are being iterated.
            accountDataDb.deleteAccountData();
            accountDataDb.close();
        }

        instances.clear();
    }

    public synchronized void deleteAccountDataDb(Account account) {
        // A null account is ignored, whereas get throws on one.
        if (account == null) {
            return;
        }

        AccountDataDb accountDataDb = instances.get(account.getUuid());
        // An account never fetched through get has no entry, so nothing is deleted or closed for
        // it.
        if (accountDataDb != null) {
            accountDataDb.deleteAccountData();
            instances.remove(account.getUuid());
            accountDataDb.close();
        }
    }

    public void clearInstanceCache() {
        // Drops the cached instances without deleting their data or closing them, so the next get
        // creates new AccountDataDb objects.
        instances.clear();
    }
}
