/*
 * Lets the user enter or change an account's HTTP username and password, with controls that vary
 * by an int mode passed in the fragment arguments. newInstance packs the account, mode and
 * external-link flag; onCreate reads them back. onActivityCreated then, in order, decides
 * remember-me visibility, fills views from the account, attaches listeners, applies kiosk and mode
 * adjustments, and disables the next button. Text edits write straight into the account's HttpAuth
 * and set changesMade, which together with isCompleteAccount gates the next button.
 * RememberMeCallback runs VerifyRememberMeSupportedTask through the LoaderManager and shows or
 * hides the remember-me box from its result.
 */
package com.talsatra.android.ui.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.loader.content.Loader;

import butterknife.BindString;
import butterknife.BindView;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.HttpAuth;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.http.HttpUtils;
import com.talsatra.android.ui.tasks.SafeLoaderResult;
import com.talsatra.android.ui.tasks.VerifyRememberMeSupportedTask;
import com.talsatra.android.ui.tasks.framework.SafeLoaderCallbacks;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import org.springframework.util.ObjectUtils;

import timber.log.Timber;

public class EditAccountFragment extends AddEditAccountFragment {

  /**
   * Path segment appended to the account's server context URI to build the page opened by the
   * forgot-password link.
   */
  private static final String FORGOT_PASSWORD_PATH = "forgotpasswordrequest";
  /**
   * Argument keys for newInstance and onCreate; the account key is the literal "accountParam" in
   * both places and must stay identical.
   */
  private static final String MODE_PARAM = "modeParam";
  private static final String EXTERNAL_LINK_PARAM = "externalLinkParam";

  private boolean isFromExternalLink;
  /**
   * Branches below test 1, 2, 3 and 4; any other value, including 0 when no arguments were set,
   * skips every mode-specific step.
   */
  private int mode;

  @SuppressWarnings("unused") @BindView(R.id.server_address) TextView serverAddress;
  @SuppressWarnings("unused") @BindView(R.id.username_input_layout) TextInputLayout usernameTextInputLayout;
  @SuppressWarnings("unused") @BindView(R.id.password_input_layout) TextInputLayout passwordTextInputLayout;
  @SuppressWarnings("unused") @BindView(R.id.password) EditText password;
  @SuppressWarnings("unused") @BindView(R.id.username) EditText username;
  @SuppressWarnings("unused") @BindView(R.id.http_warning) TextView httpWarning;
  @SuppressWarnings("unused") @BindView(R.id.remember_me) CheckBox rememberMe;
  @SuppressWarnings("unused") @BindView(R.id.forgot_password) TextView forgotPassword;

  @BindString(R.string.save_button) String saveButtonLabel;
  @BindString(R.string.add_account_bottom_button) String addButton;
  @BindString(R.string.sign_in_button) String signInButtonLabel;

  @Inject public IntentProvider intentProvider;

  /**
   * One callback instance serves every initLoader call made with the remember-me loader id.
   */
  private RememberMeCallback rememberMeCallback = new RememberMeCallback();

  public static EditAccountFragment newInstance(Account account, int mode, boolean isFromExternalLink) {

    EditAccountFragment fragment = new EditAccountFragment();
    Bundle args = new Bundle();
    args.putParcelable("accountParam", account);
    args.putInt(MODE_PARAM, mode);
    args.putBoolean(EXTERNAL_LINK_PARAM, isFromExternalLink);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);

    Bundle args = getArguments();
    // Without arguments the account field is left as it was, mode stays 0 and isFromExternalLink
    // stays false.
    if (args != null) {
      account = args.getParcelable("accountParam");
      mode = args.getInt(MODE_PARAM);
      isFromExternalLink = args.getBoolean(EXTERNAL_LINK_PARAM);
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.edit_account_menu, menu);

