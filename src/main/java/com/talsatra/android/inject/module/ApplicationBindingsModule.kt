/*
 * Maps the app's interfaces to the concrete classes that implement them, so code asking Dagger for
 * an abstraction such as AccountsDatabase, Interceptor or Context receives the class named in each
 * method's parameter. Each @Binds method is an alias with no body: Dagger obtains the parameter
 * type through its injectable constructor or another binding, then hands it out under the return
 * type. Most aliases carry @Singleton, which makes the enclosing component keep one instance of
 * that interface. The few unscoped ones re-resolve their target on each request, and method order
 * does not matter.
 */
package com.talsatra.android.inject.module

import android.app.Application
import android.content.Context

import com.talsatra.android.TalsatraConfigurations
import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.Cryptography
import com.talsatra.android.DefaultTalsatraConfigurations
import com.talsatra.android.DefaultCryptography
import com.talsatra.android.DefaultDeviceAttributes
import com.talsatra.android.DefaultPreferences
import com.talsatra.android.DefaultPushNotificationService
import com.talsatra.android.DeviceAttributes
import com.talsatra.android.PushNotificationService
import com.talsatra.android.SSLSocketFactoryManager
import com.talsatra.android.SSLSocketFactoryManagerImpl
import com.talsatra.android.background.WorkerController
import com.talsatra.android.background.WorkerControllerImpl
import com.talsatra.android.database.AccountsDatabase
import com.talsatra.android.database.AccountsDatabaseImpl
import com.talsatra.android.database.CacheControllerFactory
import com.talsatra.android.database.FormsRepository
import com.talsatra.android.database.FormsRepositoryImpl
import com.talsatra.android.database.InAppBrowserAuthRepository
import com.talsatra.android.database.InAppBrowserAuthRepositoryImpl
import com.talsatra.android.database.OfflineCacheControllerFactory
import com.talsatra.android.database.OfflineFormManagerFactory
import com.talsatra.android.database.OfflineFormManagerFactoryImpl
import com.talsatra.android.database.OfflineFormTableFactory
import com.talsatra.android.database.OfflineFormTableFactoryImpl
import com.talsatra.android.database.SitesTaskRepository
import com.talsatra.android.database.SitesTaskRepositoryImpl
import com.talsatra.android.service.AccountValidationService
import com.talsatra.android.service.TalsatraAccountValidationService
import com.talsatra.android.service.TalsatraCrashReporterService
import com.talsatra.android.service.TalsatraCrashReporterServiceImpl
import com.talsatra.android.service.CustomTabsLauncher
import com.talsatra.android.service.DefaultCustomTabsLauncher
import com.talsatra.android.service.DefaultTemplateFactory
import com.talsatra.android.service.IntentProvider
import com.talsatra.android.service.TemplateFactory
import com.talsatra.android.service.TempoIntentProvider
import com.talsatra.android.service.http.TalsatraRequestFactory
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory
import com.talsatra.android.service.okhttp.OkHttpClientFactory
import com.talsatra.android.service.okhttp.RequestInterceptor
import com.talsatra.android.service.receivers.NetworkChangeReceiver
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl
import com.talsatra.android.ui.ActivityLock
import com.talsatra.android.ui.MediaMetadataService
import com.talsatra.android.ui.MediaMetadataServiceImpl
import com.talsatra.android.ui.PasscodeLock
import com.talsatra.android.widget.TalsatraChartWebViewProvider
import com.talsatra.android.widget.TalsatraLocationUpdatesProvider
import com.talsatra.android.widget.ChartWebViewProvider
import com.talsatra.android.widget.LocationUpdatesProvider

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import okhttp3.Interceptor

import org.springframework.http.client.ClientHttpRequestFactory

/**
 * Uses the [Binds] annotation as an efficient way for Dagger to provide known dependencies
 */
@Module
abstract class ApplicationBindingsModule {
  @Binds
  @Singleton
  abstract fun bindTalsatraCrashReporterService(talsatraCrashReporterServiceImpl: TalsatraCrashReporterServiceImpl): TalsatraCrashReporterService

  /**
   * The method name does not affect the graph. Dagger keys the binding by return type, so each
   * interface here may be bound only once per component.
   */
  @Binds
  @Singleton
  abstract fun bindTalsatraConfigurationos(defaultTalsatraConfigurations: DefaultTalsatraConfigurations): TalsatraConfigurations

  @Binds
  @Singleton
  abstract fun bindTalsatraPreferences(defaultPreferences: DefaultPreferences): TalsatraPreferences

  @Binds
  @Singleton
  abstract fun bindPushNotificationService(defaultPushNotificationService: DefaultPushNotificationService): PushNotificationService

