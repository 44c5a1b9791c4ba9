/*
 * Finishes a form session, optionally writing an edited copy back over the form it was made from.
 * initialize must run first with the UUID of the form shown and, when that form is a copy, the
 * UUID of the original. Submit and save post their success event at once when there is no
 * original. Otherwise they first run the replacement on an IO thread and post success only if it
 * completes; failures are only logged.
 */
package com.talsatra.android.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.talsatra.android.database.OfflineFormManagerFactory
import com.talsatra.android.service.FormService
import com.talsatra.android.utils.SingleLiveEvent
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ReactSailViewModel @Inject constructor(
    private val offlineFormManagerFactory: OfflineFormManagerFactory,
    private val formService: FormService
) : ViewModel() {

    private var offlineFormUuid: String? = null
    private var offlineFormUuidToDelete: String? = null
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val offlineSubmitSuccessLiveEvent = SingleLiveEvent<Boolean>()
    private val offlineSaveSuccessLiveEvent = SingleLiveEvent<Boolean>()

    val offlineSubmitSuccess: LiveData<Boolean>
        get() = offlineSubmitSuccessLiveEvent

    val offlineSaveSuccess: LiveData<Boolean>
        get() = offlineSaveSuccessLiveEvent

    /**
     * Must be called before the other methods; offlineSaveAndFinish throws if offlineFormUuid is
     * still null.
     */
    fun initialize(offlineFormUuid: String?, offlineFormUuidToDelete: String?) {
        this.offlineFormUuid = offlineFormUuid
        this.offlineFormUuidToDelete = offlineFormUuidToDelete
    }

    fun onOfflineFormSubmitted() {
        // A null original means the form is not a copy, so there is nothing to replace.
        if (offlineFormUuidToDelete == null) {
            offlineSubmitSuccessLiveEvent.postValue(true)
            return
        }
        disposables.add(
            Single.fromCallable { updateOfflineFormWithOriginalFormUuid() }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { offlineSubmitSuccessLiveEvent.postValue(true) },
                    { e -> Timber.e(e, "Error when updating the offline form uuid on submission") })
        )
    }

    fun offlineSaveAndFinish() {
        // Saving runs on the calling thread and finishes before the replacement starts, so the
        // copy holds the latest data when it is moved.
        offlineFormManagerFactory[offlineFormUuid!!].saveOfflineForm()
        if (offlineFormUuidToDelete == null) {
            offlineSaveSuccessLiveEvent.postValue(true)
            return
        }
        disposables.add(
            Single.fromCallable { updateOfflineFormWithOriginalFormUuid() }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { offlineSaveSuccessLiveEvent.postValue(true) },
                    { e ->
                        Timber.e(e, "Error when updating the offline form uuid on save")
                    })
        )
    }

    // Replaces the original form with the edited copy: the copy is stored under the original UUID and then removed.
    private fun updateOfflineFormWithOriginalFormUuid() {
        // Runs inside fromCallable, so any exception here, including a null UUID, reaches the
        // error callback instead of crashing.
        offlineFormManagerFactory[offlineFormUuidToDelete!!].deleteOfflineForm()
        formService.copyOfflineFormToNewUuid(offlineFormUuid, offlineFormUuidToDelete)
        offlineFormManagerFactory[offlineFormUuid!!].deleteOfflineForm()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a replacement still running so no success event is posted after the ViewModel is
        // cleared.
        disposables.dispose()
    }
}