    // Can't delete an account you're adding!
    if (mode == 1) {
      menu.removeItem(R.id.menu_delete_account);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The result of super is ignored, and true is returned only for the delete item.
    super.onOptionsItemSelected(item);
    switch (item.getItemId()) {
      case R.id.menu_delete_account:
        listener.doDeleteAccount(account);
        return true;
      default:
        break;
    }

    return false;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Order matters. configureViews fills the text fields before configureListeners attaches the
    // text watchers, so the prefill does not set changesMade. The kiosk and mode steps run after
    // the listeners are attached.
    verifyRememberMeSupported();
    configureViews();
    configureListeners();

    // adjust UI based on mode
    if (preferences.isKioskModeEnabled()) {
      configureKioskModeViews();
    }
    // Runs after the kiosk step, so its label wins. For example, in kiosk mode with a hardcoded
    // URL and mode 1, the button ends up with addButton, not signInButtonLabel; mode 4 sets no
    // label here and keeps the kiosk one.
    switch (mode) {
      case 2:
        stepperOne.setVisibility(View.GONE);
        stepperTwo.setVisibility(View.GONE);
        // Moves the cursor to the end of the prefilled password so typing appends to it.
        password.setSelection(password.getText().length());
        nextButton.setText(saveButtonLabel);
        password.requestFocus();
        break;
      case 3:
        stepperOne.setVisibility(View.GONE);
        stepperTwo.setVisibility(View.GONE);
        nextButton.setText(signInButtonLabel);
        password.requestFocus();
        break;
      case 1:
        username.setSelection(username.getText().length());
        nextButton.setText(addButton);
        username.requestFocus();
        // Steppers are hidden in mode 1 whenever a hardcoded URL is set, whether or not kiosk mode
        // is on.
        if (!Utils.isStringBlank(preferences.getHardcodedURL())) {
          stepperOne.setVisibility(View.GONE);
          stepperTwo.setVisibility(View.GONE);
        }
        break;
      default:
        break;
    }

    // Next starts disabled; only a real edit through the text watcher can enable it.
    refreshUI(false);
  }

  private void configureViews() {
    serverAddress.setText(account.getServerDisplay());
    httpWarning.setVisibility(HttpUtils.isHttpMode(account.getServer()) ? View.VISIBLE : View.GONE);
    HttpAuth httpAuth = account.getHttpAuth();
    // With no HttpAuth both fields stay empty, and later edits are dropped by the watcher, which
    // logs an error.
    if (httpAuth != null) {
      username.setText(httpAuth.getUsername());
      password.setText(httpAuth.getPassword());
    }
    // This is the only place the link visibility is set, so when the preference is off the link
    // keeps whatever visibility the layout gives it.
    if (preferences.isShowForgotPasswordLinkEnabled()) {
      forgotPassword.setVisibility(View.VISIBLE);
    }
  }

