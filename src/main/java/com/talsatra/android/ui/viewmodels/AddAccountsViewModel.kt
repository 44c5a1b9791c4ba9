/*
 * Manages the client certificate used for connections. It rebuilds the SSL socket factory on an IO
 * thread with a chosen alias, or with none, then stores the alias and date in preferences and
 * notifies observers. Adding and removing both go through resetSSLSocketFactory, and a failed add
 * clears the stored certificate and reports an error. All subscriptions live in one
 * CompositeDisposable, which is disposed in onCleared.
 */
package com.talsatra.android.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.SSLSocketFactoryManager
import com.talsatra.android.service.AnalyticsService
import com.talsatra.android.utils.SingleLiveEvent

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class AddAccountsViewModel @Inject constructor(private val preferences: TalsatraPreferences,
                                               private val sslSocketFactoryManager: SSLSocketFactoryManager,
                                               private val analyticsService: AnalyticsService
) :
    ViewModel() {

    class Certificate(val certificateAlias: String, val addedDate: Long)

    private val certificateAddedSingle: SingleLiveEvent<Certificate> = SingleLiveEvent()
    private val certificateRemovedSingle: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Plain MutableLiveData, so the last error stays until onCertificateErrorDialogDismissed posts
     * null.
     */
    private val certificateErrorLiveData: MutableLiveData<AccountsViewModel.CertificateError> = MutableLiveData()
    private val disposables = CompositeDisposable()

    val certificateAdded: LiveData<Certificate>
        get() = certificateAddedSingle
    val certificateRemoved: LiveData<Boolean>
        get() = certificateRemovedSingle
    val certificateError: LiveData<AccountsViewModel.CertificateError>
        get() = certificateErrorLiveData

    /**
     * Preferences change only after the factory refresh succeeds. On failure the alias is dropped
     * and a removal event is posted, so observers see no certificate rather than a stale one.
     */
    fun setCertificateToConnection(alias: String, addedDate: Long) {
        disposables.add(
            resetSSLSocketFactory(alias)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    preferences.certificateAlias = alias
                    preferences.certificateAddedDate = addedDate
                    // Callbacks run on the IO scheduler because there is no observeOn, so values
                    // must be posted rather than set.
                    certificateAddedSingle.postValue(Certificate(alias, addedDate))
                    analyticsService.logClientCertsUpdated(true)
                },
                    { error ->
                        Timber.e(error, "Error getting certificate information.")
                        setCertificateError(AccountsViewModel.CertificateError.ALIAS_INVALID)
                        preferences.certificateAlias = null
                        // -1 is the "no date" value, the same one removeCertificate writes.
                        preferences.certificateAddedDate = -1
                        certificateRemovedSingle.postValue(true)
                    }
                )
        )
    }

    /**
     * fromAction defers the refresh until subscription, so it runs on the IO scheduler, and an
     * exception it throws reaches the error callback.
     */
    private fun resetSSLSocketFactory(alias: String?): Completable {
        return Completable.fromAction { sslSocketFactoryManager.refreshSSLSocketFactory(alias) }
    }

    fun removeCertificate() {
        disposables.add(
            resetSSLSocketFactory(null)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    preferences.certificateAlias = null
                    preferences.certificateAddedDate = -1
                    certificateRemovedSingle.postValue(true)
                    analyticsService.logClientCertsUpdated(false)
                },
                    { error -> Timber.e(error, "Failed to remove certificate") }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending refreshes from posting events after the ViewModel is cleared.
        disposables.dispose()
    }

    fun setCertificateError(error: AccountsViewModel.CertificateError) {
        certificateErrorLiveData.postValue(error)
    }

    fun onCertificateErrorDialogDismissed() {
        certificateErrorLiveData.postValue(null)
    }

}
