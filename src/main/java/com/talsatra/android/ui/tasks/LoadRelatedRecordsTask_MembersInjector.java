/*
 * Dagger members injector for LoadRelatedRecordsTask with a single provider. injectMembers takes
 * one feed service from it on every call and assigns it to the task's package-private service
 * field through injectService.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FeedService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoadRelatedRecordsTask_MembersInjector implements MembersInjector<LoadRelatedRecordsTask> {
  private final Provider<FeedService> serviceProvider;

  public LoadRelatedRecordsTask_MembersInjector(Provider<FeedService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LoadRelatedRecordsTask> create(
      Provider<FeedService> serviceProvider) {
    return new LoadRelatedRecordsTask_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(LoadRelatedRecordsTask instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * The annotation records, by full name, which field this setter writes.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadRelatedRecordsTask.service")
  public static void injectService(LoadRelatedRecordsTask instance, FeedService service) {
    instance.service = service;
  }
}
