/*
 * Fills the service field of LoadUiTask with a SailService. Each injectMembers call requests one
 * instance from the stored provider and writes it through injectService.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.SailService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoadUiTask_MembersInjector implements MembersInjector<LoadUiTask> {
  private final Provider<SailService> serviceProvider;

  public LoadUiTask_MembersInjector(Provider<SailService> serviceProvider) {
    // Only the provider is kept; nothing is requested until injectMembers runs.
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LoadUiTask> create(Provider<SailService> serviceProvider) {
    return new LoadUiTask_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(LoadUiTask instance) {
    injectService(instance, serviceProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadUiTask.service")
  public static void injectService(LoadUiTask instance, SailService service) {
    instance.service = service;
  }
}
