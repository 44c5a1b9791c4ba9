/*
 * Dagger factory for SearchService. It stores two providers, and on every get() it takes a value
 * from each and builds a new service. create and newInstance serve generated code that holds
 * providers or ready values.
 */
package com.talsatra.android.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchService_Factory implements Factory<SearchService> {
  private final Provider<SailService> sailServiceProvider;

  private final Provider<TemplateFactory> templateFactoryProvider;

  public SearchService_Factory(
      Provider<SailService> sailServiceProvider,
      Provider<TemplateFactory> templateFactoryProvider) {
    this.sailServiceProvider = sailServiceProvider;
    this.templateFactoryProvider = templateFactoryProvider;
  }

  @Override
  public SearchService get() {
    // Both dependencies are resolved afresh on each call, whatever instances the providers return.
    return newInstance(sailServiceProvider.get(), templateFactoryProvider.get());
  }

  public static SearchService_Factory create(
      Provider<SailService> sailServiceProvider,
      Provider<TemplateFactory> templateFactoryProvider) {
    return new SearchService_Factory(sailServiceProvider, templateFactoryProvider);
  }

  public static SearchService newInstance(
      SailService sailService,
      TemplateFactory templateFactory) {
    return new SearchService(sailService, templateFactory);
  }
}
