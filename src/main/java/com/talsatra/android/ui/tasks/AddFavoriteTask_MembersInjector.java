/*
 * Sets the service field of an AddFavoriteTask from a FeedService provider. The constructor and
 * the static create factory only keep the provider, and injectMembers fetches a value and passes
 * it to the static setter.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FeedService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddFavoriteTask_MembersInjector implements MembersInjector<AddFavoriteTask> {
  private final Provider<FeedService> serviceProvider;

  public AddFavoriteTask_MembersInjector(Provider<FeedService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AddFavoriteTask> create(Provider<FeedService> serviceProvider) {
    return new AddFavoriteTask_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(AddFavoriteTask instance) {
    // The provider is asked again for every instance passed in.
    injectService(instance, serviceProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.AddFavoriteTask.service")
  public static void injectService(AddFavoriteTask instance, FeedService service) {
    instance.service = service;
  }
}
