/*
 * Fetches, stores and submits server-driven forms over HTTP with RestTemplate. Each request goes
 * one of three ways, chosen from session capabilities and the reactEnabled flag: a legacy JSON
 * form path, a typed-value dynamic UI path or a React UI path. Retrieved forms are parked in
 * storedForms under the Uri used to fetch or post them, and callers take them out later with the
 * pop methods, so a retrieve or submit call must come before the matching pop. The offline paths
 * download a form together with a hash header, cache its attachments and record the resulting
 * OfflineFormState for the current account. Pending offline forms are rebuilt from the local
 * database by replaying saved reevaluation requests, and on a conflict those values are mapped
 * onto the newer server form.
 */
package com.talsatra.android.service;

import android.net.Uri;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.Utils;
import com.talsatra.android.database.AccountDataDb;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheController;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.CachedResponseTable;
import com.talsatra.android.database.CachedResponseTable.OfflineFormState;
import com.talsatra.android.database.OfflineForm;
import com.talsatra.android.database.OfflineFormEditManager;
import com.talsatra.android.database.OfflineFormManager;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.database.OfflineFormTable;
import com.talsatra.android.database.ReevaluationRequestTable;
import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.model.AcceptResponse;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.CachedResponse;
import com.talsatra.android.model.Feed;
import com.talsatra.android.model.FeedEntry;
import com.talsatra.android.model.FormNotMobileException;
import com.talsatra.android.model.InlineFileUploadResponse;
import com.talsatra.android.model.JsonTaskForm;
import com.talsatra.android.model.LabelValue;
import com.talsatra.android.model.LabelValueTable;
import com.talsatra.android.model.TaskList;
import com.talsatra.android.model.forms.AbstractContainerWrapper;
import com.talsatra.android.model.forms.ComponentCreator;
import com.talsatra.android.model.forms.ComponentCreatorFactory;
import com.talsatra.android.model.forms.DynamicUserInterface;
import com.talsatra.android.model.forms.Field;
import com.talsatra.android.model.forms.FieldContainer;
import com.talsatra.android.model.forms.FieldContainerWrapper;
import com.talsatra.android.model.forms.GridLayout;
import com.talsatra.android.model.forms.HasDisabled;
import com.talsatra.android.model.forms.HasLabel;
import com.talsatra.android.model.forms.MultipleChoiceField;
import com.talsatra.android.model.forms.MultipleFileUploadField;
import com.talsatra.android.model.forms.PagingGridData;
import com.talsatra.android.model.forms.PickerField;
import com.talsatra.android.model.forms.ReactContainerWrapper;
import com.talsatra.android.model.forms.ReactUserInterface;
import com.talsatra.android.model.forms.TaskForm;
import com.talsatra.android.model.forms.TextField;
import com.talsatra.android.model.forms.interfaces.SupportsMultipleValueRestoration;
import com.talsatra.android.react.modules.ReactReevaluationRequest;
import com.talsatra.android.service.converters.CheckPendingActionMessageConverter;
import com.talsatra.android.service.converters.ReactOfflineMessageConverter;
import com.talsatra.android.service.converters.ReactValueJsonConverter;
import com.talsatra.android.service.http.TalsatraRequest;
import com.talsatra.android.service.http.ClientOfflineException;
import com.talsatra.android.service.http.HttpUtils;
import com.talsatra.android.service.http.InlineFileUploadRequest;
import com.talsatra.android.service.http.InlineFileUploadResponseExtractor;
import com.talsatra.android.service.http.LegacyFormSubmissionRequest;
import com.talsatra.android.service.http.SubmissionResponseExtractor;
import com.talsatra.uri.UriTemplateProviderBuilderImpl;
import com.torneno.core.expr.portable.cdt.FileMetadataConstants;
import com.torneno.core.expr.portable.cdt.Keyboard;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.cdt.CdtModelFactory;
import com.torneno.type.cdt.NamedTypedValue;
import com.torneno.type.cdt.UiConfig;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;
import com.torneno.type.util.Datatypes;
import com.torneno.type.value.Facade;
import com.torneno.type.value.TvFacade;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Charsets;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.io.CharStreams;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

import timber.log.Timber;

import static com.talsatra.android.Utils.isStringBlank;
import static com.talsatra.android.database.CachedResponseTable.OfflineFormState.ALL_CACHED;
import static com.talsatra.android.database.CachedResponseTable.OfflineFormState.ATTACHMENT_DOWNLOAD_FAILED;
import static com.talsatra.android.database.CachedResponseTable.OfflineFormState.FORM_DOWNLOAD_FAILED;
import static com.talsatra.android.service.FormService.FetchType.ACTION;
import static com.talsatra.android.service.FormService.FetchType.OFFLINE_ACTION;
import static com.talsatra.android.service.FormService.FetchType.OFFLINE_TASK;
import static com.talsatra.android.service.FormService.FetchType.TASK;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.POST;
import static org.springframework.http.HttpMethod.PUT;

/**
 * Class for encapsulating all of our web service calls that relate to forms.
 */
@Singleton
public class FormService {

    /**
     * Path pieces appended to the REST base by getTaskFeedStatusUri and getTaskFeedAttributeUri;
     * with base B and task id 42 they give B/task/latest/42/status and
     * B/task/latest/42/attributes.
     */
    private static final String TASK_REST_URL = "/task/latest/";
    private static final String TASK_STATUS_PATH = "/status";
    private static final String TASK_ATTRIBUTES_PATH = "/attributes";

    private static final String LOG_TAG = "FormService";
    /**
     * Compared with AcceptResponse.getResult in acceptTask. The constant is the receiver of
     * equals, so a null result simply yields false.
     */
    private static final String RESULT_SUCCESS = "success";
    /**
     * Content type that getFormRequestEntity sets on legacy form requests; the charset is fixed to
     * UTF-8 whatever the platform default is.
     */
    private static final MediaType MEDIA_TYPE_TEXT_UTF8 = new MediaType("text", "plain", Charsets.UTF_8);
    /**
     * Response header read by startProcessWithParameters when a submission completes; only the
     * first value of the header is used as the banner text.
     */
    private static final String BANNER_MESSAGE_KEY = "bannerMessage";
    /**
     * Hash header used in both directions. The cached hash goes out with the request, and the
     * value in the response is read as the new hash. The offline download paths treat a missing or
     * blank response value as a failed download, and checkPendingFormForChanges treats any
     * different value as a change.
     */
    private static final String OFFLINE_CACHED_FORM_HASH_HEADER = "X-Talsatra-Offline-Cached-Form-Hash";
    /**
     * Hand-off store between retrieval and display. Values may be TaskForm, DynamicUserInterface,
     * FieldContainer or ReactUserInterface, and every reader checks the type with instanceof. Keys
     * are the Uri used to fetch or post, so a second retrieval for the same Uri replaces the
     * earlier entry.
     */
    private Map<Uri, Object> storedForms = new HashMap<>();
    // formUuid of the last stored offline form, handed out with the action result
    private String lastFormUuid = null;
    private TemplateFactory templates;
    private Provider<SessionManager> sessionProvider;
    private DeviceAttributes deviceAttributes;
    private AccountDataDbProvider accountDataProvider;
    private AccountsProvider accountProvider;
    private TalsatraPreferences preferences;
    private CacheControllerProvider cacheControllerProvider;
    private Provider<ClientHttpRequestFactory> requestFactoryProvider;
    private AnalyticsService analyticsService;
    private OfflineFormManagerFactory offlineFormManagerFactory;

    /**
     * Query parameter name that uploadInlineFile uses to carry the multipart CSRF token in the Uri
     * when the session does not support sending it in a header.
     */
    private static final String MULTIPART_CSRF_TOKEN_URL_PARAM = "talsatra_mp_csrf";

    /**
     * All collaborators are injected. The class is a Singleton, so storedForms and lastFormUuid
     * are shared by every caller of the same instance within the injector's scope.
     */
    @Inject
    public FormService(TemplateFactory templateFactory,
                       Provider<SessionManager> sessionProvider,
                       DeviceAttributes deviceAttributes,
                       AccountDataDbProvider accountDataProvider,
                       AccountsProvider accountProvider,
                       TalsatraPreferences preferences,
                       AnalyticsService analyticsService,
                       CacheControllerProvider cacheControllerProvider,
                       OfflineFormManagerFactory offlineFormManagerFactory,
                       Provider<ClientHttpRequestFactory> requestFactoryProvider) {
        this.templates = templateFactory;
        this.sessionProvider = sessionProvider;
        this.deviceAttributes = deviceAttributes;
        this.accountDataProvider = accountDataProvider;
        this.accountProvider = accountProvider;
        this.preferences = preferences;
        this.cacheControllerProvider = cacheControllerProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.analyticsService = analyticsService;
        this.offlineFormManagerFactory = offlineFormManagerFactory;
    }

    /**
     * Posts one file as an inline upload and returns the parsed response. The multipart CSRF token
     * travels one of two ways. If the session supports the multipart CSRF header, the token is
     * handed to InlineFileUploadRequest. Otherwise the request gets null and the token is put on
     * the Uri instead. For example, an unsupported session with token t1 posts to url with
     * MULTIPART_CSRF_TOKEN_URL_PARAM set to t1.
     */
    public InlineFileUploadResponse uploadInlineFile(final File file, final String selector, final String fileName, Uri url) {
        final SessionManager sessionManager = sessionProvider.get();
        final boolean isMpCsrfSupported = sessionManager.isMultipartCsrfHeaderSupported();
        final String talsatraMultipartCsrfToken = accountProvider.getCurrentAccount().getTalsatraMultipartCsrfToken();

        final RestTemplate template = templates.createTemplate();
        template.setErrorHandler(new LegacyFormSubmissionResponseErrorHandler());

        final InlineFileUploadResponseExtractor responseExtractor = new InlineFileUploadResponseExtractor();
        final HttpMethod method = POST;
        final InlineFileUploadRequest request = new InlineFileUploadRequest(
            fileName,
            file,
            selector,
            isMpCsrfSupported ? talsatraMultipartCsrfToken : null);
        // The Uri route is used only when the header route is unavailable. A blank token adds no
        // parameter, so the Uri stays unchanged and no token is sent at all.
        if (!isMpCsrfSupported && !isStringBlank(talsatraMultipartCsrfToken)) {
            url = url.buildUpon().appendQueryParameter(MULTIPART_CSRF_TOKEN_URL_PARAM, talsatraMultipartCsrfToken).build();
        }
        return template.execute(url.toString(), method, request, responseExtractor);
    }

    /**
     * Starts an Action. If the action returns an empty form chained immediately, this will instead start the
     * chained action.
     *
     * @param actionUri    Uri for starting the action.
     * @param chainUri     Uri for starting the chained action on an empty form. If the action does not chain to an empty form,
     *                     this uri will not be used.
     * @param offlineForm  If true, the call will parse the response as an offline form, attempting to cache it and any attachments.
     * @param reactEnabled if false we will only look for sail in the response
     * @return The FormResult from starting the action.
     */
    public ActionFormRetrievalResult getStartFormAndChainIfEmpty(final Uri actionUri,
                                                                 final Uri chainUri,
                                                                 final boolean offlineForm,
                                                                 final boolean reactEnabled) {
        // offlineForm selects OFFLINE_ACTION. retrieveAndStoreForm sends this to the offline path
        // only when isSAILSupported is true and offline support is enabled in preferences;
        // otherwise the action is fetched like an online one.
        final FetchType type = offlineForm ? OFFLINE_ACTION : ACTION;
        final FormResult result = retrieveAndStoreForm(actionUri, type, reactEnabled);
        final ActionFormRetrievalResult actionFormRetrievalResult;
        // NO_FORM from the action means the action produced an empty form, so the chained Uri is
        // posted instead. The result of that chained start carries a null uuid.
        if (result == FormResult.NO_FORM) {
            final FormResult startFormResult = startActionWithNoForm(chainUri, offlineForm, reactEnabled);
            actionFormRetrievalResult = ActionFormRetrievalResult.withFormResult(startFormResult, null /* only populated for offline */);
        } else {
            // storeWrappedForm sets lastFormUuid for React and dynamic UIs during
            // retrieveAndStoreForm. The value is copied into the result and then cleared here, so
            // the next action start does not reuse it.
            actionFormRetrievalResult = ActionFormRetrievalResult.withFormResult(result, lastFormUuid);
            lastFormUuid = null;
        }
        return actionFormRetrievalResult;

    }

