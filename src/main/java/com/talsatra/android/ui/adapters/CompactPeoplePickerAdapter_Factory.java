/*
 * Supplies a new CompactPeoplePickerAdapter on each get call, reading a FeedService and an
 * AvatarCache from the two providers at that moment. create wraps the providers, and newInstance
 * builds an adapter from ready-made values.
 */
package com.talsatra.android.ui.adapters;

import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FeedService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompactPeoplePickerAdapter_Factory implements Factory<CompactPeoplePickerAdapter> {
  private final Provider<FeedService> feedServiceProvider;

  private final Provider<AvatarCache> avatarCacheProvider;

  public CompactPeoplePickerAdapter_Factory(
      Provider<FeedService> feedServiceProvider,
      Provider<AvatarCache> avatarCacheProvider) {
    this.feedServiceProvider = feedServiceProvider;
    this.avatarCacheProvider = avatarCacheProvider;
  }

  @Override
  public CompactPeoplePickerAdapter get() {
    // Providers are read here rather than in the constructor, so each adapter gets whatever the
    // providers return at the time of the call.
    return newInstance(feedServiceProvider.get(), avatarCacheProvider.get());
  }

  public static CompactPeoplePickerAdapter_Factory create(
      Provider<FeedService> feedServiceProvider,
      Provider<AvatarCache> avatarCacheProvider) {
    return new CompactPeoplePickerAdapter_Factory(feedServiceProvider, avatarCacheProvider);
  }

  public static CompactPeoplePickerAdapter newInstance(
      FeedService feedService,
      AvatarCache avatarCache) {
    return new CompactPeoplePickerAdapter(feedService, avatarCache);
  }
}
