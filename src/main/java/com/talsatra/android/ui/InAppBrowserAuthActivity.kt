/*
 * Runs a login in a Custom Tab and reports the result to whichever activity launched it. onCreate
 * attaches observers to the view model's live data, then passes the account, account id and token
 * URL from the launching intent to initialize. When a browser URL is published, the action bar is
 * styled from optional branding and the tab is opened; launch failures are turned back into auth
 * errors. A redirect delivered to onNewIntent is checked, and its token is handed to
 * exchangeToken. Results come back through the observers: saved accounts set an OK result and
 * finish, errors open a dialog, and cancel or finish events close the activity.
 */
package com.talsatra.android.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.talsatra.android.TalsatraApplication
import com.talsatra.android.TalsatraConfigurations
import com.talsatra.android.R
import com.talsatra.android.model.Account
import com.talsatra.android.service.CustomTabsLauncher
import com.talsatra.android.ui.tasks.BrowserNotFoundException
import com.talsatra.android.ui.viewmodels.InAppBrowserAuthViewModel
import com.talsatra.android.ui.viewmodels.InAppBrowserAuthViewModel.AuthError

import javax.inject.Inject

import timber.log.Timber

class InAppBrowserAuthActivity : AppCompatActivity() {

    /**
     * Only its browserName is read, to fill the message of the default-browser-not-found dialog.
     */
    @Inject
    lateinit var appConfig: TalsatraConfigurations

