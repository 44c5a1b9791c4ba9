/*
 * Drives a browser-based sign-in. It builds a PKCE-style code challenge and the login URL for a
 * custom tab, then exchanges the token from the redirect for account details and saves them. The
 * screen calls initialize first; it checks the account and token URL and starts URL generation.
 * exchangeToken later uses the code verifier and account kept from that run. Results leave only
 * through the LiveData fields, and launch and resume callbacks feed Rx subjects that decide
 * whether the user came back from the browser without finishing login.
 */
package com.talsatra.android.ui.viewmodels

import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import android.util.Base64
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talsatra.android.TalsatraConfigurations
import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.database.InAppBrowserAuthRepository
import com.talsatra.android.model.Account
import com.talsatra.android.model.VerificationResult
import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.AnalyticsService
import com.talsatra.android.service.DefaultCustomTabsLauncher
import com.talsatra.android.utils.SingleLiveEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * The URL handler and the delayed-resume handler run on Rx computation threads, which is why
 * results are published with postValue rather than set directly.
 */
open class InAppBrowserAuthViewModel @Inject constructor(
    private val repository: InAppBrowserAuthRepository,
    private val random: Random,
    private val accountsProvider: AccountsProvider,
    private val talsatraConfigurations: TalsatraConfigurations,
    private val preferences: TalsatraPreferences,
    private val analyticsService: AnalyticsService
) : ViewModel() {

    companion object {
        private const val USERNAME = "username"
        private const val CODE_CHALLENGE_PARAM = "codeChallenge"
        private const val FORCE_AUTHENTICATION_PARAM = "forceAuthn"
        /**
         * Each resume is held back this many milliseconds before the cancel check, so
         * onLoginRedirected can clear hasCustomTabLaunched first when a redirect arrives with the
         * resume.
         */
        private const val ON_RESUME_DELAY = 250L
    }

    /**
     * Within this class, GENERIC comes from onError and the next four come from exchangeToken;
     * NO_BROWSER_FOUND and DEFAULT_BROWSER_NOT_FOUND arrive only through setError.
     */
    enum class AuthError {
        GENERIC,
        TOKEN_EXCHANGE,
        DUPLICATE_ACCOUNT,
        INACCESSIBLE_SITE,
        UNEXPECTED_USER,
        NO_BROWSER_FOUND,
        DEFAULT_BROWSER_NOT_FOUND
    }

    private var account: Account? = null
    /**
     * Reuses the injected Random when it already is a SecureRandom and otherwise creates one, so
     * the verifier never comes from a plain Random.
     */
    private val codeVerifierRandom: SecureRandom = random as? SecureRandom ?: SecureRandom()

    @get:VisibleForTesting
    var tokenUrl: String? = null
        private set
    private val disposables = CompositeDisposable()
    private val browserUrlReadyLiveEvent =
        SingleLiveEvent<DefaultCustomTabsLauncher.CustomTabData>()
    private val accountAddedLiveData = MutableLiveData<Long>()
    private val accountUpdatedLiveData = MutableLiveData<Long>()
    private val authErrorLiveData = MutableLiveData<AuthError>()
    private val userCancelledLoginLiveData = SingleLiveEvent<Boolean>()
    private val activityFinishLiveData = MutableLiveData<Boolean>()
    /**
     * Set by generateBrowserUrl and sent by exchangeToken, so an exchange has to follow a finished
     * URL generation for the server to receive the verifier matching the challenge it saw.
     */
    private var codeVerifier: String = ""
    /**
     * Becomes true once a tab launch has been paired with a later resume; closeActivityIfNeeded
     * then treats the next resume as a return from the browser.
     */
    private var hasCustomTabLaunched = false
    /**
     * True when initialize had to load the account by id instead of receiving one; it decides
     * whether a cancel also clears the selected account.
     */
    private var isSessionTimeout = false
    private val onCustomTabLaunchedSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val onActivityResumeSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val delayActivityResumeSubject: PublishSubject<Boolean> = PublishSubject.create()

    init {
        // zip pairs the n-th launch event with the n-th resume event, so the flag is set only when
        // a launch has a matching resume that came through the delayed path.
        disposables.add(
            Observable.zip(
                onCustomTabLaunchedSubject,
                onActivityResumeSubject,
                BiFunction { onCustomTabLaunchedEvent: Boolean, onActivityResumeEvent: Boolean ->
                    onCustomTabLaunchedEvent && onActivityResumeEvent
                }).subscribe(
                Consumer { hasActivityResumed -> if (hasActivityResumed == true) hasCustomTabLaunched = true },
                Consumer { e -> Timber.e("Error while setting hasCustomTabLaunched flag $e") })
        )
        // Each delayed resume runs the cancel check before feeding the zip, so the resume that
        // first pairs with a launch cannot itself count as a cancel; only a later resume with the
        // flag still set can.
        disposables.add(
            delayActivityResumeSubject
                .delay(ON_RESUME_DELAY, TimeUnit.MILLISECONDS)
                .subscribe(
                    Consumer { hasActivityResumed ->
                        if (hasActivityResumed == true) {
                            closeActivityIfNeeded()
                            onActivityResumeSubject.onNext(true)
                        }
                    },
                    Consumer { e -> Timber.e("Error while resetting hasCustomTabLaunched flag $e") })
        )
    }

    open val browserUrlReady: LiveData<DefaultCustomTabsLauncher.CustomTabData>
        get() = browserUrlReadyLiveEvent
    open val accountAdded: LiveData<Long>
        get() = accountAddedLiveData
    open val accountUpdated: LiveData<Long>
        get() = accountUpdatedLiveData
    open val authError: LiveData<AuthError>
        get() = authErrorLiveData
    open val userCancelledLogin: LiveData<Boolean>
        get() = userCancelledLoginLiveData
    open val activityFinish: LiveData<Boolean>
        get() = activityFinishLiveData

    open fun initialize(
        initialAccount: Account?,
        accountId: Long?,
        tokenUrl: String?
    ) {
        // A supplied account is used as is; otherwise the account is looked up by id and the
        // session is marked as timed out.
        initialAccount?.let {
            account = initialAccount
        } ?: run {
            account = accountsProvider.getAccount(accountId)
            isSessionTimeout = true
        }
        account?.accountType = Account.AccountType.IN_APP_BROWSER_AUTH
        this.tokenUrl = tokenUrl
        Timber.d(
            String.format(
                "Launched activity with serverDisplayUrl: %s and token_url: %s",
                account?.serverDisplay, tokenUrl
            )
        )
        // A missing token URL, account or server display URL ends in a GENERIC error, and no
        // browser URL is built.
        if (tokenUrl.isNullOrBlank() || (account == null || account?.serverDisplay.isNullOrBlank())) {
            Timber.e("tokenUrl and/or initialAccount are not available in onCreate")
            onError()
        } else generateBrowserUrl()
    }

    private fun generateBrowserUrl() {
        disposables.add(
            Single.create(SingleOnSubscribe { emitter: SingleEmitter<String?> ->
                val bytes = ByteArray(32)
                codeVerifierRandom.nextBytes(bytes)
                val codeVerifierString = Base64.encode(
                    bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
                )
                val messageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(codeVerifierString, 0, codeVerifierString.size)
                val codeChallengeString = Base64.encode(
                    messageDigest.digest(),
                    Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
                )
                // The verifier is stored before the challenge is emitted, so it is already in
                // place when the browser URL is published.
                this.codeVerifier = String(codeVerifierString, StandardCharsets.US_ASCII)
                emitter.onSuccess(String(codeChallengeString, StandardCharsets.US_ASCII))
            })
                .subscribeOn(Schedulers.computation())
                .subscribe { codeChallenge: String? ->
                    val builder: Uri.Builder = Uri.parse(account?.serverDisplay).buildUpon()
                    builder.appendQueryParameter(CODE_CHALLENGE_PARAM, codeChallenge)
                    // username is added only when the account already knows its identity.
                    if (account?.identity != null) {
                        builder.appendQueryParameter(USERNAME, account?.identity)
                    }
                    // The account's sign-in token is added only if the server display URL does not
                    // already carry its own signin parameter.
                    if(Uri.parse(account?.serverDisplay).getQueryParameter("signin") == null && account?.signInToken != null) {
                        builder.appendQueryParameter("signin", account?.signInToken)
                    }
                    /**
                     * forceAuthn indicates to the IDP to bypass any caching and force the user to enter their credentials
                     */
                    if (talsatraConfigurations.isDeviceShared || preferences.isKioskModeEnabled || account?.server?.host.isServerForceAuthN()) {
                        builder.appendQueryParameter(FORCE_AUTHENTICATION_PARAM, "true")
                    }
                    // build the browser launcher data
                    browserUrlReadyLiveEvent.postValue(
                        DefaultCustomTabsLauncher.CustomTabData(
                            builder.build(),
                            account?.branding,
                            talsatraConfigurations.browserName
                        )
                    )
                }
        )
    }

    open fun exchangeToken(token: String) {
        val tokenUrl = tokenUrl
        val initialAccount = account
        // Fails with GENERIC unless an earlier initialize left both a token URL and an account.
        if (tokenUrl.isNullOrBlank() || initialAccount == null) {
            Timber.e("tokenUrl and/or initialAccount are not available in onNewIntent")
            onError()
            return
        }
        disposables.add(
            repository.exchangeToken(
                initialAccount, tokenUrl, token, codeVerifier
            )
                .filter { result: VerificationResult ->
                    if (!initialAccount.identity.isNullOrBlank() && result.identity != initialAccount.identity) {
                        // An account that already has an identity accepts only a result for that
                        // same identity; a mismatch posts UNEXPECTED_USER and drops the result, so
                        // nothing is saved.
                        authErrorLiveData.postValue(AuthError.UNEXPECTED_USER)
                        return@filter false
                    }
                    if (!result.siteUrlStub.isNullOrBlank()) {
                        // A blank 'siteUrlStub' needs no check; otherwise the site has to be
                        // one of the discoverable sites returned with the result.
                        val found = result.discoverableSites.any { it.urlStub == result.siteUrlStub }
                        if (!found) {
                            authErrorLiveData.postValue(AuthError.INACCESSIBLE_SITE)
                            return@filter false
                        }
                    }

                    // Only results that pass both checks reach saving; a dropped result emits
                    // nothing further, so the error posted above is its only outcome.
                    true
                }
                .flatMap { result ->
                    initialAccount.identity = result.identity
                    initialAccount.siteUrlStub = result.siteUrlStub
                    initialAccount.signInToken = result.signinParameter

                    // The in-memory account takes the returned identity, site stub and sign-in
                    // parameter before it is saved.
                    return@flatMap repository.saveAccount(initialAccount)
                        .toMaybe()
                }
                .subscribe(
                    { result ->
                        Timber.d("Successfully saved account information to database")
                    // After a successful save the host leaves the force-authentication set, so its
                    // next login URL omits forceAuthn unless the device is shared or in kiosk
                    // mode.
                    initialAccount.server.host.removeForceAuthNServer()
                    if (result.isUpdate) {
                        accountUpdatedLiveData.postValue(result.accountId)
                    } else {
                        accountAddedLiveData.postValue(result.accountId)
                    }
                    },
                    { e ->
                        Timber.e(e, "Error exchanging the token")
                        // A database constraint violation is reported as a duplicate account and
                        // logged to analytics; any other failure, the exchange itself included,
                        // becomes a token exchange error.
                        if (e is SQLiteConstraintException) {
                            authErrorLiveData.postValue(AuthError.DUPLICATE_ACCOUNT)
                            analyticsService.logDuplicateAccountAdded()
                        } else {
                            authErrorLiveData.postValue(AuthError.TOKEN_EXCHANGE)
                        }
                    })
        )
    }

    open fun onError() {
        authErrorLiveData.postValue(AuthError.GENERIC)
    }

    open fun onCustomTabLaunched() {
        // Each call buffers one launch event in the zip until a resume arrives to pair with it.
        onCustomTabLaunchedSubject.onNext(true)
    }

    open fun onLoginRedirected() {
        // Clears the flag so the resume caused by the login redirect is not taken as a cancel.
        hasCustomTabLaunched = false
    }

    open fun onActivityResumed() {
        // Goes through the delay subject, so both the cancel check and the zip see this resume 250
        // ms later.
        delayActivityResumeSubject.onNext(true)
    }

    private fun closeActivityIfNeeded() {
        // Acts only after a return from the browser with no error ever posted. A timed-out session
        // also clears the selected account, and the posted value tells observers which case it
        // was. The flag is reset, so each launch can cancel at most once.
        if (hasCustomTabLaunched && authErrorLiveData.value == null) {
            if (isSessionTimeout) {
                accountsProvider.clearSelectedAccount()
            }
            userCancelledLoginLiveData.postValue(isSessionTimeout)
            hasCustomTabLaunched = false
            analyticsService.logCancelLoginBrowser()
        }
    }

    open fun onErrorDialogDismiss(authError: AuthError) {
        // These three errors clear the selected account and report a cancel with true; every other
        // error finishes the activity instead.
        if (authError == AuthError.UNEXPECTED_USER || authError == AuthError.NO_BROWSER_FOUND || authError == AuthError.DEFAULT_BROWSER_NOT_FOUND) {
            accountsProvider.clearSelectedAccount()
            userCancelledLoginLiveData.postValue(true)
        } else activityFinishLiveData.postValue(true)
    }

    open fun resetIdleTime() {
        // Records the current time as the last active moment.
        preferences.saveLastActiveTimeStamp(System.currentTimeMillis())
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing also drops any resume still waiting in the delay, so no cancel check runs
        // after the ViewModel is cleared.
        disposables.dispose()
    }

    /**
     * A host needs forced authentication when it is in the set stored in preferences.
     */
    private fun String?.isServerForceAuthN(): Boolean = preferences.getForceAuthnServers().contains(this)

    private fun String?.removeForceAuthNServer() {
        // Works on a copy and writes the whole set back through setForceAuthnServers.
        val updatedForceAuthnServerPrefs = HashSet(preferences.getForceAuthnServers())
        updatedForceAuthnServerPrefs.remove(this)
        preferences.setForceAuthnServers(updatedForceAuthnServerPrefs)
    }

    /**
     * Lets the screen report errors found outside this class, such as the two browser-not-found
     * cases.
     */
    open fun setError(error: AuthError) {
        authErrorLiveData.postValue(error)
    }
}
