/*
 * Fills RecordNewsField's four injected fields from providers. injectMembers takes a
 * SessionManager, a FeedService and a FeedAdapterFactory from their providers at injection time.
 * It stores the LoadListAvatarsHelper provider itself, so the field holds the provider rather than
 * one helper. Each static inject method writes one package-visible field and can be called apart
 * from injectMembers.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RecordNewsField_MembersInjector implements MembersInjector<RecordNewsField> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FeedAdapterFactory> feedAdapterFactoryProvider;

  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public RecordNewsField_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<FeedAdapterFactory> feedAdapterFactoryProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.feedAdapterFactoryProvider = feedAdapterFactoryProvider;
    this.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
  }

  /**
   * Equivalent to calling the constructor, offered as a static factory taking the same four
   * providers.
   */
  public static MembersInjector<RecordNewsField> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<FeedAdapterFactory> feedAdapterFactoryProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider) {
    return new RecordNewsField_MembersInjector(sessionManagerProvider, feedServiceProvider, feedAdapterFactoryProvider, loadEntryAvatarTaskProvider);
  }

  /**
   * Each call fetches values again from the three providers; whether these are new instances
   * depends on each provider's scope.
   */
  @Override
  public void injectMembers(RecordNewsField instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectFeedService(instance, feedServiceProvider.get());
    injectFeedAdapterFactory(instance, feedAdapterFactoryProvider.get());
    // Unlike the other three, this passes the provider through without calling get, which matches
    // the field's Provider type.
    injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProvider);
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.RecordNewsField.sessionManager")
  public static void injectSessionManager(RecordNewsField instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.RecordNewsField.feedService")
  public static void injectFeedService(RecordNewsField instance, FeedService feedService) {
    instance.feedService = feedService;
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.RecordNewsField.feedAdapterFactory")
  public static void injectFeedAdapterFactory(RecordNewsField instance, FeedAdapterFactory feedAdapterFactory) {
    instance.feedAdapterFactory = feedAdapterFactory;
  }

  /**
   * The annotation names the field this setter fills.
   */
  @InjectedFieldSignature("com.talsatra.android.model.forms.RecordNewsField.loadEntryAvatarTaskProvider")
  public static void injectLoadEntryAvatarTaskProvider(RecordNewsField instance, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider) {
    instance.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
  }
}
