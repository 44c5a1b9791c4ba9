/*
 * Fills the injected fields of a DynamicGridField. The intent provider, file manager and image
 * loader that GridField declares are set through GridField_MembersInjector's static methods, and
 * the session declared here is set through injectSession. Each injectMembers call takes one
 * instance from each of the four providers.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.ImageLoader;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DynamicGridField_MembersInjector implements MembersInjector<DynamicGridField> {
  private final Provider<IntentProvider> intentProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SessionManager> sessionProvider;

  public DynamicGridField_MembersInjector(
      Provider<IntentProvider> intentProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SessionManager> sessionProvider) {
    this.intentProvider = intentProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<DynamicGridField> create(
      Provider<IntentProvider> intentProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SessionManager> sessionProvider) {
    return new DynamicGridField_MembersInjector(intentProvider, fileManagerProvider, imageLoaderProvider, sessionProvider);
  }

  @Override
  public void injectMembers(DynamicGridField instance) {
    // Reuses the static setters of the parent class's injector for the fields GridField declares,
    // so this injector does not repeat that assignment code.
    GridField_MembersInjector.injectIntentProvider(instance, intentProvider.get());
    GridField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    GridField_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.DynamicGridField.session")
  public static void injectSession(DynamicGridField instance, SessionManager session) {
    // Writes the field directly, which compiles because session is package-visible and this class
    // is in the same package.
    instance.session = session;
  }
}
