/*
 * Sends the current account's stored offline forms to the server and reports the ones that could
 * not be sent. submitPendingForms makes sure a session with a type service exists, then passes
 * each submittable form to submitPendingForm. That method first checks the form for server-side
 * changes and then sends its saved updates by one of two routes: a JSON update payload for modern
 * static forms, or file uploads followed by a ReevaluationEngine run for legacy forms. Every
 * outcome is written back through OfflineFormManager, and a PendingFormsChanged event is posted on
 * the main thread before and after each form. Forms that failed are gathered in a list and shown
 * in a single notification.
 */
package com.talsatra.android.background

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.Json
import com.talsatra.android.R
import com.talsatra.android.UiConfigLinks
import com.talsatra.android.Utils
import com.talsatra.android.background.events.PendingFormsChanged
import com.talsatra.android.database.AccountDataDb
import com.talsatra.android.database.AccountDataDbProvider
import com.talsatra.android.database.CacheControllerProvider
import com.talsatra.android.database.OfflineForm
import com.talsatra.android.database.OfflineForm.OfflineFormStatus
import com.talsatra.android.database.OfflineFormManager
import com.talsatra.android.database.OfflineFormTable
import com.talsatra.android.dui.ReevaluationEngine
import com.talsatra.android.dui.ReevaluationRequest
import com.talsatra.android.model.Account
import com.talsatra.android.model.TalsatraServerException
import com.talsatra.android.model.forms.MultipleFileUploadData
import com.talsatra.android.react.modules.ReactReevaluationRequest
import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.AnalyticsService
import com.talsatra.android.service.FeedService
import com.talsatra.android.service.FormService
import com.talsatra.android.service.LoggingContext
import com.talsatra.android.service.SessionManager
import com.talsatra.android.service.TypeService
import com.talsatra.android.service.http.ClientOfflineException
import com.talsatra.android.service.receivers.NetworkChangeReceiver
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl
import com.talsatra.android.ui.PendingFormsActivity
import com.torneno.core.expr.portable.cdt.FileMetadataConstants
import com.torneno.suiteapi.type.TypedValue
import com.torneno.type.TalsatraTypeLong
import com.torneno.type.cdt.CdtModelFactory
import com.torneno.type.cdt.UiConfig
import com.torneno.type.json.JsonContext
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.squareup.otto.Bus

import javax.inject.Inject

import org.springframework.web.client.ResourceAccessException

import timber.log.Timber

/**
 * Holds no mutable fields of its own. Form state lives in the account database, and session state
 * lives in SessionManager, so separate calls share only what those collaborators keep.
 */
