/*
 * Drives the pending-forms list: opening an entry and deleting one after the user confirms. Modern
 * static forms open only after an editable copy is created on an IO thread, while other forms are
 * handed to the UI at once. Deletion takes two steps: showDeleteDialog records the target in
 * currentDeletePendingForm, and deletePendingFormConfirmed or dismissDeletePendingForm consumes
 * and clears it. All background work is held in disposables so onCleared can cancel it.
 */
package com.talsatra.android.ui.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talsatra.android.database.OfflineForm
import com.talsatra.android.database.OfflineFormManagerFactory
import com.talsatra.android.service.FormService
import com.talsatra.android.service.SessionManager
import com.talsatra.android.utils.SingleLiveEvent
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class PendingFormsViewModel @Inject constructor(
    private val formService: FormService,
    private val offlineFormManagerFactory: OfflineFormManagerFactory,
    private val sessionManager: SessionManager
) : ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()
    private val isLoadingLiveData = MutableLiveData<Boolean>()
    private val showDeleteDialogLiveData = SingleLiveEvent<Boolean>()
    private val entryDeletedLiveData = SingleLiveEvent<Int>()
    private val reactPendingFormLoadedLiveData = SingleLiveEvent<OpenPendingForm>()
    private val legacyPendingFormLoadedLiveData = SingleLiveEvent<OpenPendingForm>()

    private var currentDeletePendingForm: DeletePendingForm? = null

    val isLoading: LiveData<Boolean>
        get() = isLoadingLiveData

    val onShowDeleteDialog: LiveData<Boolean>
        get() = showDeleteDialogLiveData

    val entryDeleted: LiveData<Int>
        get() = entryDeletedLiveData

    val reactPendingFormLoaded: LiveData<OpenPendingForm>
        get() = reactPendingFormLoadedLiveData

    val legacyPendingFormLoaded: LiveData<OpenPendingForm>
        get() = legacyPendingFormLoadedLiveData

    fun viewPendingForm(entry: OfflineForm) {
        // Modern static forms are not opened directly; an editable copy is made first, so only
        // that path emits a non-null newOfflineFormUuid.
        if (entry.uiType === OfflineForm.UiType.MODERN_STATIC_FORM) {
            createCopyAndViewForm(entry)
        } else {
            legacyPendingFormLoadedLiveData.postValue(OpenPendingForm(offlineForm = entry, newOfflineFormUuid = null))
        }
    }

    @VisibleForTesting
    fun createCopyAndViewForm(entry: OfflineForm) {
        // postValue lets the flag be reset from the IO thread, and doFinally clears it whether the
        // copy succeeds or fails.
        isLoadingLiveData.postValue(true)
        disposables.add(
            Single.fromCallable { formService.createReactEditPendingForm(entry.formUuid) }
                .doFinally { isLoadingLiveData.postValue(false) }
                .subscribeOn(Schedulers.io())
                .subscribe({ newOfflineFormUuid: String ->
                    Timber.d("Created editable copy of Form with UUID=%s. New editable UUID=%s", entry.formUuid, newOfflineFormUuid)
                    // On failure no open event is posted; the error is only logged, so the UI just
                    // sees loading end.
                    reactPendingFormLoadedLiveData.postValue(
                        OpenPendingForm(
                            offlineForm = entry,
                            newOfflineFormUuid = newOfflineFormUuid
                        )
                    )
                }) { e: Throwable -> Timber.e(e, "Error while creating an editable copy for Pending Form with UUID=%s", entry.formUuid) }
        )
    }

    /**
     * The adapter position is kept so that, once deletion succeeds, the UI is told which row to
     * remove through entryDeleted.
     */
    fun showDeleteDialog(offlineFormUuid: String, position: Int) {
        currentDeletePendingForm = DeletePendingForm(
            offlineFormUuid = offlineFormUuid,
            position = position
        )
        showDeleteDialogLiveData.postValue(true)
    }

    fun deletePendingFormConfirmed() {
        // Does nothing if no delete is pending, for example after a dismiss or an earlier confirm.
        currentDeletePendingForm?.let {
            val offlineFormManager =
                offlineFormManagerFactory[it.offlineFormUuid]
            disposables.add(
                Single.fromCallable<Boolean> { offlineFormManager.deleteOfflineForm() }
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { _ ->
                            sessionManager.markTasksRefreshNeeded()
                            // Tasks are flagged for refresh only after the delete succeeds; a
                            // failed delete posts nothing.
                            entryDeletedLiveData.postValue(it.position)
                        }) { e: Throwable ->
                        Timber.e(
                            e,
                            "Error while deleting Pending Form with UUID=%s",
                            it.offlineFormUuid
                        )
                    }
            )
            // The pending delete is cleared right away, before the background delete finishes; the
            // subscription captured `it`, so it still has the UUID and position. A repeated
            // confirm without a new dialog is ignored.
            dismissDeletePendingForm()
        }
    }

    fun dismissDeletePendingForm() {
        currentDeletePendingForm = null
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any running copy or delete subscription, so no events are posted after
        // the ViewModel is gone.
        disposables.dispose()
    }

    /**
     * newOfflineFormUuid is the UUID of the editable copy, or null when the form opens without
     * one.
     */
    class OpenPendingForm(val offlineForm: OfflineForm, val newOfflineFormUuid: String?)
    class DeletePendingForm(val offlineFormUuid: String, val position: Int)
}
