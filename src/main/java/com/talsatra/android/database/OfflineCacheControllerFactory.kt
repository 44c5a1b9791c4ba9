/*
 * Creates a new OfflineCacheController around the given account database on each get call and
 * keeps no state.
 */
package com.talsatra.android.database

import javax.inject.Inject

/**
 * [CacheControllerFactory] producing [OfflineCacheController]s
 */
class OfflineCacheControllerFactory @Inject constructor() : CacheControllerFactory {
    override fun get(accountData: AccountDataDb) : CacheController {
        return OfflineCacheController(accountData)
    }
}
