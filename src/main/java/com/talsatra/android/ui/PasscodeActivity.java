/*
 * Runs a small state machine over one numeric password field. The intent's mode picks the starting
 * step, and each submit moves the step on or ends the screen. A successful check or confirmation
 * unlocks the shared ActivityLock and returns RESULT_OK. Passcodes are verified by deriving the
 * key again and recomputing the HMAC over the installation string held in TalsatraPreferences.
 * When no attempts are left, credentials, session, downloads and the passcode flag are cleared and
 * the screen returns RESULT_CANCELED.
 */
package com.talsatra.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsatra.android.Cryptography;
import com.talsatra.android.R;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.model.Account;
import com.talsatra.android.roboguice.RoboActionBarActivity;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.SessionManager;

import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

/**
 * Enters, sets up, changes or turns off the app passcode ("passcodeLockMode": 0 unlock, 1 change,
 * 2 turn off, 3 set up). Only a check of the passcode is stored: a key derived from it and a salt
 * signs a random installation string. Running out of attempts signs every account out.
 */
public class PasscodeActivity extends RoboActionBarActivity implements TextView.OnEditorActionListener {

    static final int MODE_UNLOCK = 0;
    static final int MODE_CHANGE = 1;
    static final int MODE_DISABLE = 2;
    static final int MODE_SET = 3;

    /**
     * Unlock and turn-off end after STEP_CURRENT. Change goes CURRENT, NEW, CONFIRM, and set up
     * goes NEW, CONFIRM.
     */
    private static final int STEP_CURRENT = 0;
    private static final int STEP_NEW = 1;
    private static final int STEP_CONFIRM = 2;
    /**
     * A new passcode shorter than this, such as "123", is refused at STEP_NEW.
     */
    private static final int MIN_LENGTH = 4;

    @Inject Cryptography crypto;
    @Inject TalsatraPreferences preferences;
    @Inject FeedService service;
    @Inject AccountsProvider accounts;
    @Inject FileManager fileManager;
    @Inject ActivityLock lock;
    @Inject SessionManager session;
    @Inject InputMethodManager inputManager;

