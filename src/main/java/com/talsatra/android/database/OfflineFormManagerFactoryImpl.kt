/*
 * Builds an OfflineFormManager for an offline form UUID, bound to the current account's database
 * and the session's type service.
 */
package com.talsatra.android.database

import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.AnalyticsService
import com.talsatra.android.service.SessionManager

import javax.inject.Inject
import javax.inject.Provider

class OfflineFormManagerFactoryImpl @Inject constructor(private val accountsProvider: AccountsProvider,
                                                        private val accountDataDbProvider: AccountDataDbProvider,
                                                        private val analyticsService: AnalyticsService,
                                                        private val cacheControllerProvider: CacheControllerProvider,
                                                        private val sessionProvider: Provider<SessionManager>) : OfflineFormManagerFactory {
    override fun get(offlineFormUuid: String): OfflineFormManager {
        // The account and session are read on every call rather than cached, so each manager
        // reflects the state current when get runs.
        val db = accountDataDbProvider[accountsProvider.getCurrentAccount()]
        // The Provider defers getting the SessionManager until get is called.
        val typeService = sessionProvider.get().typeService
        return OfflineFormManager(offlineFormUuid, db, typeService, analyticsService, cacheControllerProvider)
    }
}
