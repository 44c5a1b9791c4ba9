/*
 * Sets the service field of UpdateTaskFavoriteStatusTask from the provider stored by create or the
 * constructor. Each injectMembers call takes a value from that provider and assigns it through the
 * static injectService. That setter writes the package-visible field directly and can also be used
 * on its own.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FeedService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UpdateTaskFavoriteStatusTask_MembersInjector implements MembersInjector<UpdateTaskFavoriteStatusTask> {
  private final Provider<FeedService> serviceProvider;

  public UpdateTaskFavoriteStatusTask_MembersInjector(Provider<FeedService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<UpdateTaskFavoriteStatusTask> create(Provider<FeedService> serviceProvider) {
    return new UpdateTaskFavoriteStatusTask_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(UpdateTaskFavoriteStatusTask instance) {
    injectService(instance, serviceProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.UpdateTaskFavoriteStatusTask.service")
  public static void injectService(UpdateTaskFavoriteStatusTask instance, FeedService service) {
    instance.service = service;
  }
}
