/*
 * Sets the submitter field of an OfflineSubmissionWorker from a PendingFormSubmitter provider.
 * injectMembers asks the provider once per call and passes the result to injectSubmitter, which
 * writes the field directly.
 */
package com.talsatra.android.background;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OfflineSubmissionWorker_MembersInjector implements MembersInjector<OfflineSubmissionWorker> {
  private final Provider<PendingFormSubmitter> submitterProvider;

  public OfflineSubmissionWorker_MembersInjector(Provider<PendingFormSubmitter> submitterProvider) {
    this.submitterProvider = submitterProvider;
  }

  public static MembersInjector<OfflineSubmissionWorker> create(Provider<PendingFormSubmitter> submitterProvider) {
    return new OfflineSubmissionWorker_MembersInjector(submitterProvider);
  }

  @Override
  public void injectMembers(OfflineSubmissionWorker instance) {
    injectSubmitter(instance, submitterProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.background.OfflineSubmissionWorker.submitter")
  public static void injectSubmitter(OfflineSubmissionWorker instance, PendingFormSubmitter submitter) {
    // The field must be visible within the package for this assignment to compile.
    instance.submitter = submitter;
  }
}
