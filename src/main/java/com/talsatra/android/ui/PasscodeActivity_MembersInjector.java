/*
 * Sets the eight injected fields of a PasscodeActivity for Dagger. Providers are stored at
 * construction; injectMembers calls each one's get once and assigns the result through a matching
 * static method. Every field is declared by PasscodeActivity itself, so no superclass injector is
 * called. The fields must be set before onCreate, which reads preferences and inputManager.
 */
package com.talsatra.android.ui;

import android.view.inputmethod.InputMethodManager;

import com.talsatra.android.Cryptography;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PasscodeActivity_MembersInjector implements MembersInjector<PasscodeActivity> {
  /**
   * There is one provider per injected field and each type appears only once, so the constructor
   * order cannot mix up two fields of the same type.
   */
  private final Provider<Cryptography> cryptoProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<FeedService> serviceProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<InputMethodManager> inputManagerProvider;

  /**
   * Arguments follow the order of PasscodeActivity's injected field declarations and are stored
   * without checks.
   */
  public PasscodeActivity_MembersInjector(
      Provider<Cryptography> cryptoProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<FeedService> serviceProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ActivityLock> lockProvider,
      Provider<SessionManager> sessionProvider,
      Provider<InputMethodManager> inputManagerProvider) {
    this.cryptoProvider = cryptoProvider;
    this.preferencesProvider = preferencesProvider;
    this.serviceProvider = serviceProvider;
    this.accountsProvider = accountsProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.lockProvider = lockProvider;
    this.sessionProvider = sessionProvider;
    this.inputManagerProvider = inputManagerProvider;
  }

  /**
   * Forwards its eight providers to the constructor in the same order.
   */
  public static MembersInjector<PasscodeActivity> create(
      Provider<Cryptography> cryptoProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<FeedService> serviceProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ActivityLock> lockProvider,
      Provider<SessionManager> sessionProvider,
      Provider<InputMethodManager> inputManagerProvider) {
    return new PasscodeActivity_MembersInjector(cryptoProvider, preferencesProvider, serviceProvider, accountsProvider, fileManagerProvider, lockProvider, sessionProvider, inputManagerProvider);
  }

  /**
   * Fields are set in declaration order. If a provider throws, the fields after it remain unset;
   * for example, a failing lockProvider leaves session and inputManager null.
   */
  @Override
  public void injectMembers(PasscodeActivity instance) {
    injectCrypto(instance, cryptoProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectService(instance, serviceProvider.get());
    injectAccounts(instance, accountsProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectLock(instance, lockProvider.get());
    injectSession(instance, sessionProvider.get());
    injectInputManager(instance, inputManagerProvider.get());
  }

  /**
   * Each inject method writes the one field named in its InjectedFieldSignature. Being public and
   * static, each can also be called on its own to set a single field.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.PasscodeActivity.crypto")
  public static void injectCrypto(PasscodeActivity instance, Cryptography crypto) {
    instance.crypto = crypto;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.PasscodeActivity.preferences")
  public static void injectPreferences(PasscodeActivity instance, TalsatraPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.PasscodeActivity.service")
  public static void injectService(PasscodeActivity instance, FeedService service) {
    instance.service = service;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.PasscodeActivity.accounts")
  public static void injectAccounts(PasscodeActivity instance, AccountsProvider accounts) {
    instance.accounts = accounts;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.PasscodeActivity.fileManager")
  public static void injectFileManager(PasscodeActivity instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  /**
   * The ActivityLock set here is the one that submit and onWrongPasscode unlock; it is shared with
   * other screens only if the provider hands out the same instance.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.PasscodeActivity.lock")
  public static void injectLock(PasscodeActivity instance, ActivityLock lock) {
    instance.lock = lock;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.PasscodeActivity.session")
  public static void injectSession(PasscodeActivity instance, SessionManager session) {
    instance.session = session;
  }

  /**
   * inputManager is used both to show the keyboard in onCreate and to hide it in finishWithResult.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.PasscodeActivity.inputManager")
  public static void injectInputManager(PasscodeActivity instance, InputMethodManager inputManager) {
    instance.inputManager = inputManager;
  }
}
