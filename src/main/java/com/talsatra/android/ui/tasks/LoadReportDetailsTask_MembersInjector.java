/*
 * Dagger members injector for LoadReportDetailsTask with a single SailService provider. Each
 * injectMembers call takes one instance from it and writes it into the task's package-private
 * service field.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.SailService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoadReportDetailsTask_MembersInjector implements MembersInjector<LoadReportDetailsTask> {
  private final Provider<SailService> serviceProvider;

  public LoadReportDetailsTask_MembersInjector(Provider<SailService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LoadReportDetailsTask> create(Provider<SailService> serviceProvider) {
    return new LoadReportDetailsTask_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(LoadReportDetailsTask instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * Can be used on its own when a SailService is already at hand; the annotation names the target
   * field.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadReportDetailsTask.service")
  public static void injectService(LoadReportDetailsTask instance, SailService service) {
    instance.service = service;
  }
}