    @Inject
    lateinit var customTabsLauncher: CustomTabsLauncher

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate; onResume, onPause, onNewIntent and getTokenUrl all read it, so nothing
     * may touch it earlier.
     */
    private lateinit var viewModel: InAppBrowserAuthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.in_app_browser_auth_activity)
        // The view model is scoped to this activity, so a rotation reuses the same instance and
        // the observers below reattach to its current state.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[InAppBrowserAuthViewModel::class.java]
        // Null values are ignored; each non-null error opens exactly one dialog.
        viewModel.authError.observe(this, Observer{ e ->
            if (e != null) {
                when (e) {
                    AuthError.GENERIC -> showGenericLoginErrorMessage(e)
                    // A failed token exchange shows the same generic dialog as GENERIC.
                    AuthError.TOKEN_EXCHANGE -> showGenericLoginErrorMessage(e)
                    AuthError.DUPLICATE_ACCOUNT -> showAlertDialogAndClose(R.string.duplicate_account_title, R.string.duplicate_account_message, e)
                    AuthError.INACCESSIBLE_SITE -> showAlertDialogAndClose(R.string.site_validation_error_title, R.string.site_validation_error_message, e)
                    AuthError.UNEXPECTED_USER -> showAlertDialogAndClose(R.string.unexpected_user_login_error_title, R.string.unexpected_user_login_error_message, e)
                    AuthError.NO_BROWSER_FOUND -> showAlertDialogAndClose(R.string.browser_not_found_error_title, R.string.browser_not_found_error_message, e)
                    // This is the only dialog whose message takes a parameter, the configured
                    // browser name.
                    AuthError.DEFAULT_BROWSER_NOT_FOUND -> showAlertDialogAndClose(R.string.default_browser_not_found_error_title, R.string.default_browser_not_found_error_message, e, appConfig.browserName)
                }
            }
        })

        // Update type 1 marks an added account and 2 an updated one, and the value is the saved
        // account id; a null value would throw at the !!.
        viewModel.accountAdded.observe(this, Observer{ l -> saveAccount(l!!, 1) })

        viewModel.accountUpdated.observe(this, Observer{ l -> saveAccount(l!!, 2) })

        viewModel.browserUrlReady.observe(this, Observer { data ->
            try {
                val inflater = layoutInflater
                // The layout's root view is the title TextView itself
                val customNav = inflater.inflate(R.layout.actionbar_title_normal, null) as TextView
                customNav.setText(R.string.app_name)
                val branding = data?.branding
                // Branding is applied only when all three colours are present; otherwise the bar
                // keeps its default look and shows just the app name.
                if (branding != null && branding.navigationBarColor != null && branding.statusBarColor != null && branding.activeColor != null) {
                    customNav.setTextColor(branding.activeColor!!)
                    supportActionBar?.setBackgroundDrawable(ColorDrawable(branding.navigationBarColor!!))
                    BaseTalsatraActivity.setNotificationBarColor(branding.statusBarColor!!, window)
                }
                supportActionBar?.setCustomView(customNav)
                supportActionBar?.setDisplayShowCustomEnabled(true)
                supportActionBar?.setDisplayShowTitleEnabled(false)
                // A null URL payload throws here, because the catch blocks below handle only the
                // two browser exceptions.
                customTabsLauncher.launchUrl(this@InAppBrowserAuthActivity, data!!)
            } catch (e: ActivityNotFoundException) {
                // Setting the error routes it back through the authError observer above, which
                // shows the matching dialog.
                viewModel.setError(AuthError.NO_BROWSER_FOUND)
                Timber.e(e, "There is no browser available for in app browser authentication.")
            } catch (e: BrowserNotFoundException) {
                viewModel.setError(AuthError.DEFAULT_BROWSER_NOT_FOUND)
                Timber.e(e, "The default browser specified in appConfig was not found")
            }

            // This runs after a successful launch and after either handled failure; any other
            // exception skips it.
            viewModel.onCustomTabLaunched()
        })

        // The activity finishes whatever the value; only true also marks the application user as
        // unauthenticated.
        viewModel.userCancelledLogin.observe(this, Observer { b ->
            if (b == true) {
                (application as TalsatraApplication).setUnauthenticatedUser()
            }
            finish()
        })

        viewModel.activityFinish.observe(this, Observer { b -> if (b == true) finish() })

        // The value -1 stands for a missing ACCOUNT_ID extra.
        viewModel.initialize(intent.getParcelableExtra<Account>("ACCOUNT"), intent.getLongExtra("ACCOUNT_ID", -1), intent.getStringExtra(TOKEN_URL_KEY))
    }

    override fun onResume() {
        super.onResume()
        // The view model is told about every resume, including the one that follows the Custom Tab
        // closing.
        viewModel.onActivityResumed()
    }

    override fun onPause() {
        super.onPause()
        // The idle time is reset whenever the activity leaves the foreground, for example while
        // the Custom Tab is showing.
        viewModel.resetIdleTime()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The view model hears of the redirect before the URI is checked, so it is notified even
        // when the URI is rejected below.
        viewModel.onLoginRedirected()
        val tokenUri = intent.data

        //the result query param tells us that this is a normal login page load from signing in vs the redirect from the idp
        if (tokenUri != null && LOGIN_RESULT_QUERY_PARAM_VALUE == tokenUri.getQueryParameter(LOGIN_RESULT_QUERY_PARAM_KEY)) {
            // This is null only when the token parameter is absent; an empty token= still goes on
            // to the exchange.
            val invalidToken = tokenUri.getQueryParameter(TOKEN_QUERY_PARAM)
            if (invalidToken == null) {
                Timber.e("Token is empty or null")
                viewModel.onError()
                return
            }

            viewModel.exchangeToken(invalidToken)
            return
        } else {
            Timber.e("onNewIntent is called with no intent data")
            viewModel.onError()
            return
        }
    }

    /**
     * Hands the saved id and the add/update type back to the caller as an OK result, then closes.
     */
    private fun saveAccount(savedAccountId: Long, updateType: Int) {
        val result = Intent()
        result.putExtra("ACCOUNTS_UPDATE_TYPE", updateType)
        result.putExtra("ACCOUNT_UPDATED_ID", savedAccountId)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    private fun showGenericLoginErrorMessage(authError: AuthError) {
        showAlertDialogAndClose(R.string.generic_login_error_title, R.string.generic_login_error_message, authError)
    }

    /**
     * The dialog does not finish the activity itself; tapping OK passes the error to
     * onErrorDialogDismiss, which decides what happens next.
     */
    private fun showAlertDialogAndClose(title: Int, message: Int, authError: AuthError, messageParam: String? = null) {
        val builder = AlertDialog.Builder(this)
                .setTitle(title)
                .setPositiveButton(R.string.ok) { _, _ -> viewModel.onErrorDialogDismiss(authError) }
        // When a parameter is given, the message is the resource formatted with it; otherwise the
        // plain resource is used.
        if (messageParam == null || builder.setMessage(getString(message, messageParam)) == null) {
            builder.setMessage(message)
        }
        builder.show()
    }

    @VisibleForTesting
    fun getTokenUrl(): String? = viewModel.tokenUrl

    companion object {
        /**
         * This is the intent extra key read in onCreate for the token URL.
         */
        const val TOKEN_URL_KEY = "token_url"

        //In the intent from idp, this is the key of the query param whose value indicates whether the result was a login page or idp token
        private const val LOGIN_RESULT_QUERY_PARAM_KEY = "result"

        //This is the value of that query param if the result url is to the login page in talsatra
        private const val LOGIN_RESULT_QUERY_PARAM_VALUE = "login"

        //In the intent from idp, this is the key of the query param that contains the token
        private const val TOKEN_QUERY_PARAM = "token"

    }
}
