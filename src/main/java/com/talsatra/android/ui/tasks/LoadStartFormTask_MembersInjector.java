/*
 * Fills the service field of LoadStartFormTask with a FormService. injectMembers requests one
 * instance from the stored provider on every call and hands it to injectService, which can also be
 * called alone.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FormService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoadStartFormTask_MembersInjector implements MembersInjector<LoadStartFormTask> {
  private final Provider<FormService> serviceProvider;

  public LoadStartFormTask_MembersInjector(Provider<FormService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LoadStartFormTask> create(Provider<FormService> serviceProvider) {
    return new LoadStartFormTask_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(LoadStartFormTask instance) {
    injectService(instance, serviceProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadStartFormTask.service")
  public static void injectService(LoadStartFormTask instance, FormService service) {
    // This is a direct field write, so service must be visible to this package.
    instance.service = service;
  }
}
