/*
 * Base activity for adding or editing one account. onCreate gets an AccountsViewModel, registers
 * observers for alert dialogs, delete success and delete errors, and then restores or loads the
 * account and mode. doValidateAccount runs VerifyTempoUrlTask. ValidateAccountCallback copies
 * server details from the result into the account, then either saves it, shows an error, starts
 * in-app browser auth, or switches protocol and retries. saveAccount inserts or updates the
 * account through AccountsProvider and finishes with RESULT_OK and an intent that carries the
 * update type and account id. The account field is shared state: the callback changes it,
 * onSaveInstanceState saves it, and every handler reads it.
 */
package com.talsatra.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindString;

import com.talsatra.android.R;
import com.talsatra.android.Throwables2;
import com.talsatra.android.Utils;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.AccountAuthAlertType;
import com.talsatra.android.model.TalsatraSiteResourceAccessException;
import com.talsatra.android.model.AuthAlertEvent;
import com.talsatra.android.model.TempoFilter;
import com.talsatra.android.model.VerificationResult;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.http.HttpUtils;
import com.talsatra.android.service.http.InAppBrowserAuthResponseException;
import com.talsatra.android.ui.fragments.AddEditAccountFragment;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;
import com.talsatra.android.ui.tasks.VerifyTempoUrlTask;
import com.talsatra.android.ui.viewmodels.AccountsViewModel;
import com.google.common.base.Preconditions;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The AddEditAccountActivity provides the UI for either adding a new account or editing an existing
 * one depending whether on not a existing account is passed in with the Intent which starts this
 * activity. The account info is provided to the user as form fields.
 */
