/*
 * Dagger factory that builds a FileManager from the application, the FileService and Cryptography.
 * It resolves all three providers each time get runs, so every call yields a new FileManager.
 * create wraps the providers in a new factory, and newInstance takes ready objects.
 */
package com.talsatra.android.service;

import android.app.Application;

import com.talsatra.android.Cryptography;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileManager_Factory implements Factory<FileManager> {
  private final Provider<Application> appProvider;

  private final Provider<FileService> serviceProvider;

  private final Provider<Cryptography> securityProvider;

  public FileManager_Factory(
      Provider<Application> appProvider,
      Provider<FileService> serviceProvider,
      Provider<Cryptography> securityProvider) {
    this.appProvider = appProvider;
    this.serviceProvider = serviceProvider;
    this.securityProvider = securityProvider;
  }

  @Override
  public FileManager get() {
    // Arguments are fetched in constructor order. The bindings' scoping decides whether the
    // service and cryptography objects are shared between managers.
    return newInstance(appProvider.get(), serviceProvider.get(), securityProvider.get());
  }

  public static FileManager_Factory create(
      Provider<Application> appProvider,
      Provider<FileService> serviceProvider,
      Provider<Cryptography> securityProvider) {
    return new FileManager_Factory(appProvider, serviceProvider, securityProvider);
  }

  public static FileManager newInstance(
      Application app,
      FileService service,
      Cryptography security) {
    return new FileManager(app, service, security);
  }
}