  private void configureListeners() {
    goBackButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onBackPressed();
      }
    });

    View.OnClickListener nextClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.doValidateAccount();
      }
    };

    nextButton.setOnClickListener(nextClickListener);
    // The box is checked before its listener is attached, so this initial state does not call
    // setRememberMeEnabled.
    rememberMe.setChecked(account.isRememberMeEnabled());
    rememberMe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        account.setRememberMeEnabled(isChecked);
      }
    });

    forgotPassword.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Uri.withAppendedPath encodes and appends the segment. For example, a context URI ending
        // in /app becomes /app/forgotpasswordrequest.
        Uri uri = Uri.withAppendedPath(account.getServerWithContext(), FORGOT_PASSWORD_PATH);
        startActivity(intentProvider.createWebBrowserIntent(uri));
      }
    });

    configureEditorActionListener(nextButton, password);
    configureTextChangedListener(username);
    configureTextChangedListener(password);
  }

  private void configureTextChangedListener(EditText editText) {
    // One watcher class serves both fields, told apart by view id.
    final boolean isPassWord = editText.getId() == R.id.password;
    editText.addTextChangedListener(new TextWatcher() {
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      public void afterTextChanged(Editable s) {
        HttpAuth httpAuth = account.getHttpAuth();
        if (httpAuth == null) {
          Timber.e(new NullPointerException(), "httpAuth was not defined. Not handling textChange.");
          return;
        }
        // Check to see changes have actually been made
        final String newValue = s.toString();
        // Compares against the value stored before this edit, so setting a field to its current
        // text leaves changesMade alone.
        final String oldValue = isPassWord ? httpAuth.getPassword() : httpAuth.getUsername();
        // The flag only ever turns on. Typing a character and then deleting it still leaves
        // changesMade true.
        changesMade = changesMade || !ObjectUtils.nullSafeEquals(oldValue, newValue);

        if (isPassWord) {
          httpAuth.setPassword(newValue);
        } else {
          httpAuth.setUsername(newValue);
        }

        // Next is enabled only when something changed and isCompleteAccount holds.
        refreshUI(changesMade);
      }
    });
  }

  private void configureKioskModeViews() {
    // A non-blank hardcoded URL hides the server address, its label and the HTTP warning.
    if (!Utils.isStringBlank(preferences.getHardcodedURL())) {
      serverAddress.setVisibility(View.GONE);
      labelServerAddress.setVisibility(View.GONE);
      httpWarning.setVisibility(View.GONE);
      nextButton.setText(signInButtonLabel);
    }

    // Prefill the username from the account identity in kiosk mode
    if (mode == 4) {
      // Replaces any existing HttpAuth with a new one built from the server host, so earlier
      // credentials are discarded. The username is set on the model before setText, so the watcher
      // sees no change.
      HttpAuth httpAuth = new HttpAuth(account.getServer().getHost());
      account.setHttpAuth(httpAuth);
      account.getHttpAuth().setUsername(account.getIdentity());
      username.setText(httpAuth.getUsername());
      password.setText(httpAuth.getPassword());
    }
  }

  private void verifyRememberMeSupported() {
    // Kiosk mode hides remember-me for every mode and starts no loader.
    if (preferences.isKioskModeEnabled()) {
      refreshRememberMeCheckbox(false);
      return;
    }

    // verify remember me support
    switch (mode) {
      // Mode 1 asks the server only when opened from an external link; otherwise visibility
      // follows the account's own flag. Modes 2 and 3 always ask, and other modes leave the box as
      // laid out.
      case 1:
        if (isFromExternalLink) {
          // initLoader reuses a live loader with this id instead of starting another.
          getLoaderManager().initLoader(R.id.remember_me_loader, null, rememberMeCallback);
        } else {
          refreshRememberMeCheckbox(account.isRememberMeEnabled());
        }
        break;
      case 3:
      case 2:
        getLoaderManager().initLoader(R.id.remember_me_loader, null, rememberMeCallback);
        break;
      default:
        break;
    }
  }

  private void refreshRememberMeCheckbox(boolean visible) {
    rememberMe.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  private void refreshUI(boolean enableNext) {
    nextButton.setEnabled(enableNext && account.isCompleteAccount());
  }

  @Override
  public void showServerError(String errorMsg) {
    // Server errors are shown under the password field.
    passwordTextInputLayout.setError(errorMsg);
  }

  @Override
  int getLayoutId() {
    return R.layout.edit_account_fragment;
  }

  private class RememberMeCallback extends SafeLoaderCallbacks<Boolean> {

    /**
     * Offline failures change neither the checkbox nor the account flag.
     */
    @Override
    protected void onOfflineException(Throwable ex) {
      // No-op
    }

    @Override
    public Loader<SafeLoaderResult<Boolean>> onCreateLoader(int id, Bundle args) {

      // The task is built from the account as it is when the loader is created.
      return new VerifyRememberMeSupportedTask(account, getActivity(), accountValidationService);
    }

    @Override
    public void onLoadSuccess(Boolean result, Loader<?> loader) {

      // set the remember me flag if missing from deep link
      if (!result) {
        account.setRememberMeEnabled(false);
      } else {
        if (isFromExternalLink) {
          account.setRememberMeEnabled(true);
          // setChecked fires the change listener, which writes true to the account again.
          rememberMe.setChecked(true);
        }
      }

      refreshRememberMeCheckbox(result);
    }

    @Override
    public void onLoadFailure(Exception ex, Loader<?> loader) {
      // Any failure hides the box and clears the flag, so remember-me cannot stay enabled after an
      // unverified check.
      refreshRememberMeCheckbox(false);
      account.setRememberMeEnabled(false);
    }

    @Override
    public void onLoadFinally(Loader<?> loader) {
      // Destroying the loader after each outcome means the next initLoader with this id starts a
      // fresh task rather than returning the old result.
      getLoaderManager().destroyLoader(loader.getId());
    }
  }
}
