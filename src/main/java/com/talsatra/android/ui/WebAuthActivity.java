/*
 * Signs a user into an account through an embedded WebView, including sign-in flows that do not
 * use basic auth. onCreate wires a WebViewClient whose page callbacks watch each URL. When a path
 * segment equals "tempo" or "sites", the WebView's cookies for that URL are flushed, copied into
 * the account's cookie jar, and account validation starts. HTTP auth challenges open a credentials
 * dialog that answers the WebView's handler. Three reload flags and the start URL are kept across
 * configuration changes through the saved-instance bundle.
 */
package com.talsatra.android.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.talsatra.android.R;
import com.talsatra.android.model.VerificationResult;
import com.talsatra.android.service.http.BasicCookieJar;
import com.talsatra.android.service.http.HttpUtils;
import com.talsatra.android.ui.fragments.dialogFragments.WebAuthDialogFragment;
import com.google.common.annotations.VisibleForTesting;

import okhttp3.Cookie;

import timber.log.Timber;

/**
 * Allow non basic auth (SAML) users to authenticate.  Opens a webview and allows Talsatra to initiate the login.  The webview is inspected as pages load; once a tempo or sites page is reached, its cookies are added to the account and the account is validated.
 */
public class WebAuthActivity extends AddEditAccountActivity implements WebAuthDialogFragment.WebAuthDialogListener {
    /**
     * Bundle keys under which the three reload and error flags are saved and restored.
     */
    private static final String INSTANCE_BUNDLE_ERROR_RELOAD = "isErrorReload";
    private static final String INSTANCE_BUNDLE_HISTORY_RELOAD = "isHistoryReload";
    private static final String INSTANCE_BUNDLE_SHOW_LOGIN_ERROR = "showLoginError";
    private static final String SITES = "sites";
    private static final String TEMPO = "tempo";

    /**
     * Kept in a field so getWebViewClient can hand tests the same client the WebView uses.
     */
    @VisibleForTesting
    private WebViewClient webViewClient;

    @BindView(R.id.web_auth_view) TalsatraWebView webAuthView;
    @BindView(R.id.web_address) EditText webAddress;
    @BindView(com.iem.talsatra.R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.web_http_warning) TextView httpWarning;

    @BindString(R.string.web_auth_title) String title;
    @BindString(R.string.sign_in_untrusted_site_error_message) String untrustedSiteErrorMessage;

    /**
     * Set when any load error is reported. Cleared on restart and whenever a non-sign-in page
     * finishes.
     */
    private boolean isErrorReload;
    /**
     * Set when Back moves through WebView history rather than leaving the screen.
     */
    private boolean isHistoryReload;
    /**
     * False for the first HTTP auth dialog after a restart and true afterwards, so a repeated
     * challenge is shown as a failed login.
     */
    private boolean showLoginError;

