package com.talsatra.android.database

import android.database.SQLException

import com.talsatra.android.model.Account

import java.io.Closeable
import java.io.IOException

/**
 * Represents an interface for accessing Accounts data
 */
interface AccountsDatabase : Closeable {
    /**
     * Opens a readable/writeable connection to the database
     */
    fun open()

    /**
     * Updates the account in the database
     *
     * @param account the account to update
     */
    fun updateAccount(account: Account): Boolean

    /**
     * Gets the account with the given ID.
     *
     * @param id the ID of the account to get
     * @return the fetched account
     */
    fun getAccount(id: Long?): Account

    /**
     * Gets a list of all accounts in the database
     *
     * @return a list containing the details of all accounts
     */
    fun getAllAccounts(): List<Account>

    /**
     * Adds a new account to the database
     *
     * @return the added account's ID
     */
    @Throws(SQLException::class)
    fun addAccount(account: Account): Long?

    /**
     * Deletes a specified account along with its associated data.
     *
     * @param accountId The ID of the account to delete.
     * @param accountData The [AccountDataDb] that was cached for the user.
     */
    fun deleteAccount(accountId: Long, accountData: AccountDataDb): Boolean

    /**
     * Deletes all accounts along with all of its associated data.
     *
     * @param accountDataProvider The provider of [AccountDataDb] which will be used to delete all data for that
     * profile.
     */
    @Throws(IOException::class)
    fun deleteAllAccounts(accountDataProvider: AccountDataDbProvider)
}
