/*
 * Exchanges an in-app browser token for account details and saves the resulting account.
 * exchangeToken posts a form-encoded token and verifier to the given URL through a template built
 * on the account's cookie jar, and maps the bootstrap response into a VerificationResult on the IO
 * scheduler. saveAccount then inserts or updates the account through AccountsProvider.
 */
package com.talsatra.android.database

import android.content.Context

import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.DeviceAttributes
import com.talsatra.android.model.Account
import com.talsatra.android.model.BootstrapResponseContainer
import com.talsatra.android.model.VerificationResult
import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.TemplateFactory
import com.talsatra.android.service.http.TalsatraRequestFactory
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.springframework.http.HttpEntity
import org.springframework.http.HttpHeaders
import org.springframework.http.MediaType
import org.springframework.http.converter.FormHttpMessageConverter
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter
import org.springframework.util.LinkedMultiValueMap

/**
 * [InAppBrowserAuthRepository] implementation
 */
class InAppBrowserAuthRepositoryImpl @Inject constructor(
        private val templates: TemplateFactory,
        private val preferences: TalsatraPreferences,
        private val deviceAttributes: DeviceAttributes,
        private val context: Context,
        private val accountsProvider: AccountsProvider,
        private val okHttpClientFactory: TalsatraOkHttpClientFactory
) : InAppBrowserAuthRepository {

    override fun exchangeToken(account: Account, tokenUrl: String, token: String, verifier: String): Single<VerificationResult> {
        // The request body and headers are built at call time, and only the HTTP work is deferred
        // until subscription.
        val body = LinkedMultiValueMap<String, String>()
        body.add(TOKEN_PARAM, token)
        body.add(CODE_VERIFIER, verifier)

        val headers = HttpHeaders().apply {
            contentType = MediaType.APPLICATION_FORM_URLENCODED
        }

        val request = HttpEntity(body, headers)

        return Single.fromCallable {
            // A new factory and template are built on each subscription, wired to this account's
            // cookie jar.
            val factory = TalsatraRequestFactory.getCustomFactory(account.cookieJar, preferences, deviceAttributes, context, okHttpClientFactory)
            val template = templates.createTemplate(factory, MappingJackson2HttpMessageConverter(), FormHttpMessageConverter())
            // If createTemplate returns null, response is null, so every field passed below is
            // null and no error is raised.
            val response = template?.postForObject(tokenUrl, request, BootstrapResponseContainer::class.java)
            VerificationResult.validAppBrowserAuth(response?.userName, response?.sites, response?.siteUrlStub, response?.signinParameter)
        }
                .subscribeOn(Schedulers.io())
    }

    /**
     * No scheduler is applied here, so the account write runs on the subscribing thread.
     */
    override fun saveAccount(account: Account): Single<AccountSaveResult> {
        return Single.fromCallable {
            // A null id marks an account not yet stored, which is inserted with the flag false;
            // any other account is updated with the flag true.
            if (account.id == null) {
                val id = accountsProvider.addAccount(account)
                accountsProvider.logMetrics()
                // A null id from addAccount makes !! throw, and fromCallable emits that as an
                // error.
                AccountSaveResult(id!!, false)
            } else {
                accountsProvider.updateAccount(account)
                AccountSaveResult(account.id, true)
            }
        }
    }

    companion object {
        private const val TOKEN_PARAM = "token"
        private const val CODE_VERIFIER = "codeVerifier"
    }
}
