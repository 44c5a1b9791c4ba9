/*
 * Keeps track of the selected account and wraps the account database so reads and writes are
 * logged instead of failing the caller. The selected id lives in preferences, while a cached
 * Account is held in memory. getCurrentAccount reloads that cache when the stored id no longer
 * matches it, and updateAccount and deleteAccount keep the cache in step with the database.
 * Signing out and deleting also maintain a preference set of server hosts that force
 * authentication. They also report sign-out, server and account counts to the analytics service.
 */
package com.talsatra.android.service

import android.content.Context
import android.database.sqlite.SQLiteConstraintException

import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.database.AccountDataDb
import com.talsatra.android.database.AccountDataDbProvider
import com.talsatra.android.database.AccountsDatabase
import com.talsatra.android.model.Account
import com.talsatra.android.model.TempoFilter
import com.talsatra.android.service.http.BasicCookieJar
import com.talsatra.android.ui.WebAuthActivity

import java.util.ArrayList
import java.util.HashSet

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.jvm.JvmField

import timber.log.Timber

@Singleton
open class AccountsProvider @Inject constructor(
    val talsatraPrefs: TalsatraPreferences,
    val database: AccountsDatabase,
    val accountDataProvider: AccountDataDbProvider,
    val analyticsService: AnalyticsService
) {

    /**
     * Cached selected account; it can be null while an id is still stored until getCurrentAccount
     * reloads it.
     */
    @JvmField
    protected var currentAccount: Account? = null

    open fun getCurrentAccount(): Account? {
        val selectedAccountId = talsatraPrefs.selectedAccountId
        // Reloads only when an id is stored and differs from the cached one; with a null stored id
        // the old cache is returned, which is why clearSelectedAccount also nulls the field.
        if (selectedAccountId != null && currentAccount?.id != selectedAccountId) {
            currentAccount = getAccount(talsatraPrefs.selectedAccountId)
        }
        return currentAccount
    }

    /**
     * Only writes the preference; the cache is refreshed lazily on the next getCurrentAccount
     * call.
     */
    open fun setCurrentAccountId(id: Long?) {
        talsatraPrefs.selectedAccountId = id
        if (id == null) {
            analyticsService.setSignedOut()
        } else {
            getAccount(id)?.server?.host?.let {
                analyticsService.setServerUrl(it)
            }
        }
    }

    open fun getAllAccounts(): List<Account> {
        var accounts: List<Account>? = null
        try {
            accounts = database.getAllAccounts()
        } catch (e: Exception) {
            Timber.e(e, "Error when retrieving accounts.")
        }
        // Read failures yield an empty list, so callers cannot tell an error from having no
        // accounts.
        return accounts ?: ArrayList()
    }

    open fun clearSelectedAccount() {
        currentAccount = null
        setCurrentAccountId(null)
    }

    fun signOutCurrentAccount() {
        // Throws if nothing is cached; the cache is loaded by getCurrentAccount, not by
        // setCurrentAccountId.
        signOutAccount(currentAccount!!)
    }

    open fun signOutAccount(account: Account) {
        // Credentials are cleared and saved while the account is still cached, so updateAccount
        // refreshes the cache before the selection is dropped; a null host then throws in
        // addForceAuthnServer.
        clearPasswordAndCookies(account)
        clearSelectedAccount()
        addForceAuthnServer(account.server.host!!)
        accountDataProvider.deleteAccountDataDb(account)
    }

    open fun clearPasswordAndCookies(currentAccount: Account) {
        clearWebAuthCookies()
        currentAccount.clearPassword()
        currentAccount.cookieJar = BasicCookieJar()
        currentAccount.signInToken = null
        updateAccount(currentAccount)
    }

    open fun clearWebAuthCookies() {
        WebAuthActivity.clearCookies()
    }

    open fun mustConfigureAccount(): Boolean {
        // Reads the field directly without reloading, so it reports true until getCurrentAccount
        // has loaded the stored account.
        return talsatraPrefs.selectedAccountId == null || currentAccount == null
    }

    fun setCurrentAccountFilter(filter: TempoFilter) {
        currentAccount?.let {
            it.lastFilterHref = filter.href
            it.lastFilterRel = filter.rel
            updateAccount(it)
        }
    }

    fun clearCurrentAccountFilter() {
        currentAccount?.let {
            it.lastFilterHref = null
            it.lastFilterRel = null
            updateAccount(it)
        }
    }

    open fun getAccount(id: Long?): Account? {
        var account: Account? = null
        try {
            account = database.getAccount(id)
        } catch (e: Exception) {
            Timber.e(e, "Error when retrieving account")
            Timber.e("Account with id=%d", id)
        }
        return account
    }

    open fun addAccount(toAdd: Account?): Long? {
        if (toAdd == null) {
            throw IllegalArgumentException()
        }
        try {
            return database.addAccount(toAdd)
        } catch (e: SQLiteConstraintException) {
            Timber.e(e, "Error creating Account")
            Timber.e("Account: %s", toAdd)
            throw e
        }
    }

    open fun updateAccount(toUpdate: Account): Boolean {
        // An account without an id has no row to update, so it is rejected before touching the
        // database.
        if (toUpdate.id == null) {
            throw IllegalArgumentException()
        }

        var result = false
        try {
            result = database.updateAccount(toUpdate)

            // The cache is replaced with the passed object so later reads see the saved values; on
            // failure the cache stays as it was and false is returned.
            if (currentAccount != null && currentAccount?.id == toUpdate.id) {
                currentAccount = toUpdate
            }
        } catch (e: Exception) {
            Timber.e(e, "Error when updating Account")
            Timber.e("Account id=%d", toUpdate.id)
        }
        return result
    }

    // True when no other account shares the server of the account being deleted.
    private fun shouldRemoveServerFromPreferences(availableAccounts: List<Account>, accountToDelete: Account?): Boolean {
        // Example: deleting id 3 on host a while id 5 also uses host a returns false; if only id 3
        // uses host a, it returns true.
        availableAccounts.forEach { account ->
            if (account.id != accountToDelete?.id && accountToDelete?.server?.host == account.server.host) {
                return false
            }
        }
        return true
    }

    open fun deleteAccount(id: Long): Boolean {
        try {
            val accountsList = getAllAccounts()
            // The list read here is reused below to decide whether the deleted account's host is
            // still shared.
            val accountToDelete = accountsList.firstOrNull { it.id == id }
            val db: AccountDataDb = accountDataProvider.get(accountToDelete)
            val result = database.deleteAccount(id, db)
            if (currentAccount?.id == id) {
                analyticsService.setSignedOut()
                currentAccount = null
            }

            // The list still contains the deleted account, but the id check in
            // shouldRemoveServerFromPreferences skips it.
            if (shouldRemoveServerFromPreferences(accountsList, accountToDelete)) {
                removeForceAuthnServer(accountToDelete?.server?.host)
            }

            return result
        } catch (e: Exception) {
            Timber.e(e, "Error when deleting Account")
        }

        // Reached only when the delete threw, since the try block returns otherwise.
        Timber.e("Account id=%d", id)
        return false
    }

    open fun deleteAllAccounts(context: Context) {
        try {
            database.deleteAllAccounts(accountDataProvider)
            clearSelectedAccount()
        } catch (e: Exception) {
            Timber.e(e, "Error when deleting all accounts.")
        }
    }

    open fun containsAccount(user: String, server: String): Boolean {
        val accountList = getAllAccounts()
        return accountList.any {
            it.isSameUser(user) && it.isSameServer(server)
        }
    }

    private fun addForceAuthnServer(serverName: String) {
        // The stored set is copied, changed and written back as a new set; adding a host already
        // present leaves it unchanged.
        val servers = HashSet(talsatraPrefs.forceAuthnServers)
        servers.add(serverName)
        talsatraPrefs.forceAuthnServers = servers
    }

    private fun removeForceAuthnServer(serverName: String?) {
        val servers = HashSet(talsatraPrefs.forceAuthnServers)
        servers.remove(serverName)
        talsatraPrefs.forceAuthnServers = servers
    }

    open fun logMetrics() {
        val accounts = getAllAccounts()
        analyticsService.setAccountsCount(accounts.size)

        val seenServers = HashSet<String?>()
        val distinctServers: MutableList<Account> = ArrayList()

        for (account in accounts) {
            val server = account.server
            // HashSet.add returns false for a host already seen, so only the first account per
            // host counts; hosts a, b, a give 2.
            if (seenServers.add(server.host)) {
                distinctServers.add(account)
            }
        }

        analyticsService.setDistinctServersCount(distinctServers.size)
    }
}