    private int mode;
    private int step;
    /**
     * Holds the first entry of a new passcode until the confirm step compares against it; it is
     * cleared on a mismatch.
     */
    private String newPasscode;
    private TextView prompt;
    private TextView error;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mode = getIntent().getIntExtra(ApplicationConstants.Passcode.IN_MODE, MODE_UNLOCK);
        // Any mode other than MODE_SET, including an unknown value, starts by asking for the
        // current passcode.
        step = mode == MODE_SET ? STEP_NEW : STEP_CURRENT;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.spacing_normal);
        root.setPadding(padding, padding, padding, padding);
        prompt = new TextView(this);
        input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setOnEditorActionListener(this);
        error = new TextView(this);
        error.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(prompt, params);
        root.addView(input, params);
        root.addView(error, params);
        setContentView(root);
        setTitle(R.string.passcode_lock);
        updatePrompt();
        input.requestFocus();
        inputManager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Both the keyboard's Done action and a hardware Enter key submit. A key press sends
        // ACTION_DOWN and then ACTION_UP, so only the down event submits; returning true for both
        // consumes Enter.
        if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                submit(input.getText().toString());
            }
            return true;
        }
        return false;
    }

    /**
     * Handles one entered passcode for the current step.
     */
    void submit(String passcode) {
        // The field is cleared before the step is handled, so every step starts empty, even after
        // an error.
        input.setText("");
        switch (step) {
            case STEP_CURRENT:
                if (!isValidPasscode(passcode)) {
                    onWrongPasscode();
                } else if (mode == MODE_CHANGE) {
                    preferences.resetPasscodeAttempts();
                    step = STEP_NEW;
                    showError(null);
                } else {
                    preferences.resetPasscodeAttempts();
                    if (mode == MODE_DISABLE) {
                        preferences.setPasscode(false);
                    }
                    lock.unlock();
                    finishWithResult(Activity.RESULT_OK);
                }
                break;
            case STEP_NEW:
                if (passcode.length() < MIN_LENGTH) {
                    showError(getString(R.string.passcode_too_short, MIN_LENGTH));
                } else {
                    newPasscode = passcode;
                    step = STEP_CONFIRM;
                    showError(null);
                }
                break;
            // Reached for STEP_CONFIRM. A match stores the check and unlocks. A mismatch, for
            // example "1234" then "1243", drops the first entry and goes back to STEP_NEW.
            default:
                if (passcode.equals(newPasscode)) {
                    storePasscode(passcode);
                    lock.unlock();
                    finishWithResult(Activity.RESULT_OK);
                } else {
                    step = STEP_NEW;
                    newPasscode = null;
                    showError(getString(R.string.passcode_mismatch));
                }
                break;
        }
        // Runs on every path, including those that already called finish, so the prompt shows the
        // step just set.
        updatePrompt();
    }

    private void updatePrompt() {
        int text = step == STEP_CURRENT ? R.string.passcode_enter : step == STEP_NEW ? R.string.passcode_new : R.string.passcode_confirm;
        prompt.setText(text);
    }

    private void showError(String message) {
        error.setText(message);
        error.setVisibility(message == null ? View.GONE : View.VISIBLE);
    }

    private void onWrongPasscode() {
        // The attempt is registered before the remaining count is read, so the count already
        // includes this failure.
        preferences.registerPasscodeAttempt();
        int attemptsLeft = preferences.getAttemptsLeft();
        if (attemptsLeft > 0) {
            showError(getString(R.string.passcode_wrong, attemptsLeft));
            return;
        }
        // Out of attempts: every account is signed out and the passcode removed.
        for (Account account : accounts.getAllAccounts()) {
            accounts.clearPasswordAndCookies(account);
        }
        accounts.clearSelectedAccount();
        session.reset();
        fileManager.clearDownloadedFiles();
        preferences.setPasscode(false);
        preferences.resetPasscodeAttempts();
        lock.unlock();
        ((TalsatraApplication) getApplication()).setUnauthenticatedUser();
        // RESULT_CANCELED lets the caller tell this wipe apart from a successful unlock.
        finishWithResult(Activity.RESULT_CANCELED);
    }

    private void finishWithResult(int resultCode) {
        inputManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
        setResult(resultCode);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (mode == MODE_UNLOCK) {
            // A locked app cannot be entered without the passcode.
            finishAffinity();
        } else {
            // Outside unlock mode, leaving stores nothing; only the attempt counter may already
            // have been reset by a correct current passcode.
            finishWithResult(Activity.RESULT_CANCELED);
        }
    }

    private void storePasscode(String passcode) {
        // The salt and installation string stay as seeded: the app's encryption key (downloaded documents) derives from them too.
        byte[] salt = preferences.getSalt();
        String installationString = preferences.getInstallationString();
        // Only the HMAC of the installation string is saved, never the passcode; isValidPasscode
        // recomputes it from the same salt and string.
        preferences.setEncryptedInstallationString(sign(passcode, salt, installationString));
        preferences.setPasscode(true);
        preferences.resetPasscodeAttempts();
    }

    private boolean isValidPasscode(String passcode) {
        byte[] salt = preferences.getSalt();
        String installationString = preferences.getInstallationString();
        String expected = preferences.getEncryptedInstallationString();
        // If the salt, the installation string or the stored check is missing, the entry is
        // treated as wrong and costs an attempt.
        if (salt == null || installationString == null || expected == null) {
            return false;
        }
        // MessageDigest.isEqual compares the two byte arrays in time that does not depend on where
        // they first differ.
        return MessageDigest.isEqual(expected.getBytes(), sign(passcode, salt, installationString).getBytes());
    }

    private static String sign(String passcode, byte[] salt, String installationString) {
        try {
            // PBKDF2 with HMAC-SHA1, 10000 iterations and 256 output bits turns the passcode and
            // salt into a 32-byte key. That key drives HMAC-SHA256 over the UTF-8 installation
            // string, and the Base64 result without line breaks is the check value.
            PBEKeySpec spec = new PBEKeySpec(passcode.toCharArray(), salt, 10000, 256);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(installationString.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("Could not derive the passcode key", e);
        }
    }
}
