/*
 * Loads, on a loader background thread, whether the server supports remember-me for the given
 * account, returning the validation service's answer as is.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;

import com.talsatra.android.model.Account;
import com.talsatra.android.service.AccountValidationService;

public class VerifyRememberMeSupportedTask extends SafeAsyncTaskLoader<Boolean> {
  private final AccountValidationService service;
  private final Account accountToValidate;

  public VerifyRememberMeSupportedTask(Account accountToValidate, Context context, AccountValidationService service) {
    super(context);
    this.service = service;
    this.accountToValidate = accountToValidate;
  }

  @Override
  public Boolean safeLoadInBackground() {
    return service.retrieveServerRememberMeSetting(accountToValidate);
  }
}
