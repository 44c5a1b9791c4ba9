package com.talsatra.android.database

import com.talsatra.android.model.Account
import com.talsatra.android.model.VerificationResult

import io.reactivex.Single

/**
 * Used for in-app browser authentication.
 */
interface InAppBrowserAuthRepository {

    /**
     * Saves the account to the database.
     */
    fun saveAccount(account: Account): Single<AccountSaveResult>

    /**
     * Exchanges the provided token and verifier at [tokenUrl] for a verification result
     */
    fun exchangeToken(account: Account, tokenUrl: String, token: String, verifier: String): Single<VerificationResult>
}
