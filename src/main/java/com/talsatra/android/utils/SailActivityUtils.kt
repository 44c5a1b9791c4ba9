/*
 * Turns a form lookup result into the form screen that should show it and launches that screen for
 * a result. processFormResult handles task results and processStartFormResult handles action start
 * forms. Both pick a legacy mobile, dynamic or React screen by the result kind and pass the URL,
 * entry id, action and chaining flags and offline uuid on as Intent extras. Each launcher sets
 * FLAG_ACTIVITY_NO_ANIMATION when the form is opened as a previous task. The edit-pending
 * launchers reopen a stored offline form by its uuid.
 */
package com.talsatra.android.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.talsatra.android.service.FormService.ActionFormRetrievalResult
import com.talsatra.android.service.FormService.FormResult
import com.talsatra.android.ui.BaseTalsatraActivity
import com.talsatra.android.ui.EditPendingFormActivity
import com.talsatra.android.ui.LegacyMobileFormActivity
import com.talsatra.android.ui.ReactSailActivity
import com.talsatra.android.ui.SailFormActivity
import com.talsatra.android.ui.fragments.ReactSailFragment.ReactType
import timber.log.Timber

fun processFormResult(result: FormResult?, formUrl: Uri, entryId: String?, isAction: Boolean, isChaining: Boolean, isPrevious: Boolean, useReact: Boolean, callingActivity: Activity) {
    // Overload for callers with no offline form: both offline arguments are passed as null.
    processFormResult(result, formUrl, entryId, isAction, isChaining, isPrevious, useReact, callingActivity, null, null)
}

fun processFormResult(result: FormResult?, formUrl: Uri, entryId: String?, isAction: Boolean, isChaining: Boolean, isPrevious: Boolean, useReact: Boolean, callingActivity: Activity, offlineFormUuid: String?, offlineEnabled: Boolean?) {
    // Any other kind, including a null result, is only logged as a warning, and no screen opens.
    when (result) {
        // useReact only travels as an extra here; it does not change which screen opens.
        FormResult.LEGACY_TASK -> startLegacyMobileFormActivity(formUrl, isAction, isChaining, isPrevious, useReact, callingActivity, entryId = entryId)
        FormResult.DYNAMIC_TASK -> startLegacySailFormActivity(formUrl, isAction, isChaining, isPrevious, callingActivity, entryId = entryId)
        // The empty title ends up as an empty READONLY_NAME extra.
        FormResult.REACT_TASK -> startReactFormInternal(formUrl, isAction, isChaining, isPrevious, callingActivity, entryId = entryId, title = "", offlineFormUuid = offlineFormUuid, offlineEnabled = offlineEnabled)
        // the entry id is passed on as the offline form uuid
        FormResult.OFFLINE_TASK -> startLegacySailFormActivity(formUrl, isAction, isChaining, isPrevious, callingActivity, entryId = entryId, offlineFormUuid = entryId)
        else -> Timber.w("Unable to handle form result: %s", result)
    }
}

/**
 * Start forms open from the get URL with chaining off, and tasks open from the submit URL with
 * chaining on. Any result kind not listed does nothing.
 */
fun processStartFormResult(result: ActionFormRetrievalResult, startFormGetUrl: Uri?, startFormSubmitUrl: Uri?, actionName: String?, callingActivity: BaseTalsatraActivity, useReact: Boolean) {
    when (result.formResult) {
        // NO_FORM means the action needs no form, so only a toast is shown.
        FormResult.NO_FORM -> callingActivity.showActionCompletedToast()
        // The !! throws if the URL this branch needs is null.
        FormResult.LEGACY_START_FORM -> startLegacyMobileFormActivity(startFormGetUrl!!, true, false, false, useReact, callingActivity, actionName = actionName)
        FormResult.LEGACY_TASK -> startLegacyMobileFormActivity(startFormSubmitUrl!!, true, true, false, useReact, callingActivity)
        FormResult.DYNAMIC_START_FORM -> startLegacySailFormActivity(startFormGetUrl, true, false, false, callingActivity, actionName = actionName, offlineFormUuid = result.offlineFormUuid)
        FormResult.DYNAMIC_TASK -> startLegacySailFormActivity(startFormSubmitUrl, true, true, false, callingActivity)
        FormResult.REACT_START_FORM -> startReactFormInternal(startFormGetUrl, true, false, false, callingActivity, title = actionName, offlineFormUuid = result.offlineFormUuid, offlineEnabled = null)
        // REACT_TASK goes through startReactForm, so no offline uuid or offline-enabled value is
        // passed, unlike REACT_START_FORM.
        FormResult.REACT_TASK -> startReactForm(startFormSubmitUrl, true, true, false, callingActivity, title = actionName)
        else -> {
        } // swallow
    }
}

