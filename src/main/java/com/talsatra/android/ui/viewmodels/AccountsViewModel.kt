/*
 * Drives the accounts screen. Sign-out, delete and certificate-removal clicks usually post an
 * AccountAuthAlertType to alertType, and onDialogDismissed turns a confirmed alert into the real
 * sign-out, deletion or certificate reset. Sign-out and delete first count the account's pending
 * offline forms to pick which alert to show. Sign-out with nothing pending proceeds without any
 * alert. Work runs on the RxJava io scheduler with no observeOn, so every result reaches observers
 * through postValue, and every subscription is held in one CompositeDisposable until onCleared.
 */
package com.talsatra.android.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.SSLSocketFactoryManager
import com.talsatra.android.database.DeviceStatusRepository
import com.talsatra.android.database.OfflineFormTableFactory
import com.talsatra.android.model.Account
import com.talsatra.android.model.AccountAuthAlertType
import com.talsatra.android.model.AuthAlertEvent
import com.talsatra.android.service.AccountValidationService
import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.AnalyticsService
import com.talsatra.android.service.CustomFontDownloadManager
import com.talsatra.android.utils.SingleLiveEvent

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

open class AccountsViewModel @Inject constructor(
        private val offlineFormTableFactory: OfflineFormTableFactory,
        private val accounts: AccountsProvider,
        private val service: AccountValidationService,
        private val deviceStatusRepository: DeviceStatusRepository,
        private val preferences: TalsatraPreferences,
        private val sslSocketFactoryManager: SSLSocketFactoryManager,
        private val analyticsService: AnalyticsService,
        private val customFontDownloadManager: CustomFontDownloadManager
) : ViewModel() {

    /**
     * Holds the alert the UI should show. A null value means no dialog, and onDialogDismissed
     * posts null before it acts.
     */
    private val alertTypeLiveData = MutableLiveData<AccountAuthAlertType>()
    private val errorLiveData = SingleLiveEvent<AccountError>()
    /**
     * Carries the id of the account that was signed out.
     */
    private val signOutSuccessSingle = SingleLiveEvent<Long>()
    /**
     * Carries the id of the account that was deleted.
     */
    private val deleteAccountSuccessSingle = SingleLiveEvent<Long>()
    private val disposables = CompositeDisposable()
    private val certificateAddedSingle = SingleLiveEvent<AddAccountsViewModel.Certificate>()
    private val certificateRemovedSingle = SingleLiveEvent<Boolean>()
    /**
     * The certificate error stays set until onCertificateErrorDialogDismissed posts null.
     */
    private val certificateErrorLiveData = MutableLiveData<CertificateError>()

    open val alertType: LiveData<AccountAuthAlertType> get() = alertTypeLiveData
    open val error: LiveData<AccountError> get() = errorLiveData
    open val signOutSuccess: LiveData<Long> get() = signOutSuccessSingle
    open val deleteAccountSuccess: LiveData<Long> get() = deleteAccountSuccessSingle
    open val certificateAdded: LiveData<AddAccountsViewModel.Certificate> get() = certificateAddedSingle
    open val certificateRemoved: LiveData<Boolean> get() = certificateRemovedSingle
    open val certificateError: LiveData<CertificateError> get() = certificateErrorLiveData

    /**
     * Counts the pending forms only when subscribed, so the table lookup runs on whichever
     * scheduler the caller picks. An account without an offline form table counts as 0.
     */
    private fun fetchPendingFormCount(selectedAccount: Account) =
            Single.fromCallable {
                offlineFormTableFactory.getOfflineFormTable(selectedAccount)?.pendingFormCount ?: 0L
            }

    /**
     * Called when user press sign Out button
     * If offline, show the offline alert. Otherwise check if pending form count is 0, if its 0 sign out,
     * else show alert message
     */
    fun clickedOnSignOutAccount(selectedAccount: Account?) {
        // A null account posts SIGNOUT_FAILED and starts no background work.
        if (selectedAccount == null) {
            errorLiveData.postValue(AccountError.SIGNOUT_FAILED)
            return
        }

        // The offline check comes before the count, so an offline sign-out always asks for
        // confirmation, whatever the number of pending forms.
        if (deviceStatusRepository.getOffline()) {
            alertTypeLiveData.postValue(AccountAuthAlertType(AuthAlertEvent.SIGNOUT_OFFLINE, selectedAccount.id))
            return
        }
        disposables.add(fetchPendingFormCount(selectedAccount)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            // A count of 3 shows SIGNOUT_WITH_PENDING_FORMS. A count of 0 signs
                            // the account out at once, with no dialog.
                            if (it == null || it != 0L) {
                                alertTypeLiveData.postValue(AccountAuthAlertType(AuthAlertEvent.SIGNOUT_WITH_PENDING_FORMS, selectedAccount.id))
                            } else {
                                signOutAccount(selectedAccount)
                            }
                        },
                        {
                            // A failed count is logged and surfaces as SIGNOUT_FAILED.
                            Timber.e(it, "Error while fetching pending Forms")
                            errorLiveData.postValue(AccountError.SIGNOUT_FAILED)
                        }
                ))
    }

    /**
     * Called when user presses Delete button.
     * If pending form count is 0, show simple non-form wipe alert, otherwise, show form wipe alert.
     */
    fun clickedOnDeleteAccount(selectedAccount: Account?) {
        if (selectedAccount == null) {
            errorLiveData.postValue(AccountError.DELETE_FAILED)
            return
        }
        disposables.add(fetchPendingFormCount(selectedAccount)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            // Kiosk mode takes priority over the count. With kiosk mode on,
                            // DELETE_ACCOUNT_KIOSK_MODE is shown even when forms are pending.
                            // Otherwise a count of 2 gives DELETE_WITH_PENDING_FORMS and a count
                            // of 0 gives DELETE_NO_PENDING_FORMS.
                            alertTypeLiveData.postValue(
                                    if (preferences.isKioskModeEnabled) {
                                        AccountAuthAlertType(AuthAlertEvent.DELETE_ACCOUNT_KIOSK_MODE, selectedAccount.id)
                                    } else if (it == null || it != 0L) {
                                        AccountAuthAlertType(AuthAlertEvent.DELETE_WITH_PENDING_FORMS, selectedAccount.id)
                                    } else {
                                        AccountAuthAlertType(AuthAlertEvent.DELETE_NO_PENDING_FORMS, selectedAccount.id)
                                    }
                            )
                        },
                        {
                            Timber.e(it, "Error while fetching pending Forms")
                            errorLiveData.postValue(AccountError.DELETE_FAILED)
                        }
                ))
    }

    /**
     * Called when the dialog is dismissed
     */
    open fun onDialogDismissed(confirm: Boolean, alertType: AccountAuthAlertType) {
        // The alert is cleared first, so it is reset for both confirm and cancel.
        alertTypeLiveData.postValue(null)
        if (!confirm) {
            return
        }
        // REMOVE_CERTIFICATE carries -1 as its account id, so it is handled before the account
        // lookup.
        if (alertType.alert == AuthAlertEvent.REMOVE_CERTIFICATE) {
            removeCertificate()
            return
        }
        val account = accounts.getAccount(alertType.accountId)
        // Both sign-out alerts lead to sign-out. Every other alert type, including the kiosk-mode
        // one, leads to deletion. The !! throws if the id no longer maps to an account.
        if (alertType.alert == AuthAlertEvent.SIGNOUT_WITH_PENDING_FORMS || alertType.alert == AuthAlertEvent.SIGNOUT_OFFLINE) {
            signOutAccount(account!!)
        } else {
            deleteAccount(account!!)
        }
    }

    /**
     * Signs out the given account in the background.
     */
    private fun signOutAccount(account: Account) {
        // The account is signed out on the io thread. The success callback also runs there, calls
        // the validation service, posts the account id and cancels any custom font download. An
        // exception thrown by the sign-out reaches the error branch as SIGNOUT_FAILED.
        disposables.add(Single.create<Boolean> { emitter ->
            accounts.signOutAccount(account)
            emitter.onSuccess(true)
        }
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            service.signOutFromAccount(account)
                            signOutSuccessSingle.postValue(account.id)
                            customFontDownloadManager.cancelCustomFontDownload()
                        },
                        {
                            Timber.d("Error while signing out", it)
                            errorLiveData.postValue(AccountError.SIGNOUT_FAILED)
                        }
                ))
    }

    /**
     * Follows the same path as signOutAccount, but removes the account by id and logs metrics
     * afterwards. Failures post DELETE_FAILED.
     */
    private fun deleteAccount(account: Account) {
        disposables.add(Single.create<Boolean> { emitter ->
            accounts.deleteAccount(account.id)
            emitter.onSuccess(true)
        }
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            deleteAccountSuccessSingle.postValue(account.id)
                            accounts.logMetrics()
                            customFontDownloadManager.cancelCustomFontDownload()
                        },
                        {
                            Timber.d("Error while signing out", it)
                            errorLiveData.postValue(AccountError.DELETE_FAILED)
                        }
                ))
    }

    /**
     * Sets up the connection information for the selected certificate by refreshing the SSL socket factory.
     *
     * Information persisted to preferences.
     *
     * @param alias the alias of the chosen certificate
     * @param addedDate the date the certificate was added
     */
    open fun setCertificateToConnection(alias: String, addedDate: Long) {
        // The alias and date are saved to preferences only after the socket factory has been
        // refreshed with the alias without an error.
        disposables.add(resetSSLSocketFactory(alias)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            preferences.setCertificateAlias(alias)
                            preferences.setCertificateAddedDate(addedDate)
                            certificateAddedSingle.postValue(AddAccountsViewModel.Certificate(alias, addedDate))
                            analyticsService.logClientCertsUpdated(true)
                        },
                        {
                            // On failure the state is reset the same way removeCertificate resets
                            // it: the saved alias is cleared, the date is set to -1 and
                            // certificateRemoved fires. An ALIAS_INVALID error is posted as well.
                            Timber.e(it, "Error getting certificate information from alias.")
                            setCertificateError(CertificateError.ALIAS_INVALID)

                            preferences.setCertificateAlias(null)
                            preferences.setCertificateAddedDate(-1)

                            certificateRemovedSingle.postValue(true)
                        }
                ))
    }

    /**
     * Runs the refresh only when subscribed. removeCertificate passes null here.
     */
    private fun resetSSLSocketFactory(certificateAlias: String?) =
            Completable.fromAction {
                sslSocketFactoryManager.refreshSSLSocketFactory(certificateAlias)
            }

    /**
     * On failure this only logs. The preferences keep the old alias and date, and no LiveData
     * value is posted.
     */
    open fun removeCertificate() {
        disposables.add(resetSSLSocketFactory(null)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            preferences.setCertificateAlias(null)
                            preferences.setCertificateAddedDate(-1)
                            certificateRemovedSingle.postValue(true)
                            analyticsService.logClientCertsUpdated(false)
                        },
                        {
                            Timber.e(it, "Failed to remove certificate")
                        }
                ))
    }


    /**
     * User has instructed that a certificate should be removed.
     * Show a dialog to confirm the removal or cancellation of the removal
     */
    fun clickedOnRemoveCertificate() {
        // -1 fills the account id slot, which onDialogDismissed never reads for this alert type.
        alertTypeLiveData.postValue(AccountAuthAlertType(AuthAlertEvent.REMOVE_CERTIFICATE, -1))
    }

    enum class CertificateError {
        ALIAS_INVALID,
        NO_CERTIFICATE_SELECTED
    }

    enum class AccountError {
        SIGNOUT_FAILED,
        DELETE_FAILED
    }

    /**
     * Disposing the subscriptions keeps pending io work from posting results after the ViewModel
     * is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Called when the ok button is pressed on the certificate error dialog.
     */
    open fun onCertificateErrorDialogDismissed() {
        // Posting null clears the error so that the dialog is not shown again.
        certificateErrorLiveData.postValue(null)
    }

    /**
     * Called when a certificate error has occurred.
     */
    open fun setCertificateError(error: CertificateError) {
        certificateErrorLiveData.postValue(error)
    }
}