class PendingFormSubmitter
@Inject constructor(
    private val accountsProvider: AccountsProvider,
    private val accountDataProvider: AccountDataDbProvider,
    private val formService: FormService,
    private val feedService: FeedService,
    private val sessionManager: SessionManager,
    private val bus: Bus,
    private val preferences: TalsatraPreferences,
    private val networkChangeReceiver: NetworkChangeReceiver,
    private val cacheControllerProvider: CacheControllerProvider,
    private val analyticsService: AnalyticsService
) {
    // True only when the receiver reports ONLINE. Any other status counts as offline.
    fun isNetworkOnline(context: Context) = networkChangeReceiver.getNetworkStatus(context) == NetworkChangeReceiverImpl.NetworkStatus.ONLINE

    // False both when there is no current account and when that account has a null uuid.
    fun isCurrentAccountAvailable() = accountsProvider.getCurrentAccount()?.uuid != null

    fun hasFormsToSubmit(): Boolean {
        val accountData = accountDataProvider.get(accountsProvider.getCurrentAccount())
        val pendingFormCount = OfflineFormTable(accountData).submittablePendingFormCount
        if (pendingFormCount == 0L) {
            Timber.d("No Pending Forms to submit.")
            return false
        }
        return true
    }

    /**
     * Submits the submittable pending forms of the current account.
     *
     * Submission stops at the first form that fails because the client went offline.
     *
     * @param context Used to initialize a missing session and to show the failure notification. May be null for background work.
     * @return true if no form failed
     * @throws SessionNotInitializedException the session was missing and could not be initialized
     */
    @Throws(SessionNotInitializedException::class)
    fun submitPendingForms(context: Context?): Boolean {
        // Picked before any session is created. A run that has to create the session here is
        // therefore still logged as scheduled work.
        val loggingContext = if (sessionManager.typeService != null) LoggingContext.foreground() else LoggingContext.scheduled()
        // With a null context no session can be created, so the code goes on with whatever type
        // service is already present.
        if (context != null && sessionManager.typeService == null) {
            Timber.d("No session present, loading Feed.")
            initializeSession(context)
        }
        val accountData = accountDataProvider.get(accountsProvider.getCurrentAccount())
        val offlineFormTable = accountData.offlineFormTable
        val pendingForms = offlineFormTable.submittablePendingForms
        if (pendingForms.isEmpty()) {
            return true
        }
        // The JsonContext is used only by the legacy route.
        val jsonContext = JsonContext(sessionManager.typeService)
        Timber.d("Submitting pending forms")
        Timber.d("Number of forms: %d", pendingForms.size)
        // Collects every form that ends in a failed state so that the notification can list them
        // all.
        val failedFormListBuilder = ImmutableList.builder<OfflineForm>()
        val account = accountsProvider.getCurrentAccount()
        // Forms are sent one after another, in the order the table returns them.
        for (form in pendingForms) {
            try {
                submitPendingForm(form, jsonContext, failedFormListBuilder, loggingContext, accountData)
            } catch (e: ClientOfflineException) {
                // Going offline stops the whole run. The form that hit it is already marked
                // REQUEST_FAILED and listed as failed, and the forms after it stay untouched until
                // the next run.
                break
            }
        }
        // Queued on every non-empty run, including one that stopped early because the client went
        // offline.
        OfflineFormsDownloadWorker.queueOneTimeWorker(OfflineFormType.TASK, false)
        val failedFormList = failedFormListBuilder.build()
        // Does nothing when there is no context, so background runs without a context never
        // notify.
        sendFailureNotification(context, account, failedFormList)
        return failedFormList.isEmpty()
    }

    private fun notifyPendingFormsChanged() {
        // Posted to the main looper so that bus subscribers receive the event on the main thread,
        // whichever thread is submitting.
        Handler(Looper.getMainLooper()).post {
            bus.post(PendingFormsChanged())
        }
    }

    // Sends one form and records its outcome. Failures are added to failedFormListBuilder. A
    // ClientOfflineException is raised only when the caught error counts as an offline error.
    private fun submitPendingForm(
        form: OfflineForm,
        jsonContext: JsonContext,
        failedFormListBuilder: ImmutableList.Builder<OfflineForm>,
        loggingContext: LoggingContext,
        accountData: AccountDataDb
    ) {
        val offlineFormUuid = form.formUuid
        val typeService = sessionManager.typeService
        val manager = OfflineFormManager(offlineFormUuid, accountData, typeService, analyticsService, cacheControllerProvider)
        // Marks the form as being submitted. The finally block clears the mark on every path,
        // including the rethrow of the offline error.
        manager.updateFormSubmitPending(true)
        notifyPendingFormsChanged()
        try {
            // A true result means the server's form no longer matches the stored hash. Nothing is
            // sent in that case, and the form is marked FORM_CHANGED.
            val formIsInvalid = formService.checkPendingFormForChanges(Uri.parse(form.formGetUrl), form.formHash, form.uiType)
            if (formIsInvalid) {
                analyticsService.logOfflineFormConflict(form.formGetUrl + form.formUuid)
                failedFormListBuilder.add(form)
                manager.updateFormStatus(OfflineFormStatus.FORM_CHANGED)
            } else if (form.uiType == OfflineForm.UiType.MODERN_STATIC_FORM) {
                Timber.d("Sending reevaluation requests for modern form")
                sendReevaluationRequests(offlineFormUuid, form, manager, failedFormListBuilder, loggingContext)
            } else {
                Timber.d("Sending reevaluation requests for legacy form")
                sendReevaluationRequestsLegacy(offlineFormUuid, form, manager, failedFormListBuilder, jsonContext, typeService, loggingContext)
            }
        } catch (e: TalsatraServerException) {
            // Server errors whose code is in NO_USER_ACTION_ERRORS are not added to the failed
            // list, so they never show up in the notification.
            if (NO_USER_ACTION_ERRORS.contains(e.errorCode)) {
                manager.deleteOfflineForm()
            } else {
                failedFormListBuilder.add(form)
                Timber.e(e, "Pending Form submission failed due to a server error.")
                // Stores the server's response body with the status, so the reason for the failed
                // validation is kept.
                manager.updateFormServerError(OfflineFormStatus.VALIDATION_FAILED, e.responseBody)
            }
        } catch (e: Exception) {
            failedFormListBuilder.add(form)
            Timber.e(e, "Could not submit form")
            Timber.e("Form uuid: %s, and title: %s", offlineFormUuid, form.formTitle)
            manager.updateFormStatus(OfflineFormStatus.REQUEST_FAILED)
            // Rethrown as a new ClientOfflineException so that the loop in submitPendingForms
            // stops.
            if (ClientOfflineException.isOfflineException(e)) {
                throw ClientOfflineException()
            }
        } finally {
            manager.updateFormSubmitPending(false)
            notifyPendingFormsChanged()
        }
    }

    // Response must be non-null: the !! throws on null, and that exception reaches the generic
    // catch in submitPendingForm.
    private fun handleReevaluationResult(
        form: OfflineForm,
        manager: OfflineFormManager,
        failedFormListBuilder: ImmutableList.Builder<OfflineForm>,
        response: FormService.ReevaluationResponse?
    ) {
        // Any of the three outcomes that end the task counts as success, and the stored form is
        // deleted.
        if (response!!.isSubmissionComplete || response.isChainedTask || response.isTaskDiscarded) {
            Timber.d("Submitted Offline Form successfully.")
            manager.deleteOfflineForm()
            analyticsService.logOfflineFormSubmittedSuccessfully(form.formGetUrl + form.formUuid)
        } else if (response.isUi) {
            Timber.d("Received a UI from the server, possible validation error.")
            manager.markAsValidationFailed()
            failedFormListBuilder.add(form)
        } else {
            Timber.w("Unexpected result when submitting Offline Form.")
            manager.updateFormStatus(OfflineFormStatus.REQUEST_FAILED)
            failedFormListBuilder.add(form)
        }
    }

    // Modern route: every saved React update goes to the server in one request.
    @Throws(ClientOfflineException::class)
    private fun sendReevaluationRequests(offlineFormUuid: String, form: OfflineForm, manager: OfflineFormManager, failedFormListBuilder: ImmutableList.Builder<OfflineForm>, loggingContext: LoggingContext) {
        val latestUiConfigJson = form.getLatestUiConfigJson(sessionManager)
        // The latest UI config is parsed into a plain map. Its uuid, context and links are read
        // from that map below.
        val latestUiConfigJsonObject: HashMap<String, Any?> = Json.m().readValue(latestUiConfigJson, Json.MAP_TYPE_REFERENCE)
        val pendingSubmits = manager.pendingReevaluationRequests

        // Only ReactReevaluationRequest entries add an update. For example, three pending requests
        // of which one is of another kind produce a list of two maps.
        val updates = pendingSubmits.map {
            (it as? ReactReevaluationRequest)?.let { req -> Json.convertToMap(req.reactValue) }
        }.filterNotNull()

        // Type-tagged payload: "#t" names the type and "#v" holds the value. The updates travel as
        // a typed list inside a UiConfig that carries the config's own uuid and context.
        val dto: Map<String, *> = mapOf<String, Any?>(
            "#t" to "UiConfig",
            "updates" to mapOf("#t" to "SaveRequest?list", "#v" to updates),
            "uuid" to latestUiConfigJsonObject["uuid"],
            "context" to latestUiConfigJsonObject["context"]
        )

        val json = Json.m().writeValueAsString(dto)

        val updateUri = getUpdateUri(latestUiConfigJsonObject)
        val response = formService.reevaluateOfflineReact(json, offlineFormUuid, updateUri, loggingContext)
        // Only a UI response that followed at least one pending request stores the last request's
        // index. After a successful response the form is deleted anyway.
        if (response.isUi && pendingSubmits.isNotEmpty()) {
            val index = pendingSubmits.last().index
            manager.updateLastEvaluatedRequest(index)
        }
        handleReevaluationResult(form, manager, failedFormListBuilder, response)
    }

    // Legacy route: pending files are uploaded first, then the saved updates are replayed through
    // a ReevaluationEngine using the handler below.
    @Throws(ClientOfflineException::class)
    private fun sendReevaluationRequestsLegacy(offlineFormUuid: String, form: OfflineForm, manager: OfflineFormManager, failedFormListBuilder: ImmutableList.Builder<OfflineForm>, jsonContext: JsonContext, typeService: TypeService, loggingContext: LoggingContext) {
        val latestUiConfigTv = form.getLatestUiConfigTv(jsonContext, sessionManager)
        val isTypedValue = Utils.getIsTypedValue(latestUiConfigTv, typeService)
        val uiConfig = CdtModelFactory.create<UiConfig>(isTypedValue, typeService)
        val links = UiConfigLinks(uiConfig)
        val engine = ReevaluationEngine(manager)
        val pendingRequests = manager.getPendingFileUploads(offlineFormUuid)
        // prepareMultipleUploadValues runs in finally so that stored file values are rebuilt even
        // when an upload throws. The exception still propagates afterwards.
        try {
            if (pendingRequests != null && !pendingRequests.isEmpty()) {
                val uploadLink = links.uploadLink
                uploadFiles(manager, pendingRequests, uploadLink)
            }
        } finally {
            prepareMultipleUploadValues(manager)
        }
        // Only performReevaluation does any work. No UI is shown here, so the other callbacks are
        // empty, no location is given and the client always reports as online.
        engine.registerRequestHandler(object : ReevaluationEngine.ReevaluationRequestHandler {
            override fun performReevaluation(updates: List<ReevaluationRequest>) {
                val updateLink = links.updateLink
                val response = formService.reevaluate(updates, latestUiConfigTv, offlineFormUuid, updateLink, loggingContext)
                // On the success outcomes the engine's outgoing updates are cleared and the engine
                // is told a normal response arrived. A UI response only clears the updates. Any
                // other result leaves them queued.
                if (response.isSubmissionComplete || response.isChainedTask || response.isTaskDiscarded) {
                    engine.clearOutgoingUpdates()
                    engine.onNormalReevaluationResponseReceived()
                } else if (response.isUi) {
                    engine.clearOutgoingUpdates()
                }
                // Records the outcome for each reevaluation the engine runs through this handler.
                handleReevaluationResult(form, manager, failedFormListBuilder, response)
            }

            override fun applyPendingUpdate(result: FormService.ReevaluationResponse) {
                // Nothing to do here
            }

            override fun getMostRecentLocation(): TypedValue? {
                return null
            }

            override fun isCurrentlyOffline(): Boolean {
                return false
            }

            override fun onFormAccepted() = Unit

            override fun onOfflineFormSubmitActivated(validate: Boolean, onSubmit: ReevaluationEngine.SubmitListener) {
                // Nothing to do here
            }

            override fun onPreviousButtonClicked() = Unit

            override fun updateComponentView(componentId: String, viewToReplace: View) {
                // Nothing to do here
            }
        })
    }

    // Groups pending requests that have extra data by componentId. The first request for a
    // component seeds the group with default metadata values, and every request then adds its
    // file. For example, requests for components a, a and b give two groups, a with two files and
    // b with one.
    private fun prepareMultipleUploadValues(manager: OfflineFormManager) {
        val typeService = sessionManager.typeService
        val multipleUploadData = HashMap<String, MultipleFileUploadData>()
        val requests = manager.pendingReevaluationRequests
        for (request in requests) {
            // Requests without extra data are skipped, because they hold a plain document value
            // instead of grouped upload data.
            if (request.extraData == null) {
                continue
            }
            val componentId = request.componentId
            val multipleFileUpData: MultipleFileUploadData
            if (!multipleUploadData.containsKey(componentId)) {
                multipleFileUpData = MultipleFileUploadData(request.extraData.getDefaultValuesAsMetadata(typeService))
                multipleUploadData[componentId] = multipleFileUpData
            } else {
                multipleFileUpData = multipleUploadData[componentId]!!
            }
            multipleFileUpData.addFileFromPendingRequest(request)
        }
        // Needs a type service; the !! throws when the session has none.
        val fileType = typeService!!.getTypeByQualifiedName(FileMetadataConstants.QNAME)
        for (upData in multipleUploadData.values) {
            upData.updateOfflineValues(fileType, manager, typeService)
        }
    }

    /**
     * Uploads the given pending files, skipping the ones marked as cleared.
     *
     * @throws ClientOfflineException if the client goes offline during the upload process
     */
    @Throws(ClientOfflineException::class)
    private fun uploadFiles(manager: OfflineFormManager,
                            pendingFileUploads: List<ReevaluationRequest>,
                            fileUploadUri: Uri) {
        // Each upload is stored through updateReevaluationRequest as soon as it succeeds, so files
        // already sent keep their ids if a later upload fails.
        for (request in pendingFileUploads) {
            try {
                val extraData = request.extraData
                // Requests marked as cleared have no file to send.
                if (extraData != null && extraData.isClear) {
                    continue
                }
                val inlineFileResponse = formService.uploadInlineFile(request.uploadFile, request.uploadFileName, null, fileUploadUri)
                // With extra data the document id is stored there. Otherwise the request's value
                // becomes a DOCUMENT-typed long holding the id.
                if (extraData != null) {
                    extraData.setDocumentId(inlineFileResponse.id)
                } else {
                    val documentValue = TypedValue(TalsatraTypeLong.DOCUMENT, inlineFileResponse.id)
                    request.setValue(request.componentId, request.saveInto, documentValue)
                }
                manager.updateReevaluationRequest(request)
                Timber.d("Upload successful")
                Timber.d("Component ID: %s", request.componentId)
            } catch (e: Exception) {
                Timber.e("An error occurred during file upload")
                Timber.e("Filename: %s, Message: %s for offline form: %s", request.uploadFileName, e.message, manager.offlineFormUuid)
                // A network access failure from the Spring client is treated the same as going
                // offline.
                if (ClientOfflineException.isOfflineException(e) || e is ResourceAccessException) {
                    throw ClientOfflineException()
                }
                // Any other error is recorded on the request and rethrown, which stops the
                // remaining uploads.
                manager.updateRequestError(request, e.message)
                throw e
            }
        }
    }

    // Fetches the account bootstrap and builds the type service. Errors are only logged, and
    // success is judged solely by whether a type service exists afterwards.
    @Throws(SessionNotInitializedException::class)
    private fun initializeSession(context: Context) {
        try {
            sessionManager.initializeSession(feedService.fetchCurrentAccountBootstrap())
            sessionManager.initializeTypeService(context)
        } catch (e: Exception) {
            Timber.e(e, "Error while trying to download Action list. Giving up.")
        }
        if (sessionManager.typeService == null) {
            throw SessionNotInitializedException()
        }
    }

    private fun sendFailureNotification(context: Context?,
                                        account: Account?,
                                        offlineForms: ImmutableList<OfflineForm>?) {
        // Returns early when there is no context, no account or no failed form.
        if (context == null || account == null || offlineForms.isNullOrEmpty()) {
            return
        }
        val numberOfFailures = offlineForms.size
        val notificationTitleFormatString = context.resources.getString(
                if (numberOfFailures == 1) {
                    R.string.one_failed_pending_form
                } else {
                    R.string.multiple_failed_pending_forms
                })
        val notificationTitle = String.format(notificationTitleFormatString, numberOfFailures)
        val inboxStyle = NotificationCompat.InboxStyle()
        // One inbox line per failed form, showing its title.
        offlineForms.map { it.formTitle }.forEach(inboxStyle::addLine)
        // Subtext has the form identity@host, taken from the account's server.
        val subtext = account.identity + "@" + account.server.host
        val notificationBuilder = NotificationCompat.Builder(context, context.resources.getString(R.string.default_channel_id))
                .setSmallIcon(R.drawable.ic_stat_action_info)
                .setContentText(subtext)
                .setColor(ContextCompat.getColor(context, R.color.app_primary_color))
                .setContentTitle(notificationTitle)
                .setAutoCancel(true)
                .setDefaults(preferences.notificationDefaults)
                .setStyle(inboxStyle.setBigContentTitle(notificationTitle).setSummaryText(subtext))
                .setSound(preferences.notificationRingtone)
                .setContentIntent(createViewPendingFormsIntent(context))
        // The notification id is always 1, so each new failure notification replaces the previous
        // one.
        NotificationManagerCompat.from(context).notify(1, notificationBuilder.build())
    }

    private fun createViewPendingFormsIntent(context: Context): PendingIntent {
        val intent = Intent(context, PendingFormsActivity::class.java)
        // A fixed request code with FLAG_UPDATE_CURRENT reuses the same PendingIntent on every
        // call instead of creating a new one.
        return PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    // Expects "links" to be a list of string maps and returns the href of the first entry whose
    // rel is "update". The !! throws when there is no such entry.
    private fun getUpdateUri(uiConfigJsonObject: Map<String, Any?>): Uri {
        val uriJson = uiConfigJsonObject["links"] as List<HashMap<String, String>>
        val updateJson = uriJson.firstOrNull { it["rel"] == "update" }!!
        return Uri.parse(updateJson["href"])
    }

    // The codes are compared with TalsatraServerException.errorCode by exact string match.
    companion object {
        // Server error codes after which the pending form is deleted instead of being reported as failed
        val NO_USER_ACTION_ERRORS: Set<String> = ImmutableSet.of(
                "APNX-1-4105-004",
                "APNX-1-4105-008",
                "APNX-1-4105-006"
        )
    }
}
