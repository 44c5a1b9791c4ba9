/*
 * Builds SitesTaskRepositoryImpl instances for Dagger's Factory interface from nine injected
 * providers. The constructor or the static create method stores the providers without calling
 * them. Each get() call then resolves every provider and passes the results, in a fixed order, to
 * newInstance, which invokes the repository constructor. newInstance can also be called directly
 * with dependencies that are already resolved.
 */
package com.talsatra.android.database;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SitesTaskRepositoryImpl_Factory implements Factory<SitesTaskRepositoryImpl> {
    /**
     * Each provider field is final and assigned once, in the constructor. The fields are read only
     * in get(), so no dependency is resolved until an instance is requested.
     */
    private final Provider<FormService> formServiceProvider;
    private final Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider;
    private final Provider<FeedService> feedServiceProvider;
    private final Provider<ReactFeatures> reactFeaturesProvider;
    private final Provider<SessionManager> sessionProvider;
    private final Provider<AccountsProvider> accountsProvider;
    private final Provider<CacheControllerProvider> cacheProvider;
    private final Provider<AnalyticsService> analyticsServiceProvider;
    private final Provider<TalsatraPreferences> preferencesProvider;

    public SitesTaskRepositoryImpl_Factory(Provider<FormService> formServiceProvider, Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider, Provider<FeedService> feedServiceProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<SessionManager> sessionProvider, Provider<AccountsProvider> accountsProvider, Provider<CacheControllerProvider> cacheProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<TalsatraPreferences> preferencesProvider) {
        this.formServiceProvider = formServiceProvider;
        this.offlineFormManagerFactoryProvider = offlineFormManagerFactoryProvider;
        this.feedServiceProvider = feedServiceProvider;
        this.reactFeaturesProvider = reactFeaturesProvider;
        this.sessionProvider = sessionProvider;
        this.accountsProvider = accountsProvider;
        this.cacheProvider = cacheProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Calls get() on every provider anew and builds a new repository each time. Whether the nine
     * dependencies are shared between repositories depends on how each provider scopes them. For
     * example, the seventh provider, cacheProvider, supplies the CacheControllerProvider argument.
     */
    @Override
    public SitesTaskRepositoryImpl get() {
        return newInstance(formServiceProvider.get(), offlineFormManagerFactoryProvider.get(), feedServiceProvider.get(), reactFeaturesProvider.get(), sessionProvider.get(), accountsProvider.get(), cacheProvider.get(), analyticsServiceProvider.get(), preferencesProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same nine providers in the same order.
     */
    public static SitesTaskRepositoryImpl_Factory create(Provider<FormService> formServiceProvider, Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider, Provider<FeedService> feedServiceProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<SessionManager> sessionProvider, Provider<AccountsProvider> accountsProvider, Provider<CacheControllerProvider> cacheProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<TalsatraPreferences> preferencesProvider) {
        return new SitesTaskRepositoryImpl_Factory(formServiceProvider, offlineFormManagerFactoryProvider, feedServiceProvider, reactFeaturesProvider, sessionProvider, accountsProvider, cacheProvider, analyticsServiceProvider, preferencesProvider);
    }

    /**
     * Because all nine parameter types differ, any change to the repository constructor's
     * parameter order fails to compile here rather than silently passing a dependency into the
     * wrong slot.
     */
    public static SitesTaskRepositoryImpl newInstance(FormService formService, OfflineFormManagerFactory offlineFormManagerFactory, FeedService feedService, ReactFeatures reactFeatures, SessionManager sessionManager, AccountsProvider accountProvider, CacheControllerProvider cacheControllerProvider, AnalyticsService analyticsService, TalsatraPreferences talsatraPreferences) {
        return new SitesTaskRepositoryImpl(formService, offlineFormManagerFactory, feedService, reactFeatures, sessionManager, accountProvider, cacheControllerProvider, analyticsService, talsatraPreferences);
    }
}
