/*
 * Dagger members injector for AbstractFeedItemContainer. injectMembers takes a value from its
 * single provider and writes it into the adapterFactory field, and create and the constructor are
 * equivalent ways to build the injector.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.ui.adapters.FeedItemAdapterFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AbstractFeedItemContainer_MembersInjector implements MembersInjector<AbstractFeedItemContainer> {
  private final Provider<FeedItemAdapterFactory> adapterFactoryProvider;

  public AbstractFeedItemContainer_MembersInjector(Provider<FeedItemAdapterFactory> adapterFactoryProvider) {  
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public void injectMembers(AbstractFeedItemContainer instance) {
    // The provider is asked for a value on each call, once for every instance injected.
    injectAdapterFactory(instance, adapterFactoryProvider.get());
  }

  public static MembersInjector<AbstractFeedItemContainer> create(
      Provider<FeedItemAdapterFactory> adapterFactoryProvider) {  
    return new AbstractFeedItemContainer_MembersInjector(adapterFactoryProvider);
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.AbstractFeedItemContainer.adapterFactory")
  public static void injectAdapterFactory(
      AbstractFeedItemContainer instance, FeedItemAdapterFactory adapterFactory) {
    // A direct field write, so adapterFactory must stay non-private and reachable from this
    // package.
    instance.adapterFactory = adapterFactory;
  }
}
