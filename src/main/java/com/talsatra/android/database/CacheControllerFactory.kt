package com.talsatra.android.database

/**
 * Interface for providing [CacheController] with [accountData] through dependency injection
 */
interface CacheControllerFactory {
    /**
     * Returns a controller scoped to the given account data, so callers can write
     * factory[accountData].
     */
    operator fun get(accountData : AccountDataDb): CacheController
}