fun startLegacyMobileFormActivity(formUrl: Uri, isAction: Boolean, isChaining: Boolean, isPreviousTask: Boolean, useReact: Boolean, callingActivity: Activity, entryId: String? = null, actionName: String? = null) {
    val intent = Intent(callingActivity, LegacyMobileFormActivity::class.java)
    if (entryId != null) {
        intent.putExtra("ENTRY_ID", entryId)
    }
    if (actionName != null) {
        intent.putExtra("FORM_NAME", actionName)
    }
    if (isPreviousTask) {
        // Assigning flags replaces any earlier flags, so no-animation is the only flag set.
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
    }
    intent.putExtra("IS_ACTION", isAction)
    intent.putExtra("IS_CHAINING", isChaining)
    intent.putExtra("FORM_URL", formUrl)
    intent.putExtra("USE_REACT", useReact)
    // Every launcher in this file uses request code 77.
    callingActivity.startActivityForResult(intent, 77)
}

fun startLegacySailFormActivity(uiUrl: Uri?, isAction: Boolean, isChaining: Boolean, isPrevious: Boolean, callingActivity: Activity, entryId: String? = null, actionName: String? = null, offlineFormUuid: String? = null) {
    val intent = Intent(callingActivity, SailFormActivity::class.java)
    if (entryId != null) {
        intent.putExtra("ENTRY_ID", entryId)
    }
    if (actionName != null) {
        intent.putExtra("FORM_NAME", actionName)
    }
    if (offlineFormUuid != null) {
        intent.putExtra("FORM_UUID", offlineFormUuid)
    }
    if (isPrevious) {
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
    }
    intent.putExtra("IS_ACTION", isAction)
    intent.putExtra("IS_CHAINING", isChaining)
    intent.putExtra("FORM_URL", uiUrl)
    callingActivity.startActivityForResult(intent, 77)
}

/**
 * Wrapper that passes null for the offline uuid and the offline-enabled flag.
 */
fun startReactForm(uri: Uri?, isAction: Boolean, isChaining: Boolean, isPrevious: Boolean, activity: Activity, title: String? = null, entryId: String? = null) =
    startReactFormInternal(uri, isAction, isChaining, isPrevious, activity, entryId, title, null, null)

fun startReactFormInternal(
    uri: Uri?,
    isAction: Boolean,
    isChaining: Boolean,
    isPrevious: Boolean,
    activity: Activity,
    entryId: String? = null,
    title: String? = null,
    offlineFormUuid: String? = null,
    offlineEnabled: Boolean?
) {
    val intent = Intent(activity, ReactSailActivity::class.java)
    if (entryId != null) {
        intent.putExtra("ENTRY_ID", entryId)
    }
    // A null or blank title becomes an empty string, so READONLY_NAME is always present.
    intent.putExtra("READONLY_NAME", title?.takeIf { !it.isBlank() } ?: "")
    // FORM_UUID is added only when an offline uuid is given.
    offlineFormUuid?.run { intent.putExtra("FORM_UUID", this) }
    intent.putExtra("READONLY_DETAIL_URL", uri)
    intent.putExtra("READONLY_REACT_CONTENT_TYPE", ReactType.ACTION_OR_TASK)
    intent.putExtra("IS_ACTION", isAction)
    intent.putExtra("IS_CHAINING", isChaining)
    // Unlike the id and uuid, this nullable flag is put even when it is null.
    intent.putExtra("FORM_OFFLINE_ENABLED", offlineEnabled)
    if (isPrevious) {
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
    }
    activity.startActivityForResult(intent, 77)
}

fun startLegacyEditPendingFormActivity(formName: String?, offlineFormUuid: String, callingActivity: Activity, wasSavedTask: Boolean) {
    val intent = Intent(callingActivity, EditPendingFormActivity::class.java)
    // A null or blank name is sent as an empty string.
    intent.putExtra("FORM_NAME", formName?.takeIf { !it.isBlank() } ?: "")
    intent.putExtra("FORM_UUID", offlineFormUuid)
    intent.putExtra("WAS_SAVED_TASK", wasSavedTask)
    callingActivity.startActivityForResult(intent, 77)
}

fun startReactEditPendingFormActivity(uiGetUri: Uri, uiTitle: String?, offlineUiUuid: String, offlineFormUuidToDelete: String, callingActivity: Activity, wasSavedTask: Boolean, isFormPendingSubmission: Boolean) {
    val intent = Intent(callingActivity, ReactSailActivity::class.java)
    intent.putExtra("READONLY_DETAIL_URL", uiGetUri)
    intent.putExtra("READONLY_NAME", uiTitle?.takeIf { !it.isBlank() } ?: "")
    intent.putExtra("READONLY_REACT_CONTENT_TYPE", ReactType.EDIT_PENDING_FORM)
    intent.putExtra("FORM_UUID", offlineUiUuid)
    // The screen receives two separate uuids: the form to open under FORM_UUID and another under
    // FORM_UUID_TO_DELETE.
    intent.putExtra("FORM_UUID_TO_DELETE", offlineFormUuidToDelete)
    intent.putExtra("IS_CHAINING", false)
    // A saved task reopens as a non-action and any other form as an action. Chaining is always off
    // here.
    intent.putExtra("IS_ACTION", !wasSavedTask)
    intent.putExtra("PENDING_SUBMISSION", isFormPendingSubmission)
    callingActivity.startActivityForResult(intent, 77)
}