    /**
     * startWebAuth loads this URL, so initialize must set it before onCreate reaches startWebAuth.
     */
    private String initialUrl;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_auth_activity);
        ButterKnife.bind(this);

        // Show the Up button in the action bar.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        webAuthView.setup();

        progressBar.setVisibility(View.GONE);

        // Page progress goes straight to the progress bar, whose value is 0 to 100.
        webAuthView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(final WebView view, final int newProgress) {
                progressBar.setProgress(newProgress);
            }
        });

        webViewClient = createWebViewClient();
        webAuthView.setWebViewClient(webViewClient);

        // Starts the load only after both clients are attached, so the first page's callbacks are
        // not missed.
        startWebAuth();
    }

    private WebViewClient createWebViewClient() {
        return new WebViewClient() {

            //Always resend form data instead of asking the user
            @Override
            public void onFormResubmission(final WebView view, final Message dontResend, final Message resend) {
               // Reposts the form data without asking the user.
               resend.sendToTarget();
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                Timber.d(
                        "onPageFinished: %s, error=%b, history=%b",
                        url,
                        isErrorReload,
                        isHistoryReload);

                // Flushes cookies to persistent storage on every finished page, whether or not it
                // ends the sign-in.
                persistCookies();

                //try to extract the cookies
                if (isTempoOrSitesUrl(url)) {
                    // Adds the cookies to the account's existing jar instead of replacing it.
                    final BasicCookieJar cookieJar = account.getCookieJar();
                    cookieJar.addCookies(getSyncedCookieJar(url));

                    Timber.d("onPageFinished: Extracted cookies");
                    Timber.d("Web auth complete: %s", url);

                    onAuthenticationComplete();

                } else {
                    // Any other page is an intermediate sign-in step. It becomes visible and both
                    // reload flags reset.
                    webAuthView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    isErrorReload = false;
                    isHistoryReload = false;
                    super.onPageFinished(view, url);
                }
            }

            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                Timber.d("onPageStarted: %s, error=%b, history=%b",
                        url,
                        isErrorReload,
                        isHistoryReload);

                // The page stays hidden behind the progress bar until onPageFinished reveals it. A
                // sign-in page is never revealed.
                webAuthView.setVisibility(View.INVISIBLE);
                webAddress.setText(url);
                progressBar.setProgress(0);
                progressBar.setVisibility(View.VISIBLE);
                // The check reads the URL back from the address field, which was just set to this
                // URL.
                if (HttpUtils.isHttpMode(Uri.parse(webAddress.getText().toString()))) {
                    httpWarning.setVisibility(View.VISIBLE);
                }

                //pre-emptively extract cookies so we can stop load if we already have it
                if (isTempoOrSitesUrl(url)) {
                    // Builds a temporary jar. The account is changed only in onPageFinished.
                    final BasicCookieJar cookieJar = getSyncedCookieJar(url);
                    if (cookieJar.hasCookies()) {
                        // If the WebView already holds cookies for a sign-in URL, loading stops
                        // early.
                        webAuthView.stopLoading();
                    }

                }

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
                // The base implementation cancels the load, so the page never shows. The toast
                // explains why only for an untrusted certificate.
                super.onReceivedSslError(view, handler, error);
                Timber.d("onRecievedSslError: %d, url: %s", error.getPrimaryError(), error.getUrl());
                if (error.getPrimaryError() == SslError.SSL_UNTRUSTED) {
                    Toast.makeText(WebAuthActivity.this, untrustedSiteErrorMessage, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onReceivedError(final WebView view,
                                        final int errorCode,
                                        final String description,
                                        final String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Timber.d("onReceivedError: %d, %s, %s", errorCode, description, failingUrl);
                isErrorReload = true;

                if (!isHistoryReload && failingUrl.equalsIgnoreCase(initialUrl)) {
                    //nothing is done for a failed initial load
                }
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view,
                                                  HttpAuthHandler handler,
                                                  String host,
                                                  String realm) {
                // The dialog keeps the handler and answers it through onDialogSignIn or
                // onDialogCancel.
                final WebAuthDialogFragment fragment = WebAuthDialogFragment.newInstance(showLoginError, account.getIdentity());
                fragment.setHandler(handler);
                fragment.show(getSupportFragmentManager(), "WEB_AUTH_DIALOG_TAG");
                showLoginError = true;
            }
        };
    }

    /**
     * Inspects the url to determine if it is an https://host/tempo or https://host/sites url.
     * Whole path segments are compared, so a url like http://host/sitezzzz does not match.
     *
     * @param url URL to check.
     * @return true or false.
     */
    private boolean isTempoOrSitesUrl(final String url) {
        final String[] split = url.split("/");

        for (String aSplit : split) {
            if (aSplit.equalsIgnoreCase(TEMPO) || aSplit.equalsIgnoreCase(SITES)) {
                return true;
            }
        }
        return false;
    }

    private BasicCookieJar getSyncedCookieJar(final String url) {
        // Flushes first so the cookies read below include the latest ones the WebView set.
        persistCookies();


        CookieManager cookieManager = CookieManager.getInstance();
        final BasicCookieJar cookieJar = new BasicCookieJar();

        // Copies each cookie that HttpUtils returns for this URL into a fresh jar, which is
        // returned and not stored.
        for (final Cookie cookie : HttpUtils.getCookies(cookieManager, url)) {
            cookieJar.addCookie(cookie);
        }

        return cookieJar;
    }

    @Override
    protected void initialize(final Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        if (savedInstanceState != null) {
            isErrorReload = savedInstanceState.getBoolean(INSTANCE_BUNDLE_ERROR_RELOAD, false);
            isHistoryReload = savedInstanceState.getBoolean(INSTANCE_BUNDLE_HISTORY_RELOAD, false);
            showLoginError = savedInstanceState.getBoolean(INSTANCE_BUNDLE_SHOW_LOGIN_ERROR, false);
        }
        // The start URL is the account's server with context plus its sign-in token, and it is
        // computed on every initialize, restored or not.
        initialUrl = account.appendSigninToken(account.getServerWithContext()).toString();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(INSTANCE_BUNDLE_ERROR_RELOAD, isErrorReload);
        outState.putBoolean(INSTANCE_BUNDLE_HISTORY_RELOAD, isHistoryReload);
        outState.putBoolean(INSTANCE_BUNDLE_SHOW_LOGIN_ERROR, showLoginError);
    }

    protected void onAuthenticationComplete() {
        webAuthView.stopLoading();
        // Flags the account for a server check and then validates it with the cookies just added.
        account.setRequiresServerValidation(true);
        doValidateAccount();
    }

    @Override
    protected void onWebAuthChallengeResult(final VerificationResult result) {
        Timber.d("Web auth challenge");
        startWebAuth();
    }

    @Override
    protected AlertDialog showErrorDialog(int title, int message) {
        AlertDialog dialog = super.showErrorDialog(title, message);
        // Dismissing any error dialog from this screen ends it with RESULT_CANCELED.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialog) {
                setResult(RESULT_CANCELED, null);
                finish();
            }
        });
        return dialog;
    }



    private void startWebAuth() {
        webAuthView.clearHistory();
        // All three flags reset, so the next HTTP auth dialog shows no login error.
        isErrorReload = false;
        isHistoryReload = false;
        showLoginError = false;
        webAuthView.loadUrl(initialUrl);
    }

    @Override
    public void onBackPressed() {
        // Back steps through WebView history first. The screen closes only when there is no page
        // to go back to.
        if (webAuthView.canGoBack()) {
            isHistoryReload = true;
            webAuthView.goBack();
        } else {
            super.onBackPressed();
            webAuthView.stopLoading();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // Up skips WebView history and leaves the screen at once, then stops any load in
            // progress.
            case android.R.id.home:
                // This ID represents the Home or Up button.
                super.onBackPressed();
                webAuthView.stopLoading();
                return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @VisibleForTesting
    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    @Override
    String getActionBarTitle() {
        return title;
    }

    @Override
    public void onDialogSignIn(final String username, final String password, final HttpAuthHandler handler) {
        account.setAsSamlAccount();
        // Marks the account as a SAML account before passing the credentials on to the WebView's
        // challenge.
        handler.proceed(username, password);
    }

    @Override
    public void onDialogCancel() {
        // Cancelling the dialog acts like Back, moving to the previous page or leaving the screen.
        onBackPressed();
    }

    public static void clearCookies() {
        // Static, so it can run without an activity. The removal is posted to the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Cookies are flushed only after removal reports back, so storage matches the
                // emptied store.
                CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
                    @Override
                    public void onReceiveValue(Boolean removed) {
                        persistCookies();
                    }
                });
            }
        });
    }

    private static void persistCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        // flush writes the cookie store's in-memory cookies to persistent storage.
        cookieManager.flush();
    }
}