    /**
     * Goes straight to the offline path without checking isSAILSupported or isOfflineEnabled.
     * Static React mode comes only from the modern static offline preference, and offlineFormHash
     * is handed to the offline converter.
     */
    public FormResult retrieveAndStoreOfflineTaskForm(Uri url, String offlineFormHash) {
        boolean useStaticMode = preferences.isModernStaticOfflineEnabled();
        SessionManager sessionManager = sessionProvider.get();
        return retrieveAndStoreOfflineForm(url, OFFLINE_TASK, useStaticMode, offlineFormHash, sessionManager);
    }

    /**
     * Accepts a task by fetching its form as TASK with the default ACCEPTED status. The FormResult
     * tells which kind of form, if any, is now waiting in storedForms under url for a pop call.
     */
    public FormResult acceptAndStoreTaskForm(Uri url, boolean reactEnabled) {
        return retrieveAndStoreForm(url, TASK, reactEnabled);
    }

    /**
     * Same as the two-argument overload, except that the PUT body is taskStatus.getValue(), so
     * ASSIGNED sends "assigned". On a session without SAIL support the legacy path issues a GET
     * and the status is not sent.
     */
    public FormResult acceptAndStoreTaskForm(Uri url, TaskStatus taskStatus, boolean reactEnabled) {
        return retrieveAndStoreForm(url, TASK, taskStatus, reactEnabled);
    }

    /**
     * QUICKTASK is neither offline nor TASK, so the online path fetches it with a GET and an empty
     * body. It is not an action either, so a returned form is reported as a *_TASK result.
     */
    public FormResult getQuickTaskForm(Uri url, boolean reactEnabled) {
        return retrieveAndStoreForm(url, FetchType.QUICKTASK, reactEnabled);
    }

    /**
     * Status Uri for a task feed entry, built from the base produced by getRestBaseUri; base B and
     * taskId 42 give B/task/latest/42/status.
     */
    Uri getTaskFeedStatusUri(final String taskId) {
        return Uri.parse(getRestBaseUri() + TASK_REST_URL + taskId + TASK_STATUS_PATH);
    }

    Uri getTaskFeedAttributeUri(final String taskId) {
        return Uri.parse(getRestBaseUri() + TASK_REST_URL + taskId + TASK_ATTRIBUTES_PATH);
    }

    /**
     * Derives the REST base by cutting the reports URL at the first "/uicontainer/", so
     * X/uicontainer/r becomes X. If the marker is absent, indexOf returns -1 and substring throws
     * StringIndexOutOfBoundsException.
     */
    private String getRestBaseUri() {
        final SessionManager sessionManager = sessionProvider.get();
        final String reportUri = sessionManager.getReportsUrl().toString();
        return reportUri.substring(0, reportUri.indexOf("/uicontainer/"));
    }

