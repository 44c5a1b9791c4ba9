/*
 * Sets the service field of SaveFormValuesTask from the provider given to create or the
 * constructor. Each injectMembers call takes one value from the provider and assigns it through
 * the static injectService, which writes the package-visible field directly.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FormService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SaveFormValuesTask_MembersInjector implements MembersInjector<SaveFormValuesTask> {
  private final Provider<FormService> serviceProvider;

  public SaveFormValuesTask_MembersInjector(Provider<FormService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<SaveFormValuesTask> create(Provider<FormService> serviceProvider) {
    return new SaveFormValuesTask_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(SaveFormValuesTask instance) {
    injectService(instance, serviceProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.SaveFormValuesTask.service")
  public static void injectService(SaveFormValuesTask instance, FormService service) {
    instance.service = service;
  }
}
