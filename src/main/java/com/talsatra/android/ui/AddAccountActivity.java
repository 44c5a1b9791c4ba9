package com.talsatra.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.model.HttpAuth;
import com.talsatra.android.model.VerificationResult;
import com.talsatra.android.ui.fragments.AddAccountFragment;
import com.talsatra.android.ui.fragments.AddEditAccountFragment;
import com.talsatra.android.ui.fragments.EditAccountFragment;

import butterknife.ButterKnife;

/**
 * Adds an account in two steps: the server address (validated against the server), then the user
 * name and password (validated by signing in). Returns RESULT_OK with "ACCOUNTS_UPDATE_TYPE" 1 and
 * the new account's id in "ACCOUNT_UPDATED_ID".
 */
public class AddAccountActivity extends AddEditAccountActivity {

    private static final String TAG_SERVER_STEP = "addAccountServer";
    private static final String TAG_USER_STEP = "addAccountUser";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        setContentView(container);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (savedInstanceState == null) {
            account.setRequiresServerValidation(true);
            fragment = AddAccountFragment.newInstance(account);
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, TAG_SERVER_STEP).commit();
        } else {
            fragment = (AddEditAccountFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
    }

    @Override
    String getActionBarTitle() {
        return getString(R.string.add_account_bottom_button);
    }

    private boolean isServerStep() {
        return fragment instanceof AddAccountFragment;
    }

    private void showUserStep() {
        // The user step edits the account's credentials for the validated server.
        if (account.getHttpAuth() == null) {
            account.setHttpAuth(new HttpAuth(account.getServer().getHost()));
        }
        fragment = EditAccountFragment.newInstance(account, ACCOUNTS_MODE_ADD, false);
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.fragment_container, fragment, TAG_USER_STEP)
            .addToBackStack(TAG_USER_STEP)
            .commit();
    }

    @Override
    protected void onValidResult(VerificationResult result) {
        // A valid server still needs a user before the account is saved.
        if (isServerStep()) {
            showUserStep();
        } else {
            super.onValidResult(result);
        }
    }

    @Override
    protected void onHttpAuthChallengeResult(VerificationResult result) {
        // The server asks for credentials: it is a server the app can use, so go on to the user.
        if (isServerStep() && result.getOutcome() == VerificationResult.Outcome.HttpAuthChallenge
            && !account.isRequiresServerValidation()) {
            showUserStep();
        } else if (!isServerStep() && result.getOutcome() == VerificationResult.Outcome.HttpAuthChallenge) {
            // The server refused the user name and password.
            fragment.showServerError(getString(R.string.sign_in_invalid_credentials));
        } else {
            super.onHttpAuthChallengeResult(result);
        }
    }

    @Override
    protected void onWebAuthChallengeResult(VerificationResult result) {
        // The server signs in through its own web page.
        Intent intent = new Intent(this, WebAuthActivity.class);
        intent.putExtra(ApplicationConstants.EXTRA_ACCOUNT, account);
        intent.putExtra(ApplicationConstants.EXTRA_ACCOUNTS_MODE, ACCOUNTS_MODE_ADD);
        startActivityForResult(intent, INTENT_WEB_AUTH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A sign-in completed in the browser or web view saved the account: hand its result on.
        if ((requestCode == INTENT_WEB_AUTH || requestCode == Utils.toRequestId(R.id.in_app_browser_auth_add_account))
            && resultCode == Activity.RESULT_OK && data != null) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
            fragment = (AddEditAccountFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // Back on the server step, a new address is validated again.
            account.setRequiresServerValidation(true);
        } else {
            super.onBackPressed();
        }
    }
}
