/*
 * Wraps the account's database in an OfflineFormTable.
 */
package com.talsatra.android.database

import com.talsatra.android.model.Account

import javax.inject.Inject

/**
 * Implementation of [OfflineFormTableFactory]
 */
class OfflineFormTableFactoryImpl @Inject constructor(private val accountDataDbProvider: AccountDataDbProvider)
    : OfflineFormTableFactory {
    override fun getOfflineFormTable(account: Account?): OfflineFormTable? =
            when (account?.uuid) {
                // A null account and an account with a null uuid both yield null instead of a
                // table.
                null -> null
                else -> OfflineFormTable(accountDataDbProvider[account])
            }
}
