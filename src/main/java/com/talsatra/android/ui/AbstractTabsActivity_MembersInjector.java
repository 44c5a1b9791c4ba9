/*
 * Sets the app field of an AbstractTabsActivity from a Provider<Application> kept since
 * construction; injectMembers calls get() once per call and hands the result to the static
 * injectApp.
 */
package com.talsatra.android.ui;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AbstractTabsActivity_MembersInjector implements MembersInjector<AbstractTabsActivity> {
  private final Provider<Application> appProvider;

  public AbstractTabsActivity_MembersInjector(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<AbstractTabsActivity> create(Provider<Application> appProvider) {
    return new AbstractTabsActivity_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(AbstractTabsActivity instance) {
    injectApp(instance, appProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.AbstractTabsActivity.app")
  public static void injectApp(AbstractTabsActivity instance, Application app) {
    instance.app = app;
  }
}
