/*
 * Dagger factory that creates a new DiagnosticsService around the DiagnosticTree its provider
 * returns, on every get call. create wraps a given provider in a new factory; newInstance builds
 * the service directly from a tree.
 */
package com.talsatra.android.service;

import com.talsatra.android.logging.DiagnosticTree;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosticsService_Factory implements Factory<DiagnosticsService> {
  private final Provider<DiagnosticTree> diagnosticTreeProvider;

  public DiagnosticsService_Factory(Provider<DiagnosticTree> diagnosticTreeProvider) {
    this.diagnosticTreeProvider = diagnosticTreeProvider;
  }

  @Override
  public DiagnosticsService get() {
    // The tree is fetched on each call, so whether services share one tree depends on that
    // provider's binding.
    return newInstance(diagnosticTreeProvider.get());
  }

  public static DiagnosticsService_Factory create(Provider<DiagnosticTree> diagnosticTreeProvider) {
    return new DiagnosticsService_Factory(diagnosticTreeProvider);
  }

  public static DiagnosticsService newInstance(DiagnosticTree diagnosticTree) {
    return new DiagnosticsService(diagnosticTree);
  }
}
