package com.talsatra.android.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.talsatra.android.R;
import com.talsatra.android.model.VerificationResult;
import com.talsatra.android.model.Account;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.fragments.EditAccountFragment;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * Kiosk-mode sign-in: the account's user name is filled in and only the password is asked for.
 * Returns RESULT_OK with the account's id in "ACCOUNT_UPDATED_ID".
 */
public class MyAccountActivity extends AddEditAccountActivity {

    @Inject AccountsProvider accounts;
    @Inject SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        setContentView(container);
        ButterKnife.bind(this);
        mode = ACCOUNTS_MODE_AUTH_FAILED_KIOSK_MODE;
        String username = getIntent().getStringExtra(ApplicationConstants.EXTRA_USERNAME);
        if (username != null && account.getIdentity() == null) {
            account.setIdentity(username);
        }
        if (account.getId() != null) {
            account.setRequiresServerValidation(false);
        }
        if (savedInstanceState == null) {
            fragment = EditAccountFragment.newInstance(account, ACCOUNTS_MODE_AUTH_FAILED_KIOSK_MODE, false);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        } else {
            fragment = (EditAccountFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
    }

    @Override
    protected void saveAccount(Account account) {
        // The kiosk user signs in anew: the previous session of the account is dropped.
        session.reset();
        super.saveAccount(account);
    }

    @Override
    protected void onHttpAuthChallengeResult(VerificationResult result) {
        // The server refused the user name and password.
        fragment.showServerError(getString(R.string.sign_in_invalid_credentials));
    }

    @Override
    String getActionBarTitle() {
        return getString(R.string.my_profile);
    }
}
