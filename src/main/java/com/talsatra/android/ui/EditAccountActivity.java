package com.talsatra.android.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.talsatra.android.R;
import com.talsatra.android.model.VerificationResult;
import com.talsatra.android.service.AccountValidationService;
import com.talsatra.android.ui.fragments.EditAccountFragment;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * Signs an existing account in again (mode 3, after an authentication failure) or edits it
 * (mode 2). Returns RESULT_OK with "ACCOUNTS_UPDATE_TYPE" 2 and "ACCOUNT_UPDATED_ID".
 */
public class EditAccountActivity extends AddEditAccountActivity {

    @Inject AccountValidationService accountValidationService;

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
        // The server of an existing account is known; only the user is validated.
        account.setRequiresServerValidation(false);
        if (savedInstanceState == null) {
            int fragmentMode = mode == ACCOUNTS_MODE_ADD ? ACCOUNTS_MODE_EDIT : mode;
            fragment = EditAccountFragment.newInstance(account, fragmentMode, false);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        } else {
            fragment = (EditAccountFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
    }

    @Override
    protected void onHttpAuthChallengeResult(VerificationResult result) {
        // The server refused the user name and password.
        fragment.showServerError(getString(R.string.sign_in_invalid_credentials));
    }

    @Override
    String getActionBarTitle() {
        return account.getServerDisplay();
    }
}
