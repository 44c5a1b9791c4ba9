/*
 * Sets the service field of a GetGridPageTask from a FormService provider. The constructor and
 * create only store the provider. injectMembers fetches a value and passes it to the static
 * injectService setter.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FormService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GetGridPageTask_MembersInjector implements MembersInjector<GetGridPageTask> {
  private final Provider<FormService> serviceProvider;

  public GetGridPageTask_MembersInjector(Provider<FormService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<GetGridPageTask> create(Provider<FormService> serviceProvider) {
    return new GetGridPageTask_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(GetGridPageTask instance) {
    // A fresh request to the provider is made for each instance injected.
    injectService(instance, serviceProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.GetGridPageTask.service")
  public static void injectService(GetGridPageTask instance, FormService service) {
    instance.service = service;
  }
}
