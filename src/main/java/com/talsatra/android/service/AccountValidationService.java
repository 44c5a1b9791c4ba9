package com.talsatra.android.service;

import com.talsatra.android.model.Account;
import com.talsatra.android.model.VerificationResult;

/**
 * Service to verify user account information and sign out users from accounts.
 */
public interface AccountValidationService {

    /**
     * Attempts to verify a user's account settings.
     *
     * @param account The account information to attempt to verify
     * @return {@link VerificationResult} object containing whether or not account information is valid
     */
    VerificationResult verifyConnectionSettings(final Account account);

    /**
     * Verifies a site exists for the account
     *
     * @param account The account information to use to access the site.
     * @return whether or not site is valid
     */
    boolean verifySite(final Account account);

    /**
     * Logs the user out pursuant to the {@code Account} details.
     *
     * @param account The account information to use to log the user out.
     */
    void signOutFromAccount(final Account account);

    /**
     * Reports whether the account's server allows remember-me sign-in. The implementation shown
     * returns false when the setting cannot be read.
     */
    boolean retrieveServerRememberMeSetting(Account account);
}
