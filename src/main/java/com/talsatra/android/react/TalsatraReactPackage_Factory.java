/*
 * Builds TalsatraReactPackage instances for Dagger from thirteen injected providers. The
 * constructor and create() only store the providers, and nothing is resolved until get(). get()
 * calls get() on twelve of them and hands the results to newInstance, along with the
 * LoadListAvatarsHelper provider itself. newInstance forwards its arguments by position to the
 * package constructor, so the parameter order in all three signatures must stay aligned with that
 * constructor. Each get() call yields a new package, and whether its dependencies are shared
 * depends on how the supplied providers are scoped.
 */
package com.talsatra.android.react;

import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.ReactActivityTracker;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.MediaMetadataService;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TalsatraReactPackage. Each get() builds a new package from whatever the
 * providers return at that moment.
 */
public final class TalsatraReactPackage_Factory implements Factory<TalsatraReactPackage> {
  /**
   * Providers are kept unresolved so that each get() asks them again; none of them is called while
   * the factory is being built.
   */
  private final Provider<MediaMetadataService> mediaMetadataServiceProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AccountsProvider> accountsProviderProvider;

  private final Provider<ReactActivityTracker> reactActivityTrackerProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FeedAdapterFactory> feedAdapterFactoryProvider;

  /**
   * This is the only provider that is passed through unresolved, so the package receives a
   * Provider it can draw helpers from later instead of one instance fixed at construction.
   */
  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

  private final Provider<AccountDataDbProvider> accountDataDbProvider;

  /**
   * Stores the providers and does nothing else, so building the factory triggers no dependency
   * construction.
   */
  public TalsatraReactPackage_Factory(
      Provider<MediaMetadataService> mediaMetadataServiceProvider,
      Provider<SessionManager> sessionProvider,
      Provider<IntentProvider> intentProvider,
      Provider<AccountsProvider> accountsProviderProvider,
      Provider<ReactActivityTracker> reactActivityTrackerProvider,
      Provider<FormService> formServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<FeedAdapterFactory> feedAdapterFactoryProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<AccountDataDbProvider> accountDataDbProvider) {
    this.mediaMetadataServiceProvider = mediaMetadataServiceProvider;
    this.sessionProvider = sessionProvider;
    this.intentProvider = intentProvider;
    this.accountsProviderProvider = accountsProviderProvider;
    this.reactActivityTrackerProvider = reactActivityTrackerProvider;
    this.formServiceProvider = formServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.offlineFormManagerFactoryProvider = offlineFormManagerFactoryProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.feedAdapterFactoryProvider = feedAdapterFactoryProvider;
    this.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
    this.accountDataDbProvider = accountDataDbProvider;
  }

  @Override
  public TalsatraReactPackage get() {
    // Resolves the providers in field declaration order, so any side effects of creating them
    // happen in that order. If one provider throws, the exception propagates and no package is
    // built. loadEntryAvatarTaskProvider is deliberately passed without calling get().
    return newInstance(
        mediaMetadataServiceProvider.get(),
        sessionProvider.get(),
        intentProvider.get(),
        accountsProviderProvider.get(),
        reactActivityTrackerProvider.get(),
        formServiceProvider.get(),
        analyticsServiceProvider.get(),
        offlineFormManagerFactoryProvider.get(),
        fileManagerProvider.get(),
        feedServiceProvider.get(),
        feedAdapterFactoryProvider.get(),
        loadEntryAvatarTaskProvider,
        accountDataDbProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same thirteen providers in
   * the same order.
   */
  public static TalsatraReactPackage_Factory create(
      Provider<MediaMetadataService> mediaMetadataServiceProvider,
      Provider<SessionManager> sessionProvider,
      Provider<IntentProvider> intentProvider,
      Provider<AccountsProvider> accountsProviderProvider,
      Provider<ReactActivityTracker> reactActivityTrackerProvider,
      Provider<FormService> formServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<FeedAdapterFactory> feedAdapterFactoryProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<AccountDataDbProvider> accountDataDbProvider) {
    return new TalsatraReactPackage_Factory(
        mediaMetadataServiceProvider,
        sessionProvider,
        intentProvider,
        accountsProviderProvider,
        reactActivityTrackerProvider,
        formServiceProvider,
        analyticsServiceProvider,
        offlineFormManagerFactoryProvider,
        fileManagerProvider,
        feedServiceProvider,
        feedAdapterFactoryProvider,
        loadEntryAvatarTaskProvider,
        accountDataDbProvider);
  }

  /**
   * Builds the package from values that are already resolved, without touching any Provider except
   * the avatar helper one, which goes to the package constructor as its twelfth argument.
   */
  public static TalsatraReactPackage newInstance(MediaMetadataService mediaMetadataService,
      SessionManager session, IntentProvider intentProvider, AccountsProvider accountsProvider,
      ReactActivityTracker reactActivityTracker, FormService formService,
      AnalyticsService analyticsService, OfflineFormManagerFactory offlineFormManagerFactory,
      FileManager fileManager, FeedService feedService, FeedAdapterFactory feedAdapterFactory,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTask, AccountDataDbProvider accountDataDb) {
    // Arguments reach the constructor in the order they arrive here, so any reordering of the
    // package constructor's parameters must be mirrored in this call and in get().
    return new TalsatraReactPackage(mediaMetadataService, session, intentProvider, accountsProvider,
        reactActivityTracker, formService, analyticsService, offlineFormManagerFactory, fileManager,
        feedService, feedAdapterFactory, loadEntryAvatarTask, accountDataDb);
  }
}
