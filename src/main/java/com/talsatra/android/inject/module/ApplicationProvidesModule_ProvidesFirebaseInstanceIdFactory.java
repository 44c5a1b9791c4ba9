/*
 * Hands out the FirebaseInstanceId returned by the module's providesFirebaseInstanceId, checked to
 * be non-null before it reaches the caller.
 */
package com.talsatra.android.inject.module;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationProvidesModule_ProvidesFirebaseInstanceIdFactory implements Factory<FirebaseInstanceId> {
  private final ApplicationProvidesModule module;

  public ApplicationProvidesModule_ProvidesFirebaseInstanceIdFactory(ApplicationProvidesModule module) {
    this.module = module;
  }

  /**
   * Delegates to the static method, so get() and direct static calls share the same null check.
   */
  @Override
  public FirebaseInstanceId get() {
    return providesFirebaseInstanceId(module);
  }

  public static ApplicationProvidesModule_ProvidesFirebaseInstanceIdFactory create(ApplicationProvidesModule module) {
    return new ApplicationProvidesModule_ProvidesFirebaseInstanceIdFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException with the message below.
   */
  public static FirebaseInstanceId providesFirebaseInstanceId(ApplicationProvidesModule instance) {
    return Preconditions.checkNotNull(instance.providesFirebaseInstanceId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
