/*
 * Dagger Factory for PeoplePickerAdapter: get() takes a FeedService and an AvatarCache from their
 * providers and passes them to the constructor, so each call yields a new adapter. create wraps
 * the two providers in a factory, and newInstance builds an adapter straight from instances.
 */
package com.talsatra.android.ui.adapters;

import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FeedService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeoplePickerAdapter_Factory implements Factory<PeoplePickerAdapter> {
  private final Provider<FeedService> feedServiceProvider;

  private final Provider<AvatarCache> avatarCacheProvider;

  public PeoplePickerAdapter_Factory(
      Provider<FeedService> feedServiceProvider,
      Provider<AvatarCache> avatarCacheProvider) {
    this.feedServiceProvider = feedServiceProvider;
    this.avatarCacheProvider = avatarCacheProvider;
  }

  @Override
  public PeoplePickerAdapter get() {
    // The providers are asked on every get(), not once when the factory is built.
    return newInstance(feedServiceProvider.get(), avatarCacheProvider.get());
  }

  public static PeoplePickerAdapter_Factory create(
      Provider<FeedService> feedServiceProvider,
      Provider<AvatarCache> avatarCacheProvider) {
    return new PeoplePickerAdapter_Factory(feedServiceProvider, avatarCacheProvider);
  }

  public static PeoplePickerAdapter newInstance(
      FeedService feedService,
      AvatarCache avatarCache) {
    return new PeoplePickerAdapter(feedService, avatarCache);
  }
}
