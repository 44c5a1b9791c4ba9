/*
 * Creates DiagnosticTree objects by resolving a Context from its provider and calling the
 * DiagnosticTree constructor, making a new tree on each get().
 */
package com.talsatra.android.logging;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosticTree_Factory implements Factory<DiagnosticTree> {
  private final Provider<Context> contextProvider;

  public DiagnosticTree_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DiagnosticTree get() {
    return newInstance(contextProvider.get());
  }

  public static DiagnosticTree_Factory create(Provider<Context> contextProvider) {
    return new DiagnosticTree_Factory(contextProvider);
  }

  /**
   * There is no null check, unlike the module-backed factories, because a constructor cannot
   * return null.
   */
  public static DiagnosticTree newInstance(Context context) {
    return new DiagnosticTree(context);
  }
}
