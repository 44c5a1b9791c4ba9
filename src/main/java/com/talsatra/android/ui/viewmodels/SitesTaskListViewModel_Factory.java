/*
 * Builds SitesTaskListViewModel instances for Dagger from seven providers: the sites task
 * repository, worker controller, device status repository, branding store, dates, analytics
 * service and preferences. create stores the providers in a new factory. get() reads every
 * provider once per call and hands the values to newInstance, which passes them unchanged to the
 * constructor, so each get() returns a separate view model.
 */
package com.talsatra.android.ui.viewmodels;

import com.talsatra.android.BrandingStore;
import com.talsatra.android.Dates;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.background.WorkerController;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.service.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SitesTaskListViewModel_Factory implements Factory<SitesTaskListViewModel> {
  private final Provider<SitesTaskRepository> sitesTaskRepositoryProvider;

  private final Provider<WorkerController> workerControllerProvider;

  private final Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  private final Provider<BrandingStore> brandingProvider;

  /**
   * Named as a date formatter but typed Dates. Its value reaches the constructor's dateFormatter
   * parameter.
   */
  private final Provider<Dates> dateFormatterProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  public SitesTaskListViewModel_Factory(
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider,
      Provider<WorkerController> workerControllerProvider,
      Provider<DeviceStatusRepository> deviceStatusRepositoryProvider,
      Provider<BrandingStore> brandingProvider,
      Provider<Dates> dateFormatterProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider) {
    this.sitesTaskRepositoryProvider = sitesTaskRepositoryProvider;
    this.workerControllerProvider = workerControllerProvider;
    this.deviceStatusRepositoryProvider = deviceStatusRepositoryProvider;
    this.brandingProvider = brandingProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SitesTaskListViewModel get() {
    // There are seven provider reads per call, in constructor order: repository, worker
    // controller, device status repository, branding, dates, analytics, preferences. Nothing from
    // an earlier call is reused.
    return newInstance(sitesTaskRepositoryProvider.get(), workerControllerProvider.get(), deviceStatusRepositoryProvider.get(), brandingProvider.get(), dateFormatterProvider.get(), analyticsServiceProvider.get(), preferencesProvider.get());
  }

  public static SitesTaskListViewModel_Factory create(
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider,
      Provider<WorkerController> workerControllerProvider,
      Provider<DeviceStatusRepository> deviceStatusRepositoryProvider,
      Provider<BrandingStore> brandingProvider,
      Provider<Dates> dateFormatterProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider) {
    // create does no work beyond storing the providers, and none of them is read until get() is
    // called.
    return new SitesTaskListViewModel_Factory(sitesTaskRepositoryProvider, workerControllerProvider, deviceStatusRepositoryProvider, brandingProvider, dateFormatterProvider, analyticsServiceProvider, preferencesProvider);
  }

  public static SitesTaskListViewModel newInstance(
      SitesTaskRepository sitesTaskRepository,
      WorkerController workerController,
      DeviceStatusRepository deviceStatusRepository,
      BrandingStore branding,
      Dates dateFormatter,
      AnalyticsService analyticsService,
      TalsatraPreferences preferences) {
    // The two repositories and the worker controller reach the view model exactly as the caller
    // supplied them. No wrapping or defaulting happens here.
    return new SitesTaskListViewModel(sitesTaskRepository, workerController, deviceStatusRepository, branding, dateFormatter, analyticsService, preferences);
  }
}
