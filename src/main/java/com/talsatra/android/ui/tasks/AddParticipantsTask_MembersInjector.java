/*
 * Sets the service field of an AddParticipantsTask from a FeedService provider. The constructor
 * and create only store the provider. injectMembers fetches a value and passes it to
 * injectService, which can also be called on its own.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FeedService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddParticipantsTask_MembersInjector
    implements MembersInjector<AddParticipantsTask> {
  private final Provider<FeedService> serviceProvider;

  public AddParticipantsTask_MembersInjector(Provider<FeedService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AddParticipantsTask> create(Provider<FeedService> serviceProvider) {
    return new AddParticipantsTask_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(AddParticipantsTask instance) {
    // The provider is queried once for each instance being injected.
    injectService(instance, serviceProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.AddParticipantsTask.service")
  public static void injectService(AddParticipantsTask instance, FeedService service) {
    instance.service = service;
  }
}
