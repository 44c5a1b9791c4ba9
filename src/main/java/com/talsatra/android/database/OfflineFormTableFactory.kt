/*
 * Resolves the offline form table for an account, and both the account and the result may be null.
 */
package com.talsatra.android.database

import com.talsatra.android.model.Account

interface OfflineFormTableFactory {
    fun getOfflineFormTable(account: Account?): OfflineFormTable?
}