    /**
     * Fetches the task form as TASK, then visits every feed that has an entry for taskId. An entry
     * is removed when a form came back and the form stored under url is a TaskForm whose
     * isStartForm is true. A null taskFeed skips the feed handling, and the FormResult is returned
     * unchanged either way.
     */
    public FormResult acceptAndStorePreviousTaskForm(final Uri url, final String taskId, final boolean reactEnabled, final List<Feed> taskFeed) {
        final FormResult result = retrieveAndStoreForm(url, TASK, reactEnabled);
        if (taskFeed != null) {
            for (final Feed feed : taskFeed) {
                final FeedEntry entry = feed.getEntry(taskId);

                if (result != FormResult.NO_FORM && entry != null) {
                    // Reads without removing, so the form is still in storedForms for the later
                    // pop.
                    final FieldContainer existingForm = getStoredLegacyForm(url);
                    if (existingForm instanceof TaskForm && ((TaskForm) existingForm).isStartForm()) {
                        // If we are accepting an earlier start form, and another one already loaded successfully, remove that task
                        // from the task list.
                        feed.removeEntry(taskId);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Retrieve a task or action form and store it if there is a valid form.
     *
     * @param actionUri action URI to retrieve the action form.
     * @param fetchType whether this is fetching a task form, start form, etc.
     * @param taskStatus the status to send when accepting the task form.
     * @param reactEnabled whether react form rendering is enabled
     * @return a FormResult representing whether a form was retrieved.
     */
    private FormResult retrieveAndStoreForm(final Uri actionUri,
                                            final FetchType fetchType,
                                            final TaskStatus taskStatus,
                                            final boolean reactEnabled) {
        final SessionManager sessionManager = sessionProvider.get();

        // Without SAIL support every fetch type takes the legacy JSON path as a GET with an empty
        // body. taskStatus and reactEnabled play no part there.
        if (!sessionManager.isSAILSupported()) {
            return retrieveAndStoreLegacyForm(actionUri, fetchType, GET, "");
        }
        // Offline fetch types fall back to the online path when offline support is disabled in
        // preferences. Static mode needs both reactEnabled and the modern static offline
        // preference; either one alone selects OfflineFormMessageConverter.
        if (fetchType.isOffline() && preferences.isOfflineEnabled()) {
            final boolean useStaticMode = reactEnabled && preferences.isModernStaticOfflineEnabled();
            return retrieveAndStoreOfflineForm(actionUri, fetchType, useStaticMode, null, sessionManager);
        } else {
            return retrieveAndStoreOnlineForm(actionUri, fetchType, taskStatus, reactEnabled, sessionManager);
        }
    }

    /**
     * Retrieve a task or action form and store it if there is a valid form.
     *
     * @param actionUri action URI to retrieve the action form.
     * @param fetchType whether this is fetching a task form, start form, etc.
     * @param reactEnabled whether react form rendering is enabled
     * @return a FormResult representing the result of the action.
     */
    private FormResult retrieveAndStoreForm(final Uri actionUri,
                                            final FetchType fetchType,
                                            final boolean reactEnabled) {
        return retrieveAndStoreForm(actionUri, fetchType, TaskStatus.ACCEPTED, reactEnabled);
    }

    /**
     * Fetches a form with the offline header set and lets an offline converter parse the body.
     * Unlike the online converters, the offline converter is built with the account database, the
     * cache controller and the optional form hash. The reactEnabled parameter here carries static
     * mode: true picks ReactOfflineMessageConverter, false picks OfflineFormMessageConverter.
     */
    private FormResult retrieveAndStoreOfflineForm(final Uri actionUri,
                                                   final FetchType fetchType,
                                                   final boolean reactEnabled,
                                                   final String offlineFormHash,
                                                   final SessionManager sessionManager) {

        final Account account = accountProvider.getCurrentAccount();
        final AccountDataDb accountDataDb = accountDataProvider.get(account);
        final CacheController cacheController = cacheControllerProvider.get(account);

        // HttpUtils.RequestType.get(reactEnabled) picks the React or non-React variant of the
        // offline headers, matching the converter chosen below.
        final HttpHeaders headers = HttpUtils.getOfflineSailHeaders(HttpUtils.RequestType.get(reactEnabled), sessionManager, preferences);
        final AbstractHttpMessageConverter<?> offlineMessageConverter = reactEnabled
            ? new ReactOfflineMessageConverter(actionUri, null, deviceAttributes, sessionManager, accountDataDb, cacheController, offlineFormHash)
            : new OfflineFormMessageConverter(actionUri, deviceAttributes, sessionManager, accountDataDb, cacheController, offlineFormHash);

        // Only OFFLINE_TASK gets the offline-task marker added to the headers; OFFLINE_ACTION goes
        // out without it.
        if (fetchType == OFFLINE_TASK) {
            TalsatraRequest.markAsOfflineTaskForm(headers);
        }
        final AbstractContainerWrapper formResponseUiWrapper = exchangeSailUi(
            GET,
            actionUri.toString(),
            headers,
            offlineMessageConverter,
            "",
            new StringHttpMessageConverter()
        );
        // storeWrappedForm chooses the FormResult and, for React or dynamic bodies, sets
        // lastFormUuid from the wrapper's offline form uuid.
        return storeWrappedForm(actionUri, formResponseUiWrapper, fetchType);
    }

    /**
     * Online fetch. The headers are marked online-only, and the reply is parsed by the React
     * converter or the field-container converter, depending on reactEnabled. The parsed wrapper is
     * then handed to storeWrappedForm.
     */
    private FormResult retrieveAndStoreOnlineForm(final Uri actionUri,
                                                  final FetchType fetchType,
                                                  final TaskStatus taskStatus,
                                                  final boolean reactEnabled,
                                                  final SessionManager sessionManager) {
        final HttpMethod requestMethod;
        final String requestBody;
        // Example: TASK with ASSIGNED becomes a PUT with body "assigned", while ACTION, QUICKTASK
        // or an offline type that fell back here becomes a GET with an empty body.
        if (fetchType.isOnlineOnlyTask()) {
            requestMethod = PUT;
            requestBody = taskStatus.getValue();
        } else {
            requestMethod = GET;
            requestBody = "";
        }
        final HttpHeaders headers = HttpUtils.getSailHeaders(HttpUtils.RequestType.get(reactEnabled), sessionManager, preferences);
        // markAsOnlineOnly is applied to every request made on this path, on top of the SAIL
        // headers.
        TalsatraRequest.markAsOnlineOnly(headers);

        final HttpMessageConverter<?> sailConverter = getUiResponseConverter(reactEnabled, sessionManager);
        final AbstractContainerWrapper formResponseUiWrapper = exchangeSailUi(
            requestMethod,
            actionUri.toString(),
            headers,
            sailConverter,
            requestBody,
            new StringHttpMessageConverter()
        );
        return storeWrappedForm(actionUri, formResponseUiWrapper, fetchType);
    }

    /**
     * Legacy path. The request has a text/plain UTF-8 content type and an Accept type chosen from
     * the device column format. The body is parsed into a JsonTaskForm by
     * FormJsonMessageConverter, and storeLegacyForm decides whether anything is stored.
     */
    private FormResult retrieveAndStoreLegacyForm(final Uri url,
                                                  final FetchType fetchType,
                                                  final HttpMethod method,
                                                  final String body) {
        final HttpEntity<String> formRequestEntity = getFormRequestEntity(body);
        final RestTemplate template = templates.createTemplate(
            new FormJsonMessageConverter(deviceAttributes.getColumnFormat()),
            new StringHttpMessageConverter()
        );
        template.setErrorHandler(new FormResponseErrorHandler());
        final JsonTaskForm jsonTaskForm = template.exchange(
            url.toString(),
            method,
            formRequestEntity,
            JsonTaskForm.class
        ).getBody();
        return storeLegacyForm(url, jsonTaskForm, fetchType);
    }

    /**
     * Posts with no body and returns true only when the JSON result field equals "success". Any
     * other result, including null, gives false.
     */
    public boolean acceptTask(Uri url) {
        final AcceptResponse response = templates.createTemplate(new MappingJackson2HttpMessageConverter())
            .postForEntity(
                url.toString(),
                null,
                AcceptResponse.class
            ).getBody();

        return RESULT_SUCCESS.equals(response.getResult());
    }

    /**
     * Test-facing shortcut with no logging context, no cached hash and DOWNLOADING state. Because
     * no hash is passed, no hash header is sent and the server cannot answer that the form is
     * unchanged.
     */
    @VisibleForTesting
    public OfflineFormResponse cacheOfflineFormAndAttachments(final Uri formUrl, final boolean isOfflineTaskForm) {
        return cacheOfflineFormAndAttachments(formUrl, null, isOfflineTaskForm, null, OfflineFormState.DOWNLOADING);
    }

    /**
     * Downloads an offline form by one of two paths, chosen by the modern static offline
     * preference. The resulting OfflineFormState is then written under the form Uri to the current
     * account's cache controller, whether the download succeeded or failed. downloadState matters
     * only on the older path, where ATTACHMENT_DOWNLOAD_FAILED lets an unchanged form retry its
     * failed attachments.
     */
    public OfflineFormResponse cacheOfflineFormAndAttachments(final Uri formUrl,
                                                              final LoggingContext loggingContext,
                                                              final boolean isOfflineTaskForm,
                                                              final String cachedHash,
                                                              final CachedResponseTable.OfflineFormState downloadState) {
        final OfflineFormResponse result;
        if (preferences.isModernStaticOfflineEnabled()) {
            result = getModernOfflineFormResponse(formUrl, loggingContext, cachedHash, isOfflineTaskForm);
        } else {
            result = getOfflineFormResponse(formUrl, loggingContext, isOfflineTaskForm, cachedHash, downloadState);
        }
        cacheControllerProvider.get(accountProvider.getCurrentAccount())
            .updateOfflineState(formUrl.toString(), result.getOfflineFormState());
        return result;
    }

    /**
     * Older offline download: a GET with the cached hash header, then classification of the reply.
     * A blank response hash gives a FORM_DOWNLOAD_FAILED error. A non-UI body with a matching hash
     * is a success, unless attachments failed last time, in which case only those are fetched
     * again. A non-UI body with a different hash is an error. A UI body has all its attachment
     * Uris recorded and downloaded, and the new hash is a success only if those downloads succeed.
     */
    @NonNull
    private OfflineFormResponse getOfflineFormResponse(final Uri formUrl,
                                                       final LoggingContext loggingContext,
                                                       final boolean isOfflineTaskForm,
                                                       final String cachedHash,
                                                       final CachedResponseTable.OfflineFormState downloadState) {
        final OfflineFormResponse result;
        final String url = formUrl.toString();

        final HttpHeaders headers = new HttpHeaders();
        if (loggingContext != null) {
            loggingContext.addToHeaders(headers);
        }
        final FieldContainerTypedValueMessageConverter formConverter = new FieldContainerTypedValueMessageConverter(sessionProvider.get(), deviceAttributes);
        if (isOfflineTaskForm) {
            TalsatraRequest.markAsOfflineTaskForm(headers);
        }
        if (!isStringBlank(cachedHash)) {
            headers.add(OFFLINE_CACHED_FORM_HASH_HEADER, cachedHash);
        }
        final RestTemplate template = templates.createTemplate(formConverter, new StringHttpMessageConverter());
        template.setErrorHandler(new FormResponseErrorHandler());
        final HttpEntity<String> formRequestEntity = new HttpEntity<>("", headers);
        final ResponseEntity<FieldContainerWrapper> formResponse = template.exchange(url, HttpMethod.GET, formRequestEntity, FieldContainerWrapper.class);

        final HttpHeaders responseHeaders = formResponse.getHeaders();
        // getFirst returns null when the header is absent, so a missing header and an empty value
        // both reach the FORM_DOWNLOAD_FAILED branch.
        final String newFormHash = responseHeaders != null ? formResponse.getHeaders().getFirst(OFFLINE_CACHED_FORM_HASH_HEADER) : null;
        if (isStringBlank(newFormHash)) {
            result = OfflineFormResponse.error("There was an error retrieving the form for: " + url, FORM_DOWNLOAD_FAILED);
        } else {
            final FieldContainerWrapper fieldContainerWrapper = formResponse.getBody();
            final Set<String> attachmentUrls;
            if (fieldContainerWrapper.isNonUi()) {
                if (newFormHash.equals(cachedHash)) {
                    // Example: cached hash h1, response hash h1 and a last state of
                    // ATTACHMENT_DOWNLOAD_FAILED retry only the attachment Uris that failed
                    // before. With any other state the cached copy is taken as complete and
                    // success is returned early.
                    if (downloadState == ATTACHMENT_DOWNLOAD_FAILED) {
                        attachmentUrls = cacheControllerProvider.get(accountProvider.getCurrentAccount()).getFailedDownloadAttachmentUrls(url);
                    } else {
                        //nonUi references the existing offline response UI
                        result = OfflineFormResponse.success(newFormHash);
                        return result;
                    }
                } else {
                    Timber.e("Received a null UI response with a non-matching hash ", url);
                    return OfflineFormResponse.error("Received a null UI response with a non-matching hash " + url, FORM_DOWNLOAD_FAILED);
                }
            } else {
                attachmentUrls = fieldContainerWrapper.getDynamicUi().getAllAttachmentUrls();
                // Every attachment Uri of the new UI is recorded against the form Uri in the cache
                // controller before any download starts.
                cacheControllerProvider.get(accountProvider.getCurrentAccount()).storeAttachmentsForOfflineForm(url, attachmentUrls);
            }
            if (cacheOfflineFormAttachments(attachmentUrls)) {
                //attachments were successfully cached, so we should have a new success response to cache
                result = OfflineFormResponse.success(newFormHash);
            } else {
                //attachments fail to cache, so we are left with a now outdated hash (if there was one) and an error as the most recent response
                result = OfflineFormResponse.error("Attachment download failed for: " + url, ATTACHMENT_DOWNLOAD_FAILED);
            }
        }
        return result;
    }

    /**
     * Static React offline download: a GET with the React offline headers and the cached hash,
     * parsed by ReactFormMessageConverter. Success needs a non-blank response hash plus either a
     * React UI or a non-UI field container whose hash equals the cached one. Every other body,
     * such as a dynamic UI or a non-UI reply with a new hash, gives FORM_DOWNLOAD_FAILED. No
     * attachments are downloaded on this path.
     */
    @NonNull
    private OfflineFormResponse getModernOfflineFormResponse(final Uri formUrl, final LoggingContext loggingContext, final String cachedHash, final boolean isOfflineTaskForm) {
        final OfflineFormResponse result;
        final String url = formUrl.toString();

        final SessionManager sessionManager = sessionProvider.get();
        final HttpHeaders headers = HttpUtils.getOfflineSailHeaders(HttpUtils.RequestType.get(true), sessionManager, preferences);
        if (loggingContext != null) {
            loggingContext.addToHeaders(headers);
        }
        final HttpMessageConverter<?> sailConverter = getUiResponseConverter(true, sessionManager);

        if (isOfflineTaskForm) {
            TalsatraRequest.markAsOfflineTaskForm(headers);
        }
        if (!isStringBlank(cachedHash)) {
            headers.add(OFFLINE_CACHED_FORM_HASH_HEADER, cachedHash);
        }
        final RestTemplate template = templates.createTemplate(sailConverter, new StringHttpMessageConverter());
        template.setErrorHandler(new FormResponseErrorHandler());
        final HttpEntity<String> formRequestEntity = new HttpEntity<>("", headers);
        final ResponseEntity<AbstractContainerWrapper> formResponse = template.exchange(url, HttpMethod.GET, formRequestEntity, AbstractContainerWrapper.class);

        final HttpHeaders responseHeaders = formResponse.getHeaders();
        final String newFormHash = responseHeaders != null ? formResponse.getHeaders().getFirst(OFFLINE_CACHED_FORM_HASH_HEADER) : null;
        if (isStringBlank(newFormHash)) {
            result = OfflineFormResponse.error("There was an error retrieving the form for: " + url, FORM_DOWNLOAD_FAILED);
        } else {
            final AbstractContainerWrapper reactContainer = formResponse.getBody();
            // Example: cached h1 and response h1 with a non-UI body means the stored copy is
            // current. Response h2 with a non-UI body is neither React nor a matching hash, so it
            // falls to the error branch.
            if (reactContainer instanceof FieldContainerWrapper && ((FieldContainerWrapper) reactContainer).isNonUi() && newFormHash.equals(cachedHash)) {
                //a hash match on a non-ui response indicates that the existing cached version matches the server's referenced version
                //and so we can mark it as success to avoid re-marking it as an error state.
                Timber.d("Retrieved an unchanged Offline Form for %s", formUrl);
                result = OfflineFormResponse.success(newFormHash);
            } else if (reactContainer instanceof ReactContainerWrapper) {
                //a React response counts as a successful download
                result = OfflineFormResponse.success(newFormHash);
            } else {
                Timber.w("Did not receive an Offline UI for %s", formUrl);
                result = OfflineFormResponse.error("Did not receive a React form.", FORM_DOWNLOAD_FAILED);
            }
        }
        return result;
    }

    /**
     * Downloads each attachment Uri that is not already cached for the current account, using a
     * raw GET, and returns true only if none of them failed. A null or empty set returns true at
     * once. A non-200 status or an exception marks failure, but the loop moves on to the next Uri.
     * The exception is an offline exception, which returns false immediately.
     */
    @VisibleForTesting
    boolean cacheOfflineFormAttachments(final Set<String> attachmentUrls) {
        if (attachmentUrls == null || attachmentUrls.isEmpty()) {
            return true;
        }
        final CacheController cacheController = this.cacheControllerProvider.get(this.accountProvider.getCurrentAccount());
        boolean result = true;
        final ClientHttpRequestFactory requestFactory = requestFactoryProvider.get();
        for (String url : attachmentUrls) {
            // Uris the cache already holds are skipped, so a retry downloads only what is still
            // missing.
            if (cacheController.hasCachedResponse(url)) {
                continue;
            }
            try {
                // A malformed link makes new URI throw URISyntaxException. The catch below counts
                // that as a failure for this Uri only.
                final ClientHttpRequest request = requestFactory.createRequest(new URI(url), HttpMethod.GET);
                TalsatraRequest.markAsOfflineFormAttachment(request.getHeaders());
                // result turns false when the answer is not 200 OK, or when building the URI,
                // creating the request or executing it throws.
                final ClientHttpResponse response = request.execute();
                try {
                    if (response.getStatusCode() != HttpStatus.OK) {
                        result = false;
                    }
                } finally {
                    // The response is closed in finally, so it is released even when reading the
                    // status code throws.
                    response.close();
                }
            } catch (Exception e) {
                Timber.e(e, "Fail to download attachment", url);
                if (ClientOfflineException.isOfflineException(e)) {
                    //we can't download any more urls if we are offline so we should return now
                    //no point in trying to process the downloads, return and attempt the cache process again later
                    return false;
                }
                result = false;
            }
        }
        return result;
    }

    /**
     * Turns a parsed wrapper into a FormResult by checking React, then dynamic, then legacy, and
     * stores the matching UI under url. A null wrapper, or one whose type flag is set while the UI
     * itself is null, gives NO_FORM. OFFLINE_TASK with a dynamic UI gives OFFLINE_TASK, action
     * types give *_START_FORM and other types give *_TASK. Only React and dynamic UIs set
     * lastFormUuid.
     */
    private FormResult storeWrappedForm(Uri url, AbstractContainerWrapper formWrapper,
                                        FetchType fetchType) {
        if (formWrapper == null) {
            return FormResult.NO_FORM;
        } else if (formWrapper.isReactUi() && formWrapper.getReactUi() != null) {
            // storeReactForm clears lastFormUuid, so the uuid has to be assigned after that call,
            // as it is here; swapping the two lines would always leave it null.
            storeReactForm(url, formWrapper.getReactUi());
            lastFormUuid = formWrapper.getOfflineFormUuid();
            return fetchType.isAction() ? FormResult.REACT_START_FORM : FormResult.REACT_TASK;
        } else if (formWrapper.isDynamicUi() && formWrapper.getDynamicUi() != null) {
            storedForms.put(url, formWrapper.getDynamicUi());
            lastFormUuid = formWrapper.getOfflineFormUuid();
            if (fetchType == OFFLINE_TASK) {
                return FormResult.OFFLINE_TASK;
            } else {
                return fetchType.isAction() ? FormResult.DYNAMIC_START_FORM : FormResult.DYNAMIC_TASK;
            }
        } else if (formWrapper.isLegacy() && formWrapper.getLegacyForm() != null) {
            storedForms.put(url, formWrapper.getLegacyForm());
            return fetchType.isAction() ? FormResult.LEGACY_START_FORM : FormResult.LEGACY_TASK;
        } else {
            return FormResult.NO_FORM;
        }
    }

    /**
     * Stores a React UI under url and resets lastFormUuid to null. Callers that want a uuid, such
     * as storeWrappedForm, set it after this call.
     */
    public void storeReactForm(final Uri url, final ReactUserInterface rui) {
        lastFormUuid = null;
        storedForms.put(url, rui);
    }

    /**
     * A JsonTaskForm with non-null data counts as mobile enabled and is wrapped in a TaskForm
     * stored under url. Null input or null data stores nothing, leaves any earlier entry under url
     * in place and returns NO_FORM. For a stored form, action fetch types give LEGACY_START_FORM
     * and the rest give LEGACY_TASK.
     */
    public FormResult storeLegacyForm(final Uri url, final JsonTaskForm jsonTaskForm, final FetchType fetchType) {
        final boolean isMobileEnabled = jsonTaskForm != null && jsonTaskForm.getData() != null;
        if (isMobileEnabled) {
            final TaskForm form = new TaskForm(jsonTaskForm, new ComponentCreatorFactory(), new UriTemplateProviderBuilderImpl().build());
            storedForms.put(url, form);
        }

        return !isMobileEnabled ? FormResult.NO_FORM :
            fetchType.isAction() ? FormResult.LEGACY_START_FORM : FormResult.LEGACY_TASK;
    }

    /**
     * Removes the entry under formGetUrl whatever its type and returns it only if it is a
     * TaskForm. Popping with the wrong type therefore discards the stored form and returns null.
     */
    public TaskForm popStoredLegacyForm(final Uri formGetUrl) {
        final Object storedForm = storedForms.get(formGetUrl);
        storedForms.remove(formGetUrl);
        return storedForm instanceof TaskForm ? (TaskForm) storedForm : null;
    }

    /**
     * Same removal rule as popStoredLegacyForm, but the entry is returned only when it is a
     * DynamicUserInterface.
     */
    public DynamicUserInterface popStoredSAILUi(final Uri formGetUrl) {
        final Object storedForm = storedForms.get(formGetUrl);
        storedForms.remove(formGetUrl);
        return storedForm instanceof DynamicUserInterface ? (DynamicUserInterface) storedForm : null;
    }

    @Nullable
    public ReactUserInterface popStoredReactUi(final Uri formGetUrl) {
        // remove returns the old value, so this one call both reads and clears the entry. A
        // non-React entry is dropped and null is returned.
        final Object storedForm = storedForms.remove(formGetUrl);
        return storedForm instanceof ReactUserInterface ? (ReactUserInterface) storedForm : null;
    }

    @Nullable
    public String getReactUiTitle(final Uri url) {
        String result = null;
        final Object storedForm = storedForms.get(url);
        if (storedForm instanceof ReactUserInterface) {
            result = ((ReactUserInterface) storedForm).getTitle();
        }
        return result;
    }


    @VisibleForTesting
    public FieldContainer getStoredLegacyForm(Uri url) {
        final Object taskForm = storedForms.get(url);
        return taskForm instanceof FieldContainer ? (FieldContainer) taskForm : null;
    }

    @VisibleForTesting
    public ReactUserInterface getStoredReactForm(Uri url) {
        final Object taskForm = storedForms.get(url);
        return taskForm instanceof ReactUserInterface ? (ReactUserInterface) taskForm : null;
    }

    /**
     * Starts the chained action after an empty form. With SAIL support, an empty dictionary
     * TypedValue is posted and the reply is stored as TASK, so a returned form is reported as a
     * *_TASK result rather than a start form. Without SAIL support, an empty label-value table is
     * posted in the legacy format and the parsed JsonTaskForm goes through storeLegacyForm.
     */
    private FormResult startActionWithNoForm(final Uri actionUri,
                                             final boolean offline,
                                             final boolean reactEnabled) {
        final SessionManager sessionManager = sessionProvider.get();
        if (sessionManager.isSAILSupported()) {
            final TypedValueHttpMessageConverter typedValueConverter = new TypedValueHttpMessageConverter(sessionManager.getTypeService());
            if (offline) {
                // offline chained form: don't send the stateful cache headers
                typedValueConverter.setIncludeStatefulCacheHeaders(false);
            }
            final HttpMessageConverter<?> sailConverter = getUiResponseConverter(reactEnabled, sessionManager);
            final HttpHeaders headers = HttpUtils.getSailHeaders(HttpUtils.RequestType.get(reactEnabled), sessionManager, preferences);

            // No user inputs exist yet for a chained start, so the body is an empty
            // DICTIONARY-typed value.
            final TypedValue requestInputs = new TypedValue(TalsatraTypeLong.DICTIONARY, new HashMap<>());
            final AbstractContainerWrapper formResponseUiWrapper = exchangeSailUi(
                POST,
                actionUri.toString(),
                headers,
                sailConverter,
                requestInputs,
                typedValueConverter
            );
            // The form is stored under the chained Uri, so the caller must pop with chainUri, not
            // with the original action Uri.
            return storeWrappedForm(actionUri, formResponseUiWrapper, FetchType.TASK);
        } else {
            // The first post has no body; the response may already contain the chained form,
            // which is then stored like the result of a regular submission.
            final RestTemplate template = templates.createTemplate(new LabelValueTableXmlHttpMessageConverter());
            template.setErrorHandler(new FormResponseErrorHandler());
            final LegacyFormSubmissionRequest request = new LegacyFormSubmissionRequest(new LabelValueTable(), deviceAttributes.getColumnFormat());
            final SubmissionResponseExtractor.LegacyFormExtractor responseExtractor = new SubmissionResponseExtractor.LegacyFormExtractor(deviceAttributes.getColumnFormat());
            final JsonTaskForm jsonTaskForm = template.execute(actionUri.toString(), POST, request, responseExtractor);
            try {
                return storeLegacyForm(actionUri, jsonTaskForm, FetchType.TASK);
            } catch (FormNotMobileException e) {
                Log.e(LOG_TAG, "The retrieved form was not mobile enabled, breaking chain.");
                return FormResult.NO_FORM;
            }
        }
    }

    /**
     * Starts a SmartService process with inputs entered by the user on the action linked to the Start Form
     *
     * @param startFormURI Uri of the chained start form for a process to be started
     * @param reactEnabled whether react form rendering is enabled
     * @return the submission result, or the stored form if the process returned one
     */
    public ActionFormRetrievalResult startProcessWithParameters(final Uri startFormURI,
                                                                final boolean reactEnabled) {
        final SessionManager sessionManager = sessionProvider.get();
        // Posts an empty DICTIONARY-typed value to the start form Uri with SAIL headers. The reply
        // is parsed by the converter that reactEnabled selects.
        final TypedValue requestInputs = new TypedValue(TalsatraTypeLong.DICTIONARY, new HashMap<>());
        final RestTemplate template = templates.createTemplate(
            getUiResponseConverter(reactEnabled, sessionManager),
            new TypedValueHttpMessageConverter(sessionManager.getTypeService())
        );
        final HttpEntity<TypedValue> requestEntity = new HttpEntity<>(requestInputs, HttpUtils.getSailHeaders(HttpUtils.RequestType.get(reactEnabled), sessionManager, preferences));
        template.setErrorHandler(new FormResponseErrorHandler());
        // The requested body type is FieldContainerWrapper in both modes; the response converter
        // decides what the wrapper holds.
        final ResponseEntity<FieldContainerWrapper> response = template.exchange(startFormURI.toString(), POST, requestEntity, FieldContainerWrapper.class);
        final AbstractContainerWrapper startForm = response.getBody();
        final HttpHeaders headers = response.getHeaders();
        // A completed submission returns no form. The first bannerMessage header value, if there
        // is one, is passed back for display, and otherwise the banner is null.
        if (startForm.isSubmissionComplete()) {
            final String bannerMessage = headers.containsKey(BANNER_MESSAGE_KEY) && headers.get(BANNER_MESSAGE_KEY) != null
                ? headers.get(BANNER_MESSAGE_KEY).get(0)
                : null;
            return ActionFormRetrievalResult.formSubmitted(bannerMessage);
        }
        // A 201 Created status marks the reply as a new task, so a stored dynamic form is reported
        // as DYNAMIC_TASK; any other status keeps the action kind, for example DYNAMIC_START_FORM.
        final FetchType fetchType = (response.getStatusCode() == HttpStatus.CREATED) ? TASK : ACTION;
        return ActionFormRetrievalResult.withFormResult(
            storeWrappedForm(startFormURI, startForm, fetchType),
            null /* only populated for offline */);
    }

    /**
     * Submits a form together with the pressed button's value. With SAIL support, the field values
     * become a dictionary TypedValue posted to formPostUrl, and any returned form is stored there
     * as a task result. Otherwise the legacy label-value table is posted. When no form or a
     * non-mobile form comes back, the task entry is removed from each given feed. A null taskFeed
     * skips that removal.
     */
    public FormResult submitTaskForm(final Uri formPostUrl,
                                     final FieldContainer form,
                                     final LabelValue buttonLabelValue,
                                     final String taskId,
                                     final boolean reactEnabled,
                                     final List<Feed> taskFeed) {
        final SessionManager sessionManager = sessionProvider.get();
        if (sessionManager.isSAILSupported()) {
            final TypeService typeService = sessionManager.getTypeService();
            final HttpMessageConverter<?> sailConverter = getUiResponseConverter(reactEnabled, sessionManager);
            final HttpHeaders headers = HttpUtils.getSailHeaders(HttpUtils.RequestType.get(reactEnabled), sessionManager, preferences);

            // The button's LabelValue goes into the form's own conversion together with the field
            // values, so it becomes part of the posted dictionary.
            final TypedValue requestInputs = form.getValuesAsDictionaryTypedValue(typeService, buttonLabelValue);
            final AbstractContainerWrapper formResponseUiWrapper = exchangeSailUi(
                POST,
                formPostUrl.toString(),
                headers,
                sailConverter,
                requestInputs,
                new TypedValueHttpMessageConverter(sessionManager.getTypeService())
            );
            return storeWrappedForm(formPostUrl, formResponseUiWrapper, FetchType.TASK);
        } else {
            final RestTemplate template = templates.createTemplate(
                new LabelValueTableXmlHttpMessageConverter(),
                new FormJsonMessageConverter(deviceAttributes.getColumnFormat()));
            template.setErrorHandler(new LegacyFormSubmissionResponseErrorHandler());
            final LegacyFormSubmissionRequest request = new LegacyFormSubmissionRequest(form.getLabelValueTable(buttonLabelValue), deviceAttributes.getColumnFormat());
            final SubmissionResponseExtractor.LegacyFormExtractor responseExtractor = new SubmissionResponseExtractor.LegacyFormExtractor(deviceAttributes.getColumnFormat());

            final JsonTaskForm jsonTaskForm = template.execute(formPostUrl.toString(), POST, request, responseExtractor);
            if (jsonTaskForm == null && taskFeed != null) {
                // No form came back: drop the task from the feeds
                for (Feed feed : taskFeed) {
                    feed.removeEntry(taskId);
                }
            }

            try {
                return storeLegacyForm(formPostUrl, jsonTaskForm, FetchType.TASK);
            } catch (FormNotMobileException e) {
                // The non-mobile case drops the task from the feeds as well, matching the
                // empty-reply case above, and then breaks the chain with NO_FORM.
                if (taskFeed != null) {
                    for (Feed feed : taskFeed) {
                        feed.removeEntry(taskId);
                    }
                }
                Log.e(LOG_TAG, "The retrieved form was not mobile enabled, breaking chain.");
                return FormResult.NO_FORM;
            }
        }
    }

    /**
     * PUTs the values as a label-value table through LabelValueTableXmlHttpMessageConverter.
     * Nothing is returned, and no form is stored.
     */
    public void saveFormValues(final Uri saveInputsUrl, final LabelValueTable saveValues) {
        final RestTemplate saveInputsTemplate = templates.createTemplate(new LabelValueTableXmlHttpMessageConverter());

        saveInputsTemplate.put(saveInputsUrl.toString(), saveValues);
    }

    /**
     * Appends startIndex, batchSize and apply as three encoded path segments; a grid Uri G with
     * 20, 10 and true becomes G/20/10/true. The page is then read from JSON into PagingGridData.
     */
    public PagingGridData getGridPage(final int startIndex, final int batchSize, final boolean apply, final Uri gridPageUri) {
        final Uri gridPageFetchUrl = gridPageUri.buildUpon()
            .appendEncodedPath(Integer.toString(startIndex))
            .appendEncodedPath(Integer.toString(batchSize))
            .appendEncodedPath(Boolean.toString(apply))
            .build();

        final RestTemplate restTemplate = templates.createTemplate(new MappingJackson2HttpMessageConverter());
        restTemplate.setErrorHandler(new GridResponseErrorHandler());
        return restTemplate.getForObject(gridPageFetchUrl.toString(), PagingGridData.class);
    }

    /**
     * Overload without a logging context. A null formUuid selects the online converter in the full
     * overload.
     */
    public ReevaluationResponse reevaluate(List<ReevaluationRequest> changeRequests, TypedValue inputs, final String formUuid, final Uri reevaluationPost) {
        return reevaluate(changeRequests, inputs, formUuid, reevaluationPost, null);
    }

    /**
     * Send a reevaluation request for a set of changed inputs.
     *
     * @param changeRequests      The {@link ReevaluationRequest}s to send
     * @param inputs              the current ui config value of the form
     * @param formUuid            the offline form uuid, or null for an online form
     * @param actionReevaluateUrl The URL to send the reevaluation request.
     * @param loggingContext      optional context added to the request headers
     * @return a {@link ReevaluationResponse} with the new form, a chained task or the completed submission
     */
    public ReevaluationResponse reevaluate(List<ReevaluationRequest> changeRequests, TypedValue inputs, final String formUuid, final Uri actionReevaluateUrl, final LoggingContext loggingContext) {
        final SessionManager sessionManager = sessionProvider.get();
        final TypeService typeService = sessionManager.getTypeService();

        // Wraps the current inputs as a UiConfig model whose ui and links parts are cleared and
        // whose updates are set from the change requests below.
        final com.torneno.type.IsTypedValue originalValue = Utils.getIsTypedValue(inputs, typeService);
        UiConfig uiConfig = (UiConfig) CdtModelFactory.create(originalValue, typeService);
        uiConfig.setUi(null);
        uiConfig.setLinks(null);

        TypedValue updates;
        // There are two update encodings. With NTV list support, each change becomes a
        // NamedTypedValue (name from saveInto, value from the request) gathered into a typed list.
        // Otherwise each change is set by saveInto into a dictionary through a facade. Example:
        // changes to a and b give a list of two named values in the first case, or a dictionary
        // with keys a and b in the second.
        if (sessionManager.isNtvListFormatSupported()) {
            List<TypedValue> updateList = Lists.newArrayListWithExpectedSize(changeRequests.size());
            for (final ReevaluationRequest r : changeRequests) {
                NamedTypedValue namedTypedValue = new NamedTypedValue(typeService);
                namedTypedValue.setName(r.getSaveInto());
                TypedValue value = r.getValue();
                if (value == null) {
                    // A missing value is replaced by an explicit NULL-typed value, so the list
                    // still holds an entry for that name.
                    namedTypedValue.setValue(new TypedValue(TalsatraTypeLong.NULL, null));
                } else {
                    namedTypedValue.setValue(r.getValue());
                }
                // Each NamedTypedValue is rewrapped as a plain TypedValue of its own datatype id,
                // so that it fits into the typed list built by Datatypes.asTypedValueList.
                updateList.add(new TypedValue(namedTypedValue.datatype().getId(), namedTypedValue.value()));
            }
            updates = Datatypes.asTypedValueList(updateList, typeService, false);
        } else {
            updates = new TypedValue(TalsatraTypeLong.DICTIONARY, new HashMap<>());
            Facade<TypedValue> updateFacade = TvFacade.create(updates, typeService);
            for (final ReevaluationRequest r : changeRequests) {
                if (r.getValue() == null) {
                    // For setting values to null, use NULL to pass along a null TypedValue, not an Object containing a null TypedValue
                    updateFacade.set(r.getSaveInto(), new TypedValue(TalsatraTypeLong.NULL));
                } else {
                    updateFacade.set(r.getSaveInto(), r.getValue());
                }
            }
        }

        uiConfig.setUpdates(updates);
        final TypedValueHttpMessageConverter typedValueHttpMessageConverter = new TypedValueHttpMessageConverter(typeService);
        final FieldContainerTypedValueMessageConverter sailFormMessageConverter;

        // A non-null formUuid marks an offline form. The converter is bound to that uuid and the
        // account database, and stateful cache headers are turned off on the request converter.
        if (formUuid != null) {
            final Account account = accountProvider.getCurrentAccount();
            final AccountDataDb accountDataDb = accountDataProvider.get(account);
            sailFormMessageConverter = new OfflineFormMessageConverter(
                formUuid,
                deviceAttributes,
                sessionManager,
                accountDataDb
            );
            typedValueHttpMessageConverter.setIncludeStatefulCacheHeaders(false);
        } else {
            sailFormMessageConverter = new FieldContainerTypedValueMessageConverter(
                sessionManager,
                deviceAttributes
            );
        }
        final HttpHeaders headers = new HttpHeaders();
        if (loggingContext != null) {
            loggingContext.addToHeaders(headers);
        }

        final HttpEntity<TypedValue> requestEntity = new HttpEntity<>(inputs, headers);
        final RestTemplate webHandler = templates.createTemplate(sailFormMessageConverter, typedValueHttpMessageConverter);
        webHandler.setErrorHandler(new ReevaluationResponseErrorHandler());
        // The reply is read as a FieldContainerWrapper and interpreted, together with the HTTP
        // status, by getReevaluationResponse.
        final ResponseEntity<FieldContainerWrapper> responseEntity = webHandler.exchange(actionReevaluateUrl.toString(), POST, requestEntity, FieldContainerWrapper.class);
        return getReevaluationResponse(responseEntity.getBody(), actionReevaluateUrl, responseEntity.getStatusCode());
    }

    public void reset() {
        storedForms.clear();
    }

    /**
     * Builds legacy request headers: a text/plain UTF-8 content type and an Accept type for one or
     * two columns, taken from the device column format. A blank body yields an entity with headers
     * only, as used by the legacy GET.
     */
    private HttpEntity<String> getFormRequestEntity(final String formPostBody) {
        final HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MEDIA_TYPE_TEXT_UTF8);
        headers.setAccept(Collections.singletonList(deviceAttributes.getColumnFormat() == ColumnFormat.TWO_COLUMNS ? MediaTypes.TALSATRA_MOBILE_TWO_COLUMNS : MediaTypes.TALSATRA_MOBILE_ONE_COLUMN));
        return isStringBlank(formPostBody) ? new HttpEntity<>(headers) : new HttpEntity<>(formPostBody, headers);
    }

    /**
     * Loads a saved React offline form from disk: its latest UI config JSON, its file upload state
     * and its pending reevaluation requests. Each pending request is cast to
     * ReactReevaluationRequest, so a request of another kind throws ClassCastException. A read
     * failure is rethrown as a RuntimeException naming the uuid.
     */
    public ModernPendingUiData getReactPendingForm(final String offlineFormUuid) {
        final SessionManager sessionManager = sessionProvider.get();
        final OfflineFormManager offlineFormManager = offlineFormManagerFactory.get(offlineFormUuid);
        final OfflineForm offlineForm = offlineFormManager.getOfflineForm();

        final String currentPageJson;
        final String fileUploadState;
        try {
            currentPageJson = offlineForm.getLatestUiConfigJson(sessionManager);
            fileUploadState = offlineForm.getFileUploadState();
        } catch (IOException ioException) {
            throw new RuntimeException("Could not read Pending Form data from disk, UUID=" + offlineFormUuid);
        }

        final List<ReevaluationRequest> untypedRequests = offlineFormManager.getPendingReevaluationRequests();
        final List<ReactReevaluationRequest> requests = Lists.newArrayListWithCapacity(untypedRequests.size());
        for (final ReevaluationRequest untypedRequest : untypedRequests) {
            requests.add((ReactReevaluationRequest) untypedRequest);
        }

        return new ModernPendingUiData(currentPageJson, offlineFormUuid, requests, fileUploadState);
    }

    /**
     * Makes an editable copy of a saved or submitted React offline form under a new uuid and
     * returns that uuid. The clone gets status EDITING_SUBMITTED_FORM or EDITING_SAVED_FORM and
     * takes over the updated UI config JSON when there is one. It also receives the pending
     * requests, rewritten with a null id and the new uuid. For a submitted form, the last pending
     * request is not copied.
     */
    public String createReactEditPendingForm(final String formUuid) {
        final OfflineFormManager offlineFormManager = offlineFormManagerFactory.get(formUuid);
        final OfflineFormTable offlineFormTable = getOfflineFormTable();
        final ReevaluationRequestTable requestTable = getRequestTable();

        final OfflineForm offlineForm = offlineFormManager.getOfflineForm();
        final boolean isSubmittedForm = offlineForm.getStatus() == OfflineForm.OfflineFormStatus.SUBMITTED;

        final String newFormUuid;
        try {
            final OfflineForm newForm = OfflineForm.cloneForEdit(
                offlineForm,
                isSubmittedForm
                    ? OfflineForm.OfflineFormStatus.EDITING_SUBMITTED_FORM
                    : OfflineForm.OfflineFormStatus.EDITING_SAVED_FORM
            );
            final String latestUiConfigJson = offlineForm.getUpdatedUiConfigJson();
            newFormUuid = newForm.getFormUuid();
            offlineFormTable.createForm(newForm);
            if (latestUiConfigJson != null) {
                offlineFormTable.updateLatestFormResponse(newFormUuid, latestUiConfigJson);
            }
        } catch (final IOException ioException) {
            throw new RuntimeException("Could clone Pending Form, UUID=" + formUuid);
        }

        final List<ReevaluationRequest> requests = offlineFormManager.getPendingReevaluationRequests();
        if (isSubmittedForm) {
            // Example: a submitted form with requests r0 to r3 copies only r0 to r2. An empty list
            // would make the index -1, and remove would throw.
            final int lastRequestIndex = requests.size() - 1;
            requests.remove(lastRequestIndex);
        }
        for (final ReevaluationRequest untypedRequest : requests) {
            final ReactReevaluationRequest reactReevaluationRequest = (ReactReevaluationRequest) untypedRequest;
            // Each request object gets a null id and the new uuid before createReevaluationRequest
            // writes it for the clone.
            reactReevaluationRequest.setId(null);
            reactReevaluationRequest.setFormUuid(newFormUuid);
            requestTable.createReevaluationRequest(reactReevaluationRequest);
        }
        return newFormUuid;
    }

    /**
     * Moves an offline form's data to a caller-chosen uuid. The form row is cloned, the updated UI
     * config is copied and SUBMITTED status is carried over. The pending requests are updated in
     * place to point at the new uuid instead of being duplicated, unlike
     * createReactEditPendingForm. An IOException during cloning becomes a RuntimeException naming
     * the old uuid.
     */
    public void copyOfflineFormToNewUuid(final String oldFormUuid, final String newFormUuid) {
        final OfflineFormTable offlineFormTable = getOfflineFormTable();
        final ReevaluationRequestTable requestTable = getRequestTable();

        final OfflineFormManager offlineFormManager = offlineFormManagerFactory.get(oldFormUuid);
        final List<ReevaluationRequest> requests = offlineFormManager.getPendingReevaluationRequests();
        final OfflineForm offlineForm = offlineFormManager.getOfflineForm();
        try {
            final OfflineForm newForm = OfflineForm.cloneWithUuid(offlineForm, newFormUuid);
            final String latestUiConfigJson = offlineForm.getUpdatedUiConfigJson();
            offlineFormTable.createForm(newForm);
            if (latestUiConfigJson != null) {
                offlineFormTable.updateLatestFormResponse(newFormUuid, latestUiConfigJson);
            }
            if (offlineForm.getStatus() == OfflineForm.OfflineFormStatus.SUBMITTED) {
                //need to mark new form as submitted so it can be synced as a new form after conflict is resolved
                offlineFormTable.updateFormStatus(newFormUuid, OfflineForm.OfflineFormStatus.SUBMITTED, true);
            }
        } catch (final IOException e) {
            throw new RuntimeException("Could not clone Pending Form, UUID=" + oldFormUuid);
        }

        for (final ReevaluationRequest untypedRequest : requests) {
            untypedRequest.setFormUuid(newFormUuid);
            requestTable.updateReevaluationRequest(untypedRequest);
        }
    }

    /**
     * Looked up from the current account on each call, so the table follows whichever account is
     * current at that moment.
     */
    private OfflineFormTable getOfflineFormTable() {
        final Account account = accountProvider.getCurrentAccount();
        final AccountDataDb accountDataDb = accountDataProvider.get(account);
        return accountDataDb.getOfflineFormTable();
    }

    /**
     * The request table is built with the session's TypeService, so a session must be available
     * whenever requests are read or written.
     */
    private ReevaluationRequestTable getRequestTable() {
        final Account account = accountProvider.getCurrentAccount();
        final AccountDataDb accountDataDb = accountDataProvider.get(account);
        final SessionManager sessionManager = sessionProvider.get();
        return accountDataDb.getReevaluationRequestTable(sessionManager.getTypeService());
    }

    /**
     * Rebuilds a dynamic UI offline form for editing. The last saved UI config becomes a form, and
     * the saved reevaluation requests are replayed onto its components. On a FORM_CHANGED status,
     * the original is built disabled and the newer cached server form is parsed too. Values are
     * then carried over by grid position or label onto the new form, with new requests recorded
     * through the edit manager. The result holds the original, plus the new form on a conflict.
     */
    public PendingFormUiResult getPendingFormUi(final String offlineFormUuid) throws IOException {
        final SessionManager sessionManager = sessionProvider.get();
        final Account account = accountProvider.getCurrentAccount();
        final AccountDataDb accountDataDb = accountDataProvider.get(account);
        final TypeService typeService = sessionManager.getTypeService();
        final OfflineFormManager offlineFormManager = new OfflineFormManager(
            offlineFormUuid,
            accountDataDb,
            typeService,
            this.analyticsService,
            this.cacheControllerProvider
        );

        final OfflineForm offlineForm = offlineFormManager.getOfflineForm();
        // FORM_CHANGED is treated as a conflict in the rest of this method; SAVED is passed to the
        // edit manager as lastEditSaved.
        final boolean isConflict = offlineForm.getStatus() == OfflineForm.OfflineFormStatus.FORM_CHANGED;
        final boolean lastEditSaved = offlineForm.getStatus() == OfflineForm.OfflineFormStatus.SAVED;

        final JsonContext jsonContext = new JsonContext(typeService);
        final TypedValue dynamicUiValue = offlineForm.getLatestUiConfigTv(jsonContext, sessionManager);

        final ComponentCreatorFactory formCreatorFactory = new ComponentCreatorFactory();
        final List<GridLayout> originalInternalForm = Lists.newArrayList();
        // On a conflict, each component that supports disabling is disabled as it is created, and
        // every GridLayout is collected for the position lookup in
        // getNewComponentAtSameGridPosition.
        if (isConflict) {
            formCreatorFactory.setComponentCreatorListener(new ComponentCreatorFactory.ComponentCreatorListener() {
                @Override
                public void transformComponentCreator(ComponentCreator creator) {
                    if (creator instanceof HasDisabled) {
                        ((HasDisabled) creator).setDisabled(true);
                    }
                    if (creator instanceof GridLayout) {
                        originalInternalForm.add((GridLayout) creator);
                    }
                }
            });
        }
        // The original is built from the saved UI config through the listener above, so on a
        // conflict its components arrive already disabled.
        final FieldContainerWrapper originalFormWrapper = FieldContainerWrapper.create(dynamicUiValue, formCreatorFactory, sessionManager.getUriTemplateProvider(), sessionManager.getTypeService(), deviceAttributes);
        final DynamicUserInterface original = originalFormWrapper.getDynamicUi();

        final List<ReevaluationRequest> requests = offlineFormManager.getPendingReevaluationRequests();

        final Set<String> reevaluatedComponents = Sets.newHashSet();
        final ListMultimap<SupportsMultipleValueRestoration, ReevaluationRequest> multipleValueRequests = ArrayListMultimap.create();
        final Datatype fileMetadataDatatype = sessionManager.getTypeService().getTypeByQualifiedName(FileMetadataConstants.QNAME);
        // The list type of the file metadata datatype identifies multiple file upload values. If
        // the datatype is missing, this stays null and that check in applyComponentValue never
        // matches.
        final Long fileMetadataType = fileMetadataDatatype != null ? fileMetadataDatatype.getList() : null;
        // iterate backwards over sent requests so that latest request is considered for single value types
        for (int i = requests.size() - 1; i >= 0; i--) {
            final ReevaluationRequest request = requests.get(i);
            String componentId = request.getComponentId();
            // Single-value components restore only their newest request, because the component id
            // enters the set and older requests for it are skipped. Multiple-value components
            // never enter the set, so all their requests are collected. Example: requests A1, B1,
            // A2 for single-value A and B restore A2 and B1.
            if (!reevaluatedComponents.contains(componentId)) {
                ComponentCreator componentCreator = original.findComponent(request.getComponentId());
                if (componentCreator instanceof SupportsMultipleValueRestoration) {
                    multipleValueRequests.put((SupportsMultipleValueRestoration) componentCreator, request);
                } else {
                    if (componentCreator instanceof ComponentCreator.SupportsValueRestoration) {
                        // A component that cannot restore a value still has its id recorded, so
                        // its older requests are skipped as well.
                        applyComponentValue((ComponentCreator.SupportsValueRestoration) componentCreator, request, fileMetadataType);
                    }
                    reevaluatedComponents.add(componentId);
                }
            }
        }

        // All requests for a multiple value component are applied, oldest first,
        // not just the last one.
        for (SupportsMultipleValueRestoration supportsMultipleValue : multipleValueRequests.keySet()) {
            List<ReevaluationRequest> requestsForComponent = multipleValueRequests.get(supportsMultipleValue);
            // The backward loop filled each list newest first, so reversing restores the order in
            // which the edits were made.
            Collections.reverse(requestsForComponent);
            for (ReevaluationRequest multipleValueRequest : requestsForComponent) {
                applyComponentValue(supportsMultipleValue, multipleValueRequest, fileMetadataType);
            }
        }

        // The edit manager is created for both outcomes, receiving the conflict flag and whether
        // the last edit was saved.
        final OfflineFormEditManager offlineFormEditManager = new OfflineFormEditManager(
            offlineFormUuid,
            isConflict,
            accountDataDb,
            cacheControllerProvider.get(account),
            sessionManager.getTypeService(),
            this.analyticsService,
            this.cacheControllerProvider,
            lastEditSaved
        );
        if (!isConflict) {
            return new PendingFormUiResult(original, offlineFormEditManager);
        } else {

            // The newer server form is read from the cached response stored under the form's GET
            // Uri. It is parsed with the same JsonContext as the saved config, and
            // try-with-resources closes the reader.
            final CachedResponse cachedResponse = cacheControllerProvider.get(account).getCachedResponse(offlineForm.getFormGetUrl());
            final String uiResponse;
            try (InputStreamReader uiResponseReader = new InputStreamReader(cachedResponse.getInputStream())) {
                uiResponse = CharStreams.toString(uiResponseReader);
            }
            final TypedValue upstreamDynamicUiValue = JsonConverter.fromJson(uiResponse, jsonContext);
            final Map<String, ComponentCreator> upstreamLabelToComponent = Maps.newHashMap();
            final ComponentCreatorFactory upstreamFormCreatorFactory = new ComponentCreatorFactory();
            // Indexes the new form's components by label. Blank labels are not indexed, and a
            // later component with the same label replaces an earlier one in the map.
            upstreamFormCreatorFactory.setComponentCreatorListener(new ComponentCreatorFactory.ComponentCreatorListener() {
                @Override
                public void transformComponentCreator(ComponentCreator creator) {
                    if (creator instanceof HasLabel) {
                        final HasLabel labelField = (HasLabel) creator;
                        if (!Utils.isStringBlank(labelField.getLabel())) {
                            upstreamLabelToComponent.put(labelField.getLabel(), creator);
                        }
                    }
                }
            });
            final FieldContainerWrapper upstreamFormWrapper = FieldContainerWrapper.create(upstreamDynamicUiValue, upstreamFormCreatorFactory, sessionManager.getUriTemplateProvider(), sessionManager.getTypeService(), deviceAttributes);

            // buildRequestAndCreatorList adds pairs while walking requests from newest to oldest,
            // so the list starts with the newest pair. The backward loop below therefore visits
            // pairs oldest first, and mappedRequestIndex numbers the new requests 0, 1, 2 in that
            // order.
            final List<Pair<ComponentCreator, ReevaluationRequest>> componentRequestList = buildRequestAndCreatorList(original, offlineFormManager);
            final DynamicUserInterface newUi = upstreamFormWrapper.getDynamicUi();

            final Set<MultipleFileUploadField> reapplyReevaluationRequestToField = Sets.newHashSet();

            // index of the next request created for the updated form
            int mappedRequestIndex = 0;
            // iterate backwards to get last sent request for a component first
            for (int i = componentRequestList.size() - 1; i >= 0; i--) {
                final Pair<ComponentCreator, ReevaluationRequest> creatorOriginal = componentRequestList.get(i);
                final ComponentCreator newComponent;
                if (creatorOriginal.first instanceof HasLabel) {
                    // A position match takes precedence: the component in the same cell of a
                    // same-labelled grid in the new form is used. Only when there is none does a
                    // plain label lookup decide.
                    final ComponentCreator componentCreator = getNewComponentAtSameGridPosition(creatorOriginal.first, originalInternalForm, upstreamLabelToComponent);
                    if (componentCreator != null) {
                        newComponent = componentCreator;
                    } else {
                        newComponent = upstreamLabelToComponent.get(((HasLabel) creatorOriginal.first).getLabel());
                    }
                    if (newComponent != null) {
                        if (
                            (newComponent instanceof Field && (((Field) newComponent).isDisabled() || ((Field) newComponent).isReadOnly())) || newComponent instanceof PickerField
                            ) {
                            // disabled/readonly fields and pickers keep their default value and get no ReevaluationRequest mapped
                            continue;
                        }
                        ReevaluationRequest request = creatorOriginal.second;
                        // When both components are multiple-choice fields, the value moves only if
                        // their option labels match one for one.
                        if (newComponent instanceof MultipleChoiceField && creatorOriginal.first instanceof MultipleChoiceField) {
                            // the options may have changed during form conflict resolution, in which case the old value is not restored
                            if (shouldMapMultipleChoiceField((MultipleChoiceField) newComponent, (MultipleChoiceField) creatorOriginal.first)) {
                                mapValue((ComponentCreator.SupportsValueRestoration) newComponent, mappedRequestIndex, request, offlineFormEditManager, null);
                            } else {
                                continue;
                            }
                        } else {
                            final Class<? extends ComponentCreator> newClass = newComponent.getClass();

                            if (newClass != creatorOriginal.first.getClass()) {
                                // the component type has changed, so the old value is not restored
                                continue;
                            }

                            if (newComponent instanceof SupportsMultipleValueRestoration
                                && creatorOriginal.first instanceof SupportsMultipleValueRestoration) {
                                // The first time a multiple file upload field is reached, its
                                // value is reset to the original field's default. The set keeps
                                // this reset to once per new field, so later requests for the same
                                // field add to the replayed value instead of wiping it.
                                if (newComponent instanceof MultipleFileUploadField &&
                                    creatorOriginal.first instanceof MultipleFileUploadField &&
                                    !reapplyReevaluationRequestToField.contains(newComponent)) {
                                    final MultipleFileUploadField newComponentFileUpload = (MultipleFileUploadField) newComponent;
                                    final MultipleFileUploadField originalComponentFileUpload = (MultipleFileUploadField) creatorOriginal.first;
                                    newComponentFileUpload.clearValue();
                                    // start from the original field's value before the requests are applied again
                                    newComponentFileUpload.setInitialValue(originalComponentFileUpload.getDefaultValue());

                                    reapplyReevaluationRequestToField.add((MultipleFileUploadField) newComponent);
                                }
                                // Multiple-value fields pass the file metadata list type, so that
                                // unsent file upload requests are deferred in applyComponentValue.
                                mapValue((SupportsMultipleValueRestoration) newComponent, mappedRequestIndex, request, offlineFormEditManager, fileMetadataType);
                            } else {
                                if (newClass == TextField.class) {
                                    // TextField could now have different keyboard types, and should only restore the value for the same keyboard.
                                    // e.g. paragraph text field vs. url text field
                                    final Keyboard newKeyboard = ((TextField) newComponent).getKeyboard();
                                    final Keyboard originalKeyboard = ((TextField) creatorOriginal.first).getKeyboard();
                                    // Both keyboards must be non-null and equal. A null keyboard
                                    // on either side drops the value.
                                    if (newKeyboard != null && originalKeyboard != null
                                        && newKeyboard.equals(originalKeyboard)
                                        ) {
                                        mapValue((ComponentCreator.SupportsValueRestoration) newComponent, mappedRequestIndex, request, offlineFormEditManager, null);
                                    } else {
                                        continue;
                                    }
                                } else {
                                    mapValue((ComponentCreator.SupportsValueRestoration) newComponent, mappedRequestIndex, request, offlineFormEditManager, null);
                                }
                            }
                        }
                        // Only mapped requests advance the index. Every continue above skips this
                        // line, so the new request indexes stay contiguous.
                        mappedRequestIndex++;
                    }
                }
            }
            return new PendingFormUiResult(original, newUi, offlineFormEditManager);
        }
    }

    /**
     * Restores one value on a component. A DEFERRED value wrapping the request is used instead of
     * the raw value in three cases: the request state is UNSET, the value is a DOCUMENT, or an
     * unsent request carries the file metadata list type. Example: an unsent request whose
     * instance type equals supportedTypeId is deferred, while the same request once sent applies
     * its value directly.
     */
    private void applyComponentValue(ComponentCreator.SupportsValueRestoration restoration, ReevaluationRequest request, Long supportedTypeId) {
        TypedValue value = request.getValue();
        Long requestType = value != null ? value.getInstanceType() : null;
        boolean useDeferredValue = request.getState() == ReevaluationRequest.State.UNSET ||
            TalsatraTypeLong.DOCUMENT.equals(requestType) || // requestType is a single-value File Upload value
            (!request.isSentRequest() && requestType != null &&
                requestType.equals(supportedTypeId)); // requestType is a multiple-value File Upload value
        // a DEFERRED value makes the ComponentCreator load the value from the request itself.
        restoration.updateInitialModelValue(useDeferredValue ? new TypedValue(TalsatraTypeLong.DEFERRED, request) : request.getValue());
    }

    /**
     * Creates a request for the new form at index i, aimed at the new component's id and saveInto
     * but carrying the old request's data. The request is stored through the edit manager, then
     * applied to the component.
     */
    private void mapValue(ComponentCreator.SupportsValueRestoration newComponent, int i, ReevaluationRequest request, final OfflineFormEditManager offlineFormEditManager, final Long supportedTypeId) {
        final ReevaluationRequest newRequest = ReevaluationRequest.forUpdatedForm(i, ((ComponentCreator) newComponent).getId(), newComponent.getSailSaveInto(), request);
        offlineFormEditManager.createReevaluationRequest(newRequest);
        applyComponentValue(newComponent, newRequest, supportedTypeId);
    }

    /**
     * Posts an already serialized JSON body for a React offline form to actionUri with the React
     * offline headers. The offline converter is bound to pendingFormUuid instead of a form Uri and
     * hash. The reply is read as a ReactContainerWrapper and interpreted by
     * getReevaluationResponse.
     */
    public ReevaluationResponse reevaluateOfflineReact(final String jsonBody, final String pendingFormUuid, final Uri actionUri, final LoggingContext loggingContext) {
        final Account account = accountProvider.getCurrentAccount();
        final AccountDataDb accountDataDb = accountDataProvider.get(account);
        final ReactOfflineMessageConverter offlineConverter = new ReactOfflineMessageConverter(
            null,
            pendingFormUuid,
            deviceAttributes,
            sessionProvider.get(),
            accountDataDb,
            cacheControllerProvider.get(accountDataDb),
            null
        );
        final HttpHeaders headers = HttpUtils.getOfflineSailHeaders(HttpUtils.RequestType.REACT, sessionProvider.get(), preferences);
        if (loggingContext != null) {
            loggingContext.addToHeaders(headers);
        }

        final HttpEntity<String> requestEntity = new HttpEntity<>(jsonBody, headers);
        final RestTemplate template = templates.createTemplate(offlineConverter, new ReactValueJsonConverter());
        template.setErrorHandler(new ReevaluationResponseErrorHandler());

        final ResponseEntity<ReactContainerWrapper> response = template.exchange(actionUri.toString(), POST, requestEntity, ReactContainerWrapper.class);
        return getReevaluationResponse(response.getBody(), actionUri, response.getStatusCode());
    }

    /**
     * Maps a reevaluation reply in a fixed order: discarded task, finished submission, React UI,
     * dynamic UI, legacy form. With a React or dynamic UI, a 201 status means a chained task at
     * the same Uri, and any other status returns the new UI directly. A chained dynamic or legacy
     * form is stored under that Uri for a later pop. A body matching none of the cases yields
     * null.
     */
    @Nullable
    private ReevaluationResponse getReevaluationResponse(final AbstractContainerWrapper abstractContainer, final Uri actionReevaluateUrl, final HttpStatus statusCode) {
        ReevaluationResponse response = null;
        if (abstractContainer.isTaskDiscarded()) {
            response = ReevaluationResponse.taskDiscarded();
        } else if (abstractContainer.isSubmissionComplete()) {
            response = ReevaluationResponse.submissionComplete();
        } else if (abstractContainer.isReactUi()) {
            if (statusCode == HttpStatus.CREATED) {
                response = ReevaluationResponse.chainedTask(actionReevaluateUrl, false);
            } else {
                response = ReevaluationResponse.newUi(abstractContainer.getReactUi());
            }
        } else if (abstractContainer.isDynamicUi()) {
            if (statusCode == HttpStatus.CREATED) {
                storedForms.put(actionReevaluateUrl, abstractContainer.getDynamicUi());
                response = ReevaluationResponse.chainedTask(actionReevaluateUrl, false);
            } else {
                response = ReevaluationResponse.newUi(abstractContainer.getDynamicUi());
            }
        } else if (abstractContainer.isLegacy()) {
            // Legacy forms count as chained whatever the status. The legacy flag makes
            // getChainResult report LEGACY_TASK.
            storedForms.put(actionReevaluateUrl, abstractContainer.getLegacyForm());
            response = ReevaluationResponse.chainedTask(actionReevaluateUrl, true);
        }
        return response;
    }

    /**
     * Finds the grid that holds the old component in the original form, then the new-form
     * component carrying that grid's label. If that component is also a grid, whatever sits at the
     * same location there is returned; a field at [1, 2] in grid Items maps to cell [1, 2] of the
     * new Items grid. The result is null when the field is in no grid, the grid label is blank, no
     * new grid has that label or the location is unknown.
     */
    @Nullable
    private ComponentCreator getNewComponentAtSameGridPosition(final ComponentCreator oldComponent,
                                                               final List<GridLayout> originalForm,
                                                               final Map<String, ComponentCreator> labeledComponents) {
        GridLayout gridLayout = null;
        // The first collected grid that contains the component id is used.
        for (GridLayout gridLayoutIt : originalForm) {
            final ComponentCreator componentCreator = gridLayoutIt.findComponent(oldComponent.getId());
            if (componentCreator != null) {
                gridLayout = gridLayoutIt;
                break;
            }
        }
        ComponentCreator result = null;
        if (gridLayout != null && !isStringBlank(gridLayout.getLabel())) {
            final ComponentCreator newCreatorAtLabel = labeledComponents.get(gridLayout.getLabel());
            if (newCreatorAtLabel instanceof GridLayout) {
                final GridLayout newGridLayout = (GridLayout) newCreatorAtLabel;
                final int[] location = gridLayout.getLocation(oldComponent);
                if (location != null) {
                    result = newGridLayout.getComponent(location[0], location[1]);
                }
            }
        }
        return result;
    }

    /**
     * True only when both option label lists have the same length and the same labels in the same
     * order. A null list counts as empty, so two null lists match, and a null new label never
     * matches. Example: [Red, Blue] against [Blue, Red] gives false.
     */
    private boolean shouldMapMultipleChoiceField(final MultipleChoiceField newComponent, final MultipleChoiceField originalComponent) {
        final List<String> newChoiceLabels = newComponent.getOptionDisplayValues();
        final List<String> originalChoiceLabels = originalComponent.getOptionDisplayValues();

        final int size = getListSize(newChoiceLabels);
        if (size != getListSize(originalChoiceLabels)) {
            return false;
        }

        for (int i = 0; i < size; i += 1) {
            final String newChoice = newChoiceLabels.get(i);
            final String originalChoice = originalChoiceLabels.get(i);
            if (newChoice == null || !newChoice.equals(originalChoice)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Treats a null list as size 0, so shouldMapMultipleChoiceField can compare lengths without
     * null checks.
     */
    private int getListSize(final List list) {
        return list != null ? list.size() : 0;
    }

    /**
     * Pairs labelled, restorable components with their requests while walking from newest to
     * oldest. Single-value components contribute only their newest request. Multiple-value
     * components contribute every request, and those at or before the last evaluated index are
     * marked sent. Requests whose component is missing or unlabelled are dropped.
     */
    @SuppressWarnings("unchecked")
    private ImmutableList<Pair<ComponentCreator, ReevaluationRequest>> buildRequestAndCreatorList(final DynamicUserInterface original, final OfflineFormManager offlineFormManager) {
        final ImmutableList.Builder<Pair<ComponentCreator, ReevaluationRequest>> creatorListBuilder = ImmutableList.builder();
        final List<ReevaluationRequest> requestList = offlineFormManager.getReevaluationRequests();
        // Example: with a last evaluated index of 3, multiple-value requests at indexes 2 and 3
        // are marked sent, while the one at 4 keeps its state.
        final long lastEvaluatedIndex = offlineFormManager.getLastEvaluatedRequestIndex();

        final Set<String> processedComponentIds = Sets.newHashSet();

        for (int i = requestList.size() - 1; i >= 0; i -= 1) {
            final ReevaluationRequest request = requestList.get(i);
            final String id = request.getComponentId();
            if (!processedComponentIds.contains(id)) {
                final ComponentCreator creator = original.findComponent(request.getComponentId());
                if (creator instanceof HasLabel &&
                    creator instanceof SupportsMultipleValueRestoration) {
                    // multiple value components need to ensure that all requests up to the last evaluated should be marked as sent
                    // to ensure that value overrides are applied consistently.
                    if (request.getIndex() <= lastEvaluatedIndex) {
                        request.markAsSent();
                    }
                    creatorListBuilder.add(new Pair(creator, request));
                } else {
                    processedComponentIds.add(id);
                    if (creator instanceof HasLabel &&
                        creator instanceof ComponentCreator.SupportsValueRestoration) {
                        creatorListBuilder.add(new Pair(creator, request));
                    }
                }
            }
        }
        return creatorListBuilder.build();
    }

    /**
     * Checks whether a pending form's source changed by sending the cached hash with a GET and
     * comparing the hash header in the reply. Modern static forms use the React offline headers,
     * and other UI types start from empty headers. Example: cached h1 and returned h2 give true,
     * while returned h1 or no header give false.
     */
    public boolean checkPendingFormForChanges(final Uri formUrl, final String cachedHash, final OfflineForm.UiType uiType) {
        final CheckPendingActionMessageConverter checkConverter = new CheckPendingActionMessageConverter(deviceAttributes.getColumnFormat(), sessionProvider.get());
        final HttpHeaders headers;
        if (uiType == OfflineForm.UiType.MODERN_STATIC_FORM) {
            headers = HttpUtils.getOfflineSailHeaders(HttpUtils.RequestType.REACT, sessionProvider.get(), preferences);
        } else {
            headers = new HttpHeaders();
        }
        headers.add(OFFLINE_CACHED_FORM_HASH_HEADER, cachedHash);
        LoggingContext.presubmission().addToHeaders(headers);
        final HttpEntity<String> requestEntity = new HttpEntity<>("", headers);
        final RestTemplate template = templates.createTemplate(checkConverter, new StringHttpMessageConverter());
        template.setErrorHandler(new FormResponseErrorHandler());
        final String newFormHash = template.exchange(formUrl.toString(), GET, requestEntity, TypedValue.class)
            .getHeaders()
            .getFirst(OFFLINE_CACHED_FORM_HASH_HEADER);
        // Only a hash that is present and differs from the cached one counts as a change.
        return newFormHash != null && !cachedHash.equals(newFormHash);
    }

    @NonNull
    public TaskList retrieveTaskList(final String taskListId) {
        final Uri taskListUri = Uri.parse(sessionProvider.get().getSitesTaskListUriTemplate().getListUri(taskListId));
        final RestTemplate template = templates.createTemplate(new MappingJackson2HttpMessageConverter());
        template.setErrorHandler(new RecordsResponseErrorHandler());
        final TaskList taskList = template.getForObject(taskListUri.toString(), TaskList.class);
        return taskList == null ? new TaskList() : taskList;
    }

    /**
     * Uses the link exactly as given, with no template. A null response body likewise becomes an
     * empty TaskList.
     */
    @NonNull
    public TaskList retrieveTaskListForLink(final String taskListLink) {
        final RestTemplate template = templates.createTemplate(new MappingJackson2HttpMessageConverter());
        template.setErrorHandler(new RecordsResponseErrorHandler());
        URI taskListUri = null;
        try {
            taskListUri = new URI(taskListLink);
        } catch (Exception e) {
            // an unparseable link leaves the uri null
        }
        final TaskList taskList = template.getForObject(taskListUri, TaskList.class);
        return taskList == null ? new TaskList() : taskList;
    }

    /**
     * Returns a new converter on each call, bound to the given session and device attributes:
     * ReactFormMessageConverter when reactEnabled, the field-container converter otherwise.
     */
    private HttpMessageConverter<?> getUiResponseConverter(final boolean reactEnabled, final SessionManager sessionManager) {
        return reactEnabled
            ? new ReactFormMessageConverter(sessionManager, deviceAttributes)
            : new FieldContainerTypedValueMessageConverter(sessionManager, deviceAttributes);
    }

    /**
     * Sends a POST to the task's favourite Uri to mark it or a DELETE to unmark it. A null Uri
     * from the template means no request is made.
     */
    public void updateTaskFavoriteState(final String taskId, final boolean favorite) {
        final String favoriteUri = sessionProvider.get().getFavoriteTaskUriTemplate().getFavoriteUri(taskId);
        if (favoriteUri == null) {
            return;
        }
        final RestTemplate template = templates.createTemplate();
        if (favorite) {
            template.postForLocation(favoriteUri, null);
        } else {
            template.delete(favoriteUri);
        }
    }

    /**
     * Shared request helper for the typed UI paths. The request converter writes the body: a
     * String for the GETs and PUTs, a TypedValue for the POSTs. The response converter parses the
     * reply into a wrapper requested as FieldContainerWrapper, and FormResponseErrorHandler
     * handles error statuses.
     */
    private AbstractContainerWrapper exchangeSailUi(final HttpMethod method,
                                                    final String url,
                                                    final HttpHeaders headers,
                                                    final HttpMessageConverter<?> responseConverter,
                                                    final Object requestBody,
                                                    final HttpMessageConverter<?> requestConverter) {
        final RestTemplate template = templates.createTemplate(responseConverter, requestConverter);
        template.setErrorHandler(new FormResponseErrorHandler());
        final HttpEntity<Object> requestEntity = new HttpEntity<>(requestBody, headers);
        return template.exchange(url, method, requestEntity, FieldContainerWrapper.class).getBody();
    }

    /**
     * Outcome of getPendingFormUi. current is the form to edit, and previous, when set, is the
     * original form during a conflict. The two-argument constructor leaves previous null, so
     * isFormConflict is false for that case.
     */
    public static class PendingFormUiResult {
        private final DynamicUserInterface current;
        private final DynamicUserInterface previous;
        private final OfflineFormEditManager offlineFormEditManager;

        PendingFormUiResult(final DynamicUserInterface dynamicUi, final OfflineFormEditManager offlineFormEditManager) {
            this(null, dynamicUi, offlineFormEditManager);
        }

        PendingFormUiResult(final DynamicUserInterface previous, final DynamicUserInterface current, final OfflineFormEditManager offlineFormEditManager) {
            this.current = current;
            this.previous = previous;
            this.offlineFormEditManager = offlineFormEditManager;
        }

        public boolean isFormConflict() {
            return previous != null;
        }

        @Nullable
        public DynamicUserInterface getPrevious() {
            return previous;
        }

        public DynamicUserInterface getCurrent() {
            return current;
        }

        public OfflineFormEditManager getOfflineFormEditManager() {
            return offlineFormEditManager;
        }
    }

    /**
     * Result of starting an action: either a FormResult with an optional offline form uuid, or a
     * completed submission with an optional banner. Instances come only from the two private
     * factories. isOffline depends solely on whether the uuid is non-blank.
     */
    public static class ActionFormRetrievalResult {
        private final FormResult formResult;
        private final String offlineFormUuid;
        private final boolean submissionComplete;
        private final String bannerMessage;

        private ActionFormRetrievalResult(
            final FormResult result,
            final String offlineFormUuid,
            final boolean submissionComplete,
            final String bannerMessage) {
            this.formResult = result;
            this.offlineFormUuid = offlineFormUuid;
            this.submissionComplete = submissionComplete;
            this.bannerMessage = bannerMessage;
        }

        private static ActionFormRetrievalResult withFormResult(final FormResult formResult, final String offlineFormUuid) {
            return new ActionFormRetrievalResult(formResult, offlineFormUuid, false, null);
        }

        /**
         * A completed submission has no FormResult, so getFormResult returns null for it, and the
         * uuid is null too.
         */
        private static ActionFormRetrievalResult formSubmitted(final String bannerMessage) {
            return new ActionFormRetrievalResult(null, null, true, bannerMessage);
        }

        public FormResult getFormResult() {
            return formResult;
        }

        public String getOfflineFormUuid() {
            return offlineFormUuid;
        }

        public boolean isOffline() {
            return !isStringBlank(offlineFormUuid);
        }

        public boolean isSubmissionComplete() {
            return submissionComplete;
        }

        @Nullable
        public String getBannerMessage() {
            return bannerMessage;
        }
    }

    /**
     * A success carries the new hash with state ALL_CACHED, while an error carries a message and a
     * failure state with no hash. isError tests only the message, so a success never reports an
     * error.
     */
    public static class OfflineFormResponse {
        final String formHash;
        private final OfflineFormState offlineFormState;
        final String errorMessage;

        public static OfflineFormResponse success(final String formHash) {
            return new OfflineFormResponse(formHash, ALL_CACHED, null);
        }

        public static OfflineFormResponse error(final String errorMessage, final OfflineFormState offlineFormState) {
            return new OfflineFormResponse(null, offlineFormState, errorMessage);
        }

        private OfflineFormResponse(final String formHash, final OfflineFormState offlineFormState, final String errorMessage) {
            this.formHash = formHash;
            this.offlineFormState = offlineFormState;
            this.errorMessage = errorMessage;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public boolean isError() {
            return errorMessage != null;
        }

        public String getFormHash() {
            return formHash;
        }

        public OfflineFormState getOfflineFormState() {
            return offlineFormState;
        }
    }

    /**
     * Bundle returned by getReactPendingForm: the latest UI config JSON as current, the form uuid,
     * the pending React requests in stored order and the file upload state text.
     */
    public static class ModernPendingUiData {
        private final String current;
        private final String offlineFormUuid;
        private final List<ReactReevaluationRequest> reactReevaluationRequests;
        private final String fileUploadState;

        ModernPendingUiData(final String current,
                            final String offlineFormUuid,
                            final List<ReactReevaluationRequest> requests,
                            final String fileUploadState) {
            this.current = current;
            this.offlineFormUuid = offlineFormUuid;
            this.reactReevaluationRequests = requests;
            this.fileUploadState = fileUploadState;
        }

        public String getCurrent() {
            return current;
        }

        public String getOfflineFormUuid() {
            return offlineFormUuid;
        }

        public List<ReactReevaluationRequest> getReevaluationRequests() {
            return reactReevaluationRequests;
        }

        public String getFileUploadState() {
            return fileUploadState;
        }
    }

    /**
     * This represents the status after accepting a task/process through the accept button/link
     */
    public enum TaskStatus {
        ACCEPTED("accepted"),
        ASSIGNED("assigned");

        /**
         * The text sent as the PUT body when a TASK form is fetched on the online path, for
         * example "accepted".
         */
        private String status;

        TaskStatus(final String status) {
            this.status = status;
        }

        public String getValue() {
            return status;
        }
    }

    /**
     * isAction covers both action kinds and isOffline covers both offline kinds. isOnlineOnlyTask
     * is TASK alone, so QUICKTASK, and an OFFLINE_TASK that falls back online, are fetched with a
     * GET.
     */
    public enum FetchType {
        ACTION,
        OFFLINE_ACTION,
        TASK,
        OFFLINE_TASK,
        QUICKTASK;

        public boolean isAction() {
            return this == ACTION || this == OFFLINE_ACTION;
        }

        public boolean isOffline() {
            return this == OFFLINE_ACTION || this == OFFLINE_TASK;
        }

        public boolean isOnlineOnlyTask() {
            return this == TASK;
        }
    }


    /**
     * hasForm is true for every value except NO_FORM, ACCEPT_FAILED included. OFFLINE_TASK and
     * ACCEPT_FAILED are neither start forms nor React.
     */
    public enum FormResult {
        NO_FORM,
        LEGACY_START_FORM,
        DYNAMIC_START_FORM,
        REACT_START_FORM,
        LEGACY_TASK,
        DYNAMIC_TASK,
        REACT_TASK,
        OFFLINE_TASK,
        ACCEPT_FAILED,
        ;

        public boolean hasForm() {
            return this != NO_FORM;
        }

        public boolean isStartForm() {
            return this == REACT_START_FORM || this == DYNAMIC_START_FORM || this == LEGACY_START_FORM;
        }

        public boolean isReact() {
            return this == REACT_TASK || this == REACT_START_FORM;
        }
    }

    /**
     * Each factory builds one shape: a dynamic UI, a React UI, a chained task Uri, a discarded
     * task, or none of these for a completed submission. isSubmissionComplete is worked out as
     * neither chained nor UI, so a discarded task also reports true there.
     */
    public static class ReevaluationResponse {
        private final DynamicUserInterface ui;
        private final ReactUserInterface reactUi;
        private final Uri chainedTaskUrl;
        private final boolean legacyChainedForm;
        private final boolean taskDiscarded;

        private ReevaluationResponse(DynamicUserInterface ui, ReactUserInterface reactUi, Uri chainedTaskUrl, boolean legacyChainedForm, boolean taskDiscarded) {
            this.ui = ui;
            this.reactUi = reactUi;
            this.chainedTaskUrl = chainedTaskUrl;
            this.legacyChainedForm = legacyChainedForm;
            this.taskDiscarded = taskDiscarded;
        }

        public static ReevaluationResponse submissionComplete() {
            return new ReevaluationResponse(null, null, null, false, false);
        }

        public static ReevaluationResponse chainedTask(Uri chainedTaskUrl, boolean legacyChainedForm) {
            return new ReevaluationResponse(null, null, chainedTaskUrl, legacyChainedForm, false);
        }

        public static ReevaluationResponse newUi(@NonNull DynamicUserInterface ui) {
            return new ReevaluationResponse(ui, null, null, false, false);
        }

        public static ReevaluationResponse newUi(@NonNull ReactUserInterface ui) {
            return new ReevaluationResponse(null, ui, null, false, false);
        }

        static ReevaluationResponse taskDiscarded() {
            return new ReevaluationResponse(null, null, null, false, true);
        }

        public boolean isSubmissionComplete() {
            return !isChainedTask() && !isUi();
        }

        public boolean isChainedTask() {
            return this.chainedTaskUrl != null;
        }

        /**
         * Returns LEGACY_TASK for a legacy chain and DYNAMIC_TASK for any other chain.
         */
        @Nullable
        public FormResult getChainResult() {
            if (legacyChainedForm) {
                return FormResult.LEGACY_TASK;
            } else {
                return FormResult.DYNAMIC_TASK;
            }
        }

        public boolean isUi() {
            return ui != null || reactUi != null;
        }

        @Nullable
        public DynamicUserInterface getUi() {
            return ui;
        }

        public boolean isTaskDiscarded() {
            return taskDiscarded;
        }

        public Uri getChainedTaskUrl() {
            return chainedTaskUrl;
        }
    }
}
