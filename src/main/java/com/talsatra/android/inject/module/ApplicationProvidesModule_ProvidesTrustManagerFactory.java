/*
 * Supplies the X509TrustManager returned by the module's providesTrustManager, throwing a
 * NullPointerException if it is null.
 */
package com.talsatra.android.inject.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.X509TrustManager;

public final class ApplicationProvidesModule_ProvidesTrustManagerFactory implements Factory<X509TrustManager> {
  private final ApplicationProvidesModule module;

  public ApplicationProvidesModule_ProvidesTrustManagerFactory(ApplicationProvidesModule module) {
    this.module = module;
  }

  /**
   * Calls the module each time, and this class keeps no X509TrustManager.
   */
  @Override
  public X509TrustManager get() {
    return providesTrustManager(module);
  }

  /**
   * Same as the constructor.
   */
  public static ApplicationProvidesModule_ProvidesTrustManagerFactory create(ApplicationProvidesModule module) {
    return new ApplicationProvidesModule_ProvidesTrustManagerFactory(module);
  }

  /**
   * A static form with the same check, callable without building a factory.
   */
  public static X509TrustManager providesTrustManager(ApplicationProvidesModule instance) {
    return Preconditions.checkNotNull(instance.providesTrustManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