public abstract class AddEditAccountActivity extends BaseTalsatraActivity implements
    AddEditAccountFragment.OnAddEditAccountFragmentListener {

  /**
   * Constants for the activity result. Errors, and activity results cancled will return RESULT_CANCELED
   * Successfully adding an account will return RESULT_ACCOUNT_ADDED, successfully updating the account
   * will return RESULT_ACCOUNT_UPDATED, successfully deleting the account will return RESULT_ACCOUNT_DELETED
   */
  public static final int RESULT_ACCOUNT_ADDED = Activity.RESULT_FIRST_USER;
  /**
   * These values are sent in the ACCOUNTS_UPDATE_TYPE extra, while the result code itself is
   * RESULT_OK; a new account gives RESULT_OK with ACCOUNTS_UPDATE_TYPE equal to RESULT_FIRST_USER.
   */
  public static final int RESULT_ACCOUNT_UPDATED = Activity.RESULT_FIRST_USER + 1;
  public static final int RESULT_ACCOUNT_DELETED = Activity.RESULT_FIRST_USER + 2;

  /**
   * Constants for the activity initialization. In ACCOUNTS_MODE_ADD, the activity was opened in
   * order to add an account. In ACCOUNTS_MODE_EDIT, the activity was opened in order to edit an
   * account.
   */
  public static final int ACCOUNTS_MODE_ADD = 1;
  public static final int ACCOUNTS_MODE_EDIT = 2;
  /**
   * In the two AUTH_FAILED modes, finishAfterBackPressed clears the current account id before
   * cancelling.
   */
  public static final int ACCOUNTS_MODE_AUTH_FAILED = 3;
  public static final int ACCOUNTS_MODE_AUTH_FAILED_KIOSK_MODE = 4;

  /**
   * Constants used to retrieve the instance state in the onCreate method
   */
  protected static final String INSTANCE_BUNDLE_CHANGES_MADE = "changesMade";
  /**
   * The same keys are written in onSaveInstanceState and read in initialize, so the two must stay
   * in step.
   */
  protected static final String INSTANCE_BUNDLE_ACCOUNT = "account";
  protected static final String INSTANCE_BUNDLE_MODE = "mode";

  /**
   * The ViewBinder fills these strings: onInvalidResult shows unknownHost and siteValidationError
   * in the fragment, and createDialog uses noDialogOption for its negative button.
   */
  @BindString(R.string.site_validation_error_message)
  String siteValidationError;
  @BindString(R.string.unknown_host)
  String unknownHost;
  @BindString(R.string.kiosk_remove_confirm_title)
  String removeDialogTitle;
  @BindString(R.string.delete_account_confirm)
  String deleteDialogBody;
  @BindString(R.string.delete_confirm_title)
  String deleteDialogTitle;
  @BindString(R.string.yes)
  String yesDialogOption;
  @BindString(R.string.no)
  String noDialogOption;
  @BindString(R.string.delete_account_error_message)
  String deleteAccountErrorMessage;

  /**
   * Must be injected before onCreate uses it to build the AccountsViewModel.
   */
  @Inject
  ViewModelProvider.Factory viewModelFactory;

  /**
   * Only saved and restored across recreation here; nothing in this class sets it.
   */
  protected boolean changesMade;
  protected int mode;
  protected Account account;
  @Inject
  AccountsProvider accounts;
  /**
   * May be null; onInvalidResult then falls back to handleServerError instead of showing the error
   * inline.
   */
  AddEditAccountFragment fragment;

  private AccountsViewModel accountsViewModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    accountsViewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountsViewModel.class);
    initializeObservers();
    initialize(savedInstanceState);
  }

  private void initializeObservers() {
    accountsViewModel.getAlertType().observe(this, new Observer<AccountAuthAlertType>() {
      @Override
      public void onChanged(AccountAuthAlertType alertType) {
        // Null values are skipped, so a cleared alert type opens no dialog.
        if (alertType != null) {
          createDialog(alertType);
        }
      }
    });
    accountsViewModel.getDeleteAccountSuccess().observe(this, new Observer<Long>() {
      @Override
      public void onChanged(Long accountId) {
        if (accountId != null) {
          onDeleteAccountSuccess(accountId);
        }
      }
    });
    accountsViewModel.getError().observe(this, new Observer<AccountsViewModel.AccountError>() {
      @Override
      public void onChanged(AccountsViewModel.AccountError errorCode) {
        // Only DELETE_FAILED produces a toast; other error codes are ignored by this activity.
        if (errorCode == AccountsViewModel.AccountError.DELETE_FAILED) {
          Toast.makeText(AddEditAccountActivity.this, R.string.delete_account_error_message, Toast.LENGTH_SHORT).show();
        }
      }
    });
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Runs on every start, so the title from the subclass is refreshed each time the activity
    // becomes visible.
    updateActionBar(getActionBarTitle(), 0);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable(INSTANCE_BUNDLE_ACCOUNT, account);
    outState.putBoolean(INSTANCE_BUNDLE_CHANGES_MADE, changesMade);
    outState.putInt(INSTANCE_BUNDLE_MODE, mode);
  }

  /**
   * Gets the appropriate instance information depending on whether the activity was launched with
   * an intent to create a new account, or edit an existing account
   */
  protected void initialize(Bundle instanceState) {
    // Saved state takes precedence over the intent, so a recreated activity keeps the account as
    // already changed by validation.
    if (instanceState != null) {
      account = instanceState.getParcelable(INSTANCE_BUNDLE_ACCOUNT);
      changesMade = instanceState.getBoolean(INSTANCE_BUNDLE_CHANGES_MADE);
      mode = instanceState.getInt(INSTANCE_BUNDLE_MODE);
    } else {
      Intent intent = getIntent();
      // A missing mode extra means add mode.
      mode = intent.getIntExtra("ACCOUNTS_MODE", ACCOUNTS_MODE_ADD);
      account = intent.getParcelableExtra("ACCOUNT");
      if (account == null) {
        // Without an ACCOUNT_ID extra the lookup uses -1; if getAccount returns null, a blank
        // account with an empty server is built, so on this path account is never null.
        Long id = intent.getLongExtra("ACCOUNT_ID", -1);
        account = accounts.getAccount(id);
        if (account == null) {
          account = new Account.AccountBuilder().server("").build();
        }
      }
    }
  }


  /**
   * Validates the entered account info against the server.
   */
  @Override
  public void doValidateAccount() {
    // Runs asynchronously; the outcome arrives in ValidateAccountCallback, which changes this same
    // account object.
    new VerifyTempoUrlTask(account, this, new ValidateAccountCallback()).execute();
  }

  /**
   * HTTP authentication errors reported to this activity are ignored.
   */
  @Override
  protected void handleOnHttpAuthenticationError(String realm, boolean sSOStillValid) {
    //do nothing
  }

  protected void handleInAppBrowserAuthChallenge(Throwable throwable) {
    // Any other throwable is dropped without feedback.
    if(!(throwable instanceof InAppBrowserAuthResponseException)) {
      return;
    }

    InAppBrowserAuthResponseException inAppBrowserAuthResponseException = (InAppBrowserAuthResponseException) throwable;
    Intent newIntent = intentProvider.createInAppBrowserAuthIntent(this, inAppBrowserAuthResponseException.getTokenUrl());
    newIntent.putExtra("ACCOUNT", account);
    // The account travels with the intent, and the request id comes from
    // R.id.in_app_browser_auth_add_account through Utils.toRequestId.
    startActivityForResult(newIntent, Utils.toRequestId(R.id.in_app_browser_auth_add_account));
  }

  /**
   * Copies the server URI, identity and cookie support from the verification result into the account.
   */
  void updateAccountFromResult(VerificationResult result, Account account) {
    // Fails fast with a NullPointerException before any field is touched.
    Preconditions.checkNotNull(account);

    // A null server URI or identity leaves the account's current value unchanged.
    if (result.getServerUri() != null) {
      Timber.d("New server URI: %s", result.getServerUri());
      account.setServer(result.getServerUri());
    }

    if (result.getIdentity() != null) {
      account.setIdentity(result.getIdentity());
    }
    // Cookie support is always overwritten, unlike the server and identity.
    account.setSupportsCookies(result.isSupportsCookies());

    // When cookies are not supported, cookies already stored in the account's jar are dropped.
    if (!account.isSupportsCookies()) {
      account.getCookieJar().clear();
    }
  }

  /**
   * Called when successfully validation the account results in a valid response
   */
  protected void onValidResult(VerificationResult result) {
    Timber.d("Valid result");
    // Saves the account field, which the callback has already updated from this result.
    saveAccount(account);
  }

  /**
   * Called when the specified account info results in an invalid response
   */
  protected void onInvalidResult(VerificationResult result) {
    Timber.d(result.getException(), "Invalid result");
    // Checked in order: a connection failure shows unknownHost, a site access exception shows
    // siteValidationError, and anything else, or a missing fragment, goes to handleServerError.
    if (fragment != null && Throwables2.isConnectionException(result.getException())) {
      fragment.showServerError(unknownHost);
    } else if (fragment != null && result.getException() instanceof TalsatraSiteResourceAccessException) {
      fragment.showServerError(siteValidationError);
    } else {
      handleServerError(result.getException());
    }
  }

  /**
   * Called when the account info results in a UntrustedServerCA verification result
   */
  protected void onUntrustedServerCA() {
    showErrorDialog(R.string.server_error_title, R.string.untrusted_server_ca);
  }

  /**
   * Called when the account info results in an InvalidCertificate verification result
   */
  protected void onInvalidCertificate() {
    showErrorDialog(R.string.server_error_title, R.string.unknown_host_cert_based_auth);
  }

  /**
   * Called when the account info results in an HttpAuthChallenge error.
   */
  protected void onHttpAuthChallengeResult(VerificationResult result) {
    Timber.d("HTTP auth challenge");
    // Also used for the MaintenanceWindowActive outcome, so both end in handleServerError.
    handleServerError(result.getException());
  }

  /**
   * Called when the account info results in a WebAuthChallenge error.
   */
  protected void onWebAuthChallengeResult(VerificationResult result) {
    Timber.d("Web auth challenge");
    handleServerError(result.getException());
  }

  abstract String getActionBarTitle();

  @Override
  public void doDeleteAccount(Account account) {
    // The view model's LiveData drives the rest: an alert type opens createDialog, and a deleted
    // id calls onDeleteAccountSuccess.
    accountsViewModel.clickedOnDeleteAccount(account);
  }

  @Override
  public void onBackPressed() {
    // The keyboard is hidden before the activity finishes.
    dismissKeyboard();
    finishAfterBackPressed();
}

  private void finishAfterBackPressed() {
    if (mode == ACCOUNTS_MODE_AUTH_FAILED ||
        mode == ACCOUNTS_MODE_AUTH_FAILED_KIOSK_MODE) {
      accounts.setCurrentAccountId(null);
    }

    // Back always cancels, whatever the mode.
    setResult(Activity.RESULT_CANCELED);
    finish();
  }

  /**
   * Called after successfully removing the account. This will notify the accounts page which
   * account was deleted.
   */
  void onDeleteAccountSuccess(Long accountId) {
    Intent intent = new Intent();
    // Sends the deleted account's id back with RESULT_ACCOUNT_DELETED as the update type.
    intent.putExtra("ACCOUNTS_UPDATE_TYPE", RESULT_ACCOUNT_DELETED);
    intent.putExtra("ACCOUNT_UPDATED_ID", accountId);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  /**
   * Shows an dialog to the user that whichever message is passed in from the strings.xml file.
   */
  protected AlertDialog showErrorDialog(int title, int message) {
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(AddEditAccountActivity.this);
    // The only button just dismisses the dialog; no state changes.
    dialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        dialog.dismiss();
      }
    });

    dialogBuilder.setTitle(getString(title)).setMessage(getString(message));

    AlertDialog addAccountErrorDialog = dialogBuilder.create();
    // Shown immediately and returned so a caller can keep or dismiss it.
    addAccountErrorDialog.show();
    return addAccountErrorDialog;
  }

  /**
   * Saves the specified account to the sql database.
   */
  protected void saveAccount(final Account account) {
    try {
      Intent intent = new Intent();
      boolean success;
      // A null id means the account was never stored, so it is inserted; otherwise it is updated.
      if (account.getId() == null) {
        long id = accounts.addAccount(account);
        // Metrics are logged only after an insert.
        accounts.logMetrics();
        success = true;
        intent.putExtra("ACCOUNTS_UPDATE_TYPE", RESULT_ACCOUNT_ADDED);
        intent.putExtra("ACCOUNT_UPDATED_ID", id);
        // A negative id counts as failure; for example, id -1 makes success false, which throws
        // and shows the generic account error.
        success &= id >= 0;
      } else {
        success = accounts.updateAccount(account);
        intent.putExtra("ACCOUNTS_UPDATE_TYPE", RESULT_ACCOUNT_UPDATED);
        intent.putExtra("ACCOUNT_UPDATED_ID", account.getId());
      }

      if (!success) {
        // Thrown so the failure reaches the same catch block and shows the generic error dialog.
        throw new Exception("Failed to update database.");
      }

      setResult(Activity.RESULT_OK, intent);
      // Search history is cleared only after a successful save, just before finishing.
      clearSearchHistory(this);
      finish();
    }
    catch (Exception e) {
      // A constraint violation, such as saving an account that conflicts with an existing row,
      // gets the duplicate-account dialog; every other failure gets the generic one.
      if (e instanceof SQLiteConstraintException) {
        showErrorDialog(R.string.duplicate_account_title, R.string.duplicate_account_message);
      } else {
        showErrorDialog(R.string.account_error_title, R.string.account_error_message);
      }
    }
  }

  private class ValidateAccountCallback implements SimpleTaskCallback<VerificationResult> {

    @Override
    public void onTaskException(Exception exception) {
      handleServerError(exception);
    }

    @Override
    public void onTaskSuccess(VerificationResult result) {
      // The account is updated before the outcome is checked, so even invalid outcomes change its
      // server, identity and cookie settings.
      updateAccountFromResult(result, account);

      // A default filter is taken from the result only when the account has no filter yet.
      if (account.getLastFilterHref() == null && result.getDefaultFilter() != null) {
        TempoFilter defaultFilter = result.getDefaultFilter();
        account.setLastFilterHref(defaultFilter.getHref());
        account.setLastFilterRel(defaultFilter.getRel());
      }

      VerificationResult.Outcome outcome = result.getOutcome();

      if (outcome == VerificationResult.Outcome.Valid) {
        onValidResult(result);
      } else if (outcome == VerificationResult.Outcome.MaintenanceWindowActive) {
        onHttpAuthChallengeResult(result);
      } else if (outcome == VerificationResult.Outcome.InAppBrowserAuthChallenge) {
        handleInAppBrowserAuthChallenge(result.getException());
      } else if (outcome == VerificationResult.Outcome.WebAuthChallenge) {
        onWebAuthChallengeResult(result);
      } else if (outcome == VerificationResult.Outcome.HttpAuthChallenge) {
        onHttpAuthChallengeResult(result);
      } else if (outcome == VerificationResult.Outcome.InvalidSite) {
        onInvalidResult(result);
      } else if (outcome == VerificationResult.Outcome.UntrustedServerCA) {
        onUntrustedServerCA();
      } else if (outcome == VerificationResult.Outcome.InvalidCertificate) {
        onInvalidCertificate();
      } else if (account.getServer().getScheme().equalsIgnoreCase(HttpUtils.Scheme.https.toString())) {
          account.switchProtocol();
          // Validate the account again, this time with the other protocol.
          doValidateAccount();
      } else {
          // The protocol is switched before reporting, so the account kept in state carries the
          // switched scheme.
          account.switchProtocol();
          onInvalidResult(result);
      }
    }

    @Override
    public void onTaskFinally(InjectingAsyncTask<?> task) {
      //do nothing
    }
  }

  private void dismissKeyboard() {
    View view = getCurrentFocus();
    // Does nothing when no view has focus.
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }


  /**
   * Creates the confirmation dialog for the given alert type.
   */
  private void createDialog(final AccountAuthAlertType alertType) {
    // For the kiosk-mode delete alert, the message is formatted with the identity of the account
    // looked up by id; other alerts use their message as it stands.
    Boolean isDeleteKioskModeDialog = alertType.getAlert() == AuthAlertEvent.DELETE_ACCOUNT_KIOSK_MODE;
    final String dialogBody = isDeleteKioskModeDialog
        ? getString(alertType.getAlert().getDialogMessage(), accounts.getAccount(alertType.getAccountId()).getIdentity())
        : getString(alertType.getAlert().getDialogMessage());

    // The negative button and a plain dismiss both report false to the view model; only the
    // positive button reports true.
    new AlertDialog.Builder(this).setTitle(getString(alertType.getAlert().getDialogTitle()))
        .setMessage(dialogBody)
        .setPositiveButton(getString(alertType.getAlert().getPositiveButton()), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            accountsViewModel.onDialogDismissed(true, alertType);
          }
        })
        .setNegativeButton(noDialogOption, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            accountsViewModel.onDialogDismissed(false, alertType);
          }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        accountsViewModel.onDialogDismissed(false, alertType);
      }
    }).show();
  }
}
