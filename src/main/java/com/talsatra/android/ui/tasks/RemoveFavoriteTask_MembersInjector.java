/*
 * Sets the one injected field of RemoveFavoriteTask, its service, from a stored provider.
 * injectMembers takes a value from the provider on each call and assigns it through the static
 * injectService. That setter writes the package-visible field directly and can also be called on
 * its own.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FeedService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RemoveFavoriteTask_MembersInjector implements MembersInjector<RemoveFavoriteTask> {
  private final Provider<FeedService> serviceProvider;

  public RemoveFavoriteTask_MembersInjector(Provider<FeedService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<RemoveFavoriteTask> create(Provider<FeedService> serviceProvider) {
    return new RemoveFavoriteTask_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(RemoveFavoriteTask instance) {
    injectService(instance, serviceProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.RemoveFavoriteTask.service")
  public static void injectService(RemoveFavoriteTask instance, FeedService service) {
    instance.service = service;
  }
}
