/*
 * Sets the public feedService field of an InitializeFromBootstrapTask from a FeedService provider.
 * The constructor and create only keep the provider. injectMembers asks it for a value and passes
 * that value to injectFeedService, which can also be called directly.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FeedService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InitializeFromBootstrapTask_MembersInjector implements
    MembersInjector<InitializeFromBootstrapTask> {
  private final Provider<FeedService> feedServiceProvider;

  public InitializeFromBootstrapTask_MembersInjector(Provider<FeedService> feedServiceProvider) {
    this.feedServiceProvider = feedServiceProvider;
  }

  public static MembersInjector<InitializeFromBootstrapTask> create(
      Provider<FeedService> feedServiceProvider) {
    return new InitializeFromBootstrapTask_MembersInjector(feedServiceProvider);
  }

  @Override
  public void injectMembers(InitializeFromBootstrapTask instance) {
    // The provider is consulted on every injectMembers call, so each task gets whatever value the
    // provider returns at that moment.
    injectFeedService(instance, feedServiceProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.InitializeFromBootstrapTask.feedService")
  public static void injectFeedService(InitializeFromBootstrapTask instance,
      FeedService feedService) {
    instance.feedService = feedService;
  }
}
