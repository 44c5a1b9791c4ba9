/*
 * Turns an account, or its data store, into a CacheController. The account overload first looks up
 * the AccountDataDb through AccountDataDbProvider, and both paths then hand that store to
 * CacheControllerFactory.
 */
package com.talsatra.android.database;

import com.talsatra.android.model.Account;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Gives the cache controller of an account's data.
 */
@Singleton
public class CacheControllerProvider {

    private final CacheControllerFactory cacheControllerFactory;
    private final AccountDataDbProvider accountDataDbProvider;

    @Inject
    public CacheControllerProvider(CacheControllerFactory cacheControllerFactory, AccountDataDbProvider accountDataDbProvider) {
        this.cacheControllerFactory = cacheControllerFactory;
        this.accountDataDbProvider = accountDataDbProvider;
    }

    public CacheController get(Account account) {
        return get(accountDataDbProvider.get(account));
    }

    /**
     * This class caches nothing, so whether repeated calls share a controller is decided by the
     * factory.
     */
    public CacheController get(AccountDataDb accountDataDb) {
        return cacheControllerFactory.get(accountDataDb);
    }
}