  /**
   * This binding is left unscoped, so every injection of ClientHttpRequestFactory resolves
   * TalsatraRequestFactory again. Whether that yields a new object depends on that class's own
   * scope.
   */
  @Binds
  abstract fun bindClientHttpRequestFactory(talsatraRequestFactory: TalsatraRequestFactory): ClientHttpRequestFactory

  @Binds
  @Singleton
  abstract fun bindAccountsDatabase(accountsDatabaseImpl: AccountsDatabaseImpl): AccountsDatabase

  @Binds
  @Singleton
  abstract fun bindAccountValidationService(talsatraAccountValidationService: TalsatraAccountValidationService): AccountValidationService

  @Binds
  @Singleton
  abstract fun bindActivityLock(passcodeLock: PasscodeLock): ActivityLock

  /**
   * An alias cannot create its target, so an Application binding must exist elsewhere in the
   * component. Every Context injected through this graph is that Application object, never an
   * Activity.
   */
  @Binds
  abstract fun bindContext(application: Application): Context

  @Binds
  @Singleton
  abstract fun bindFormsRepository(formsRepositoryImpl: FormsRepositoryImpl): FormsRepository

  @Binds
  @Singleton
  abstract fun bindSitesTaskRepository(sitesTaskRepositoryImpl: SitesTaskRepositoryImpl): SitesTaskRepository

  @Binds
  @Singleton
  abstract fun bindInAppBrowserAuthRepository(inAppBrowserAuthRepositoryImpl: InAppBrowserAuthRepositoryImpl): InAppBrowserAuthRepository

  @Binds
  @Singleton
  abstract fun bindLocationUpdatesProvider(talsatraLocationUpdatesProvider: TalsatraLocationUpdatesProvider): LocationUpdatesProvider

  @Binds
  @Singleton
  abstract fun bindChartWebViewProvider(talsatraChartWebViewProvider: TalsatraChartWebViewProvider): ChartWebViewProvider

  /**
   * Every consumer of SSLSocketFactoryManager receives the same SSLSocketFactoryManagerImpl
   * instance, so any state it holds is shared across callers for the component's lifetime.
   */
  @Binds
  @Singleton
  abstract fun bindSslSocketFactory(sslSocketFactoryManagerImpl: SSLSocketFactoryManagerImpl): SSLSocketFactoryManager

  @Binds
  @Singleton
  abstract fun bindOfflineFormManagerFactory(offlineFormManagerFactoryImpl: OfflineFormManagerFactoryImpl): OfflineFormManagerFactory

  @Binds
  @Singleton
  abstract fun bindOfflineFormTableFactory(offlineFormTableFactoryImpl: OfflineFormTableFactoryImpl): OfflineFormTableFactory

  @Binds
  @Singleton
  abstract fun bindCacheControllerFactory(offlineCacheControllerFactory: OfflineCacheControllerFactory): CacheControllerFactory

  @Binds
  @Singleton
  abstract fun bindTemplateFactory(defaultTemplateFactory: DefaultTemplateFactory): TemplateFactory

  @Binds
  @Singleton
  abstract fun bindNetworkChangeReceiver(networkChangeReceiverImpl: NetworkChangeReceiverImpl): NetworkChangeReceiver

  @Binds
  @Singleton
  abstract fun bindCryptography(defaultCryptography: DefaultCryptography): Cryptography

  @Binds
  @Singleton
  abstract fun bindMediaMetadataService(mediaMetadataServiceImpl: MediaMetadataServiceImpl): MediaMetadataService

  /**
   * Unlike most of its neighbours, this binding has no scope. Each injection of CustomTabsLauncher
   * gets whatever DefaultCustomTabsLauncher's own scope yields, which is a new object if that
   * class has none.
   */
  @Binds
  abstract fun bindCustomTabsLauncher(defaultCustomTabsLauncher: DefaultCustomTabsLauncher): CustomTabsLauncher

  @Binds
  @Singleton
  abstract fun bindOkHttpClientFactory(talsatraOkHttpClientFactory: TalsatraOkHttpClientFactory): OkHttpClientFactory

  @Binds
  @Singleton
  abstract fun bindIntentProvider(tempoIntentProvider: TempoIntentProvider): IntentProvider

  @Binds
  @Singleton
  abstract fun bindWorkerController(workerControllerImpl: WorkerControllerImpl): WorkerController

  @Binds
  @Singleton
  abstract fun bindDeviceAttributes(defaultDeviceAttributes: DefaultDeviceAttributes): DeviceAttributes

  /**
   * Binding the generic okhttp3 Interceptor type means any injection site asking for a plain
   * Interceptor gets RequestInterceptor. A second unqualified Interceptor binding in the same
   * component would be a duplicate-binding error, so further interceptors need a qualifier or a
   * multibinding.
   */
  @Binds
  @Singleton
  abstract fun bindInterceptor(requestInterceptor: RequestInterceptor): Interceptor
}
