/*
 * Lets JavaScript ask the native side to re-authenticate the current account and await the outcome
 * through a Promise. showAuth reads an optional tokenUrl and calls showAuth0, which stores the
 * promise and starts either the failed-auth screen or an in-app browser under request code
 * REQUEST_AUTH. The activity event listener registered in the constructor settles that stored
 * promise when the result for that request code arrives, and clears it afterwards. Only one
 * pending promise is held, so a second call replaces the first.
 */
package com.talsatra.android.react.modules;

import android.app.Activity;
import android.content.Intent;

import com.talsatra.android.Utils;
import com.talsatra.android.model.Account;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.utils.ActivityAuthHelpersKt;
import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.google.common.annotations.VisibleForTesting;

import org.jetbrains.annotations.NotNull;

@ReactModule(name = AuthModule.NAME)
public class AuthModule extends ReactContextBaseJavaModule {

    public static final String NAME = "AuthModule";

    private static final String AUTH_FAILURE = "AUTH_FAILURE_CODE";
    private static final String UNEXPECTED_FAILURE = "UNEXPECTED_FAILURE_CODE";

    /**
     * Request code that ties the started auth activity to its result in eventListener.
     */
    private static final int REQUEST_AUTH = 7602;

    private IntentProvider intentProvider;
    private AccountsProvider accountsProvider;
    /**
     * Promise from the latest showAuth0 call, held until the next activity result.
     */
    private Promise onAuthComplete;

    public AuthModule(ReactApplicationContext reactContext, AccountsProvider accountsProvider, IntentProvider intentProvider) {
        super(reactContext);
        this.accountsProvider = accountsProvider;
        this.intentProvider = intentProvider;
        reactContext.addActivityEventListener(eventListener);
    }

    @ReactMethod
    public void showAuth(ReadableMap iconConfigMap, ReadableMap authOpts, Integer requestCode, Promise onAuthComplete) {
        // A missing map or key yields null, which showAuth0 treats like a blank URL.
        final String tokenUrl = authOpts != null && authOpts.hasKey("tokenUrl") ? authOpts.getString("tokenUrl") : null;
        showAuth0(onAuthComplete, tokenUrl);
    }

    @VisibleForTesting
    public boolean showAuthForTest(Promise onAuthComplete) {
        return showAuth0(onAuthComplete, null);
    }

    private boolean showAuth0(Promise onAuthComplete, String passedInTokenUrl) {
        final Activity currentActivity = getCurrentActivity();
        final Account currentAccount = accountsProvider.getCurrentAccount();
        // With no promise there is nothing to report to, so false is returned without any
        // rejection.
        if (onAuthComplete == null) {
            return false;
        }
        if (currentAccount == null || currentActivity == null) {
            onAuthComplete.reject(UNEXPECTED_FAILURE, "Unexpected error");
            return false;
        }

        this.onAuthComplete = onAuthComplete;

        // A blank or null tokenUrl uses the provider's failed-auth intent; any other value opens
        // that URL in the in-app browser.
        if (Utils.isStringBlank(passedInTokenUrl)) {
            currentActivity.startActivityForResult(intentProvider.createOnAuthFailedIntent(currentActivity, currentAccount), REQUEST_AUTH);
        } else {
            ActivityAuthHelpersKt.startInAppBrowserActivity(currentActivity, currentAccount, passedInTokenUrl, REQUEST_AUTH);
        }
        return true;
    }

    @Override
    @NotNull
    public String getName() {
        return NAME;
    }

    private final ActivityEventListener eventListener = new BaseActivityEventListener() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            if (REQUEST_AUTH == requestCode) {
                if (Activity.RESULT_OK == resultCode) {
                    onAuthComplete.resolve(null);
                } else {
                    // On cancel or failure the promise is rejected, the user is sent to the
                    // accounts list and the calling activity is finished.
                    onAuthComplete.reject(AUTH_FAILURE, "Failed to authenticate user");
                    activity.startActivity(intentProvider.createAccountsListIntent(activity));
                    activity.finish();
                }
            }
            // Cleared after every activity result, so a later result cannot settle the same
            // promise twice.
            onAuthComplete = null;
        }
    };
}
