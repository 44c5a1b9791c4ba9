/*
 * Runs AccountValidationService.verifyConnectionSettings for one account inside an
 * ActivityBackedProgressDialogTask whose dialog shows the working string, with VerificationResult
 * as the task's result type.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;

import com.talsatra.android.R;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.VerificationResult;
import com.talsatra.android.service.AccountValidationService;
import com.talsatra.android.ui.SimpleTaskCallback;

import javax.inject.Inject;

/** Checks an account's server address and credentials against the server. */
public class VerifyTempoUrlTask extends ActivityBackedProgressDialogTask<VerificationResult> {

  @Inject
  AccountValidationService service;
  @Inject
  AccountDataDbProvider accountDataProvider;

  private final Account account;

  public VerifyTempoUrlTask(Account account, Context context, SimpleTaskCallback<VerificationResult> callback) {
    super(callback, R.string.working, context);
    // Injection has to happen here in the constructor because call() reads the injected service
    // field, which stays null until inject runs.
    getApplicationComponent().inject(this);
    this.account = account;
  }

  @Override
  public VerificationResult call() throws Exception {
    return service.verifyConnectionSettings(account);
  }
}
