/*
 * Wraps one offline form, identified by its UUID, over the account's form table and reevaluation
 * request table. Reevaluation requests are ordered by index, and the form's last evaluated index
 * divides evaluated requests from pending ones; the pending list drives getNextReevaluationIndex.
 * Status, name, error and file upload state go straight to the form table. Save and submit also
 * log analytics, and submit queues the background submission worker. Deletion clears the form's
 * requests, its row and its account data, and, when a cache is available, invalid attachments.
 */
package com.talsatra.android.database;

import android.util.Log;

import androidx.annotation.Nullable;

import com.talsatra.android.Utils;
import com.talsatra.android.background.OfflineSubmissionWorker;
import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.model.forms.FileUploadExtraData;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.TypeService;
import com.torneno.core.expr.portable.cdt.FileMetadataConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class OfflineFormManager {
    private static final String LOG_TAG = "OfflineFormManager";

    private final AccountDataDb accountData;
    protected final String offlineFormUuid;
    final OfflineFormTable formTable;
    final ReevaluationRequestTable reevaluationRequestTable;
    /**
     * Null when no TypeService was given; file metadata requests are then skipped when document
     * paths are mapped.
     */
    private Datatype fileMetadataType;
    /**
     * Null when no provider was given; deleteOfflineForm then skips attachment cleanup.
     */
    private CacheController cache;
    private final AnalyticsService analyticsService;
    /**
     * Built on the first getUploadedDocumentPath call and reused afterwards, so requests added
     * later are not reflected in it.
     */
    private Map<Long, String> documentPaths;

    public OfflineFormManager(String formUuid, AccountDataDb accountData,
                              TypeService typeService, AnalyticsService analyticsService) {
        this(formUuid, accountData, typeService, analyticsService, null);
    }

    public OfflineFormManager(String formUuid, AccountDataDb accountData,
                              TypeService typeService, AnalyticsService analyticsService,
                              CacheControllerProvider cacheControllerProvider) {
        // A blank UUID or null account data fails at once with an exception; typeService and the
        // provider may be null.
        Preconditions.checkArgument(!Utils.isStringBlank(formUuid));
        Preconditions.checkNotNull(accountData);
        this.accountData = accountData;
        this.offlineFormUuid = formUuid;
        this.formTable = accountData.getOfflineFormTable();
        this.reevaluationRequestTable = accountData.getReevaluationRequestTable(typeService);
        this.fileMetadataType =
                typeService != null ? typeService.getTypeByQualifiedName(FileMetadataConstants.QNAME) : null;
        this.cache = cacheControllerProvider != null ? cacheControllerProvider.get(accountData) : null;
        this.analyticsService = analyticsService;
    }

    public void updateLastEvaluatedRequest(long requestIndex) {
        formTable.updateLastEvaluatedRequest(offlineFormUuid, requestIndex);
    }

    public int getNextReevaluationIndex() {
        // A subclass that overrides getPendingReevaluationRequests changes the list used here.
        List<ReevaluationRequest> requests = getPendingReevaluationRequests();
        // One past the last pending index, e.g. pending 3..5 gives 6. When nothing is pending,
        // one past the last evaluated index (0 if none).
        int lastIndex = requests.isEmpty() ? (int) (getLastEvaluatedRequestIndex() + 1) : requests.get(requests.size() - 1).getIndex().intValue() + 1;
        return lastIndex;
    }

    public void updateFormStatus(OfflineForm.OfflineFormStatus status) {
        formTable.updateFormStatus(offlineFormUuid, status, false);
    }

    public void submitOfflineForm() {
        String offlineFormUrl = formTable.getOfflineFormUrl(offlineFormUuid);

        // The status is written as SUBMITTED before the worker is queued; the analytics key is the
        // form URL followed by the UUID.
        formTable.updateFormStatus(offlineFormUuid, OfflineForm.OfflineFormStatus.SUBMITTED, true);
        OfflineSubmissionWorker.Companion.queueOfflineSubmissionWorker();
        analyticsService.logSubmitOfflineForm(offlineFormUrl + offlineFormUuid);
    }

    public void saveOfflineForm() {
        String offlineFormUrl = formTable.getOfflineFormUrl(offlineFormUuid);

        analyticsService.logSaveOfflineTask(offlineFormUrl + offlineFormUuid);
        // Unlike submit, this passes false as the last argument and queues no worker.
        formTable.updateFormStatus(offlineFormUuid, OfflineForm.OfflineFormStatus.SAVED, false);
    }

    public boolean isFormSubmitted() {
        OfflineForm form = getOfflineForm();
        // Submission is judged by the stored timestamp rather than the status; a missing form
        // counts as not submitted.
        return form != null && form.getSubmittedTimestamp() != null;
    }

    public void markAsValidationFailed() {
        formTable.markAsValidationError(offlineFormUuid);
    }

    public void updateFormName(String formName) {
        formTable.updateFormName(offlineFormUuid, formName);
    }

    public void persistFileUploadState(String formState) {
        formTable.persistFileUploadState(offlineFormUuid, formState);
    }

    public void updateFormSubmitPending(boolean isSubmitPending) {
        formTable.updateFormSubmitPending(offlineFormUuid, isSubmitPending);
    }

    @Nullable
    public OfflineForm getOfflineForm() {
        return formTable.getOfflineForm(offlineFormUuid);
    }

    public boolean createReevaluationRequest(ReevaluationRequest request) {
        request.setFormUuid(offlineFormUuid);
        // The id generated by the table is stored on the request; a null id means the insert
        // failed, and the method then returns false.
        Long id = reevaluationRequestTable.createReevaluationRequest(request);
        request.setId(id);
        return id != null;
    }

    public List<ReevaluationRequest> getReevaluationRequests() {
        return getReevaluationRequests(offlineFormUuid, true);
    }

    public List<ReevaluationRequest> getPendingReevaluationRequests() {
        return getReevaluationRequests(offlineFormUuid, false);
    }

    /**
     * The parameter shadows the field; every caller here passes the field's own value.
     */
    private List<ReevaluationRequest> getReevaluationRequests(String offlineFormUuid, boolean includeEvaluated) {
        OfflineForm offlineForm = getOfflineForm();
        if (offlineForm == null) {
            Log.e(LOG_TAG, "OfflineForm not found. Returning an empty list of ReevaluationRequests.");
            return ImmutableList.of();
        }

        // -1 selects every request; otherwise the last evaluated index is the lower bound. The
        // third argument is true only for MODERN_STATIC_FORM forms.
        long minIndex = includeEvaluated ? -1 : getLastEvaluatedRequestIndex();
        return reevaluationRequestTable.getRequestsForForm(
                offlineFormUuid,
                minIndex,
                offlineForm.getUiType() == OfflineForm.UiType.MODERN_STATIC_FORM
        );
    }

    /**
     * Each call reads the form from the table; -1 stands for a missing form or one with no
     * evaluated request yet.
     */
    public long getLastEvaluatedRequestIndex() {
        OfflineForm offlineForm = getOfflineForm();
        return offlineForm != null && offlineForm.getLastEvaluatedRequestIndex() != null
                ? offlineForm.getLastEvaluatedRequestIndex()
                : -1;
    }

    public List<ReevaluationRequest> getPendingFileUploads(String offlineFormUuid) {
        return reevaluationRequestTable.getPendingFileUploads(offlineFormUuid);
    }

    public void updateReevaluationRequest(ReevaluationRequest request) {
        reevaluationRequestTable.updateReevaluationRequest(request);
    }

    public boolean deleteOfflineForm() {
        // Requests are removed before the form row and its account data, and the returned result
        // reflects only the form table deletion.
        reevaluationRequestTable.deleteRequestsForForm(offlineFormUuid);
        boolean success = formTable.deleteForm(offlineFormUuid);
        accountData.deleteOfflineFormData(offlineFormUuid);
        if (cache != null) {
            cache.deleteInvalidOfflineFormAttachments();
        }
        Timber.d("Successfully deleted Offline Form with UUID=%s", offlineFormUuid);
        return success;
    }

    public File getFormUploadFile(String fileName) {
        return accountData.createNewFileUpload(offlineFormUuid, fileName);
    }

    public void updateRequestError(ReevaluationRequest request, String errorMsg) {
        reevaluationRequestTable.updateRequestError(request, errorMsg);
    }

    public void updateLatestFormResponse(String latestResponse) {
        formTable.updateLatestFormResponse(offlineFormUuid, latestResponse);
    }

    public String getUploadedDocumentPath(Long documentId) {
        // For example, a request holding a DOCUMENT value of 42 with an upload file maps 42 to
        // that file's absolute path.
        if (documentPaths == null) {
            ImmutableMap.Builder<Long, String> builder = new ImmutableMap.Builder<>();
            List<ReevaluationRequest> reevaluationRequests = getReevaluationRequests();

            for (int i = 0; i < reevaluationRequests.size(); i++) {
                ReevaluationRequest request = reevaluationRequests.get(i);
                // A request without a value, an upload file or a raw value cannot supply a path,
                // so it is skipped.
                if (request.getValue() == null || request.getUploadFile() == null || request.getValue().getValue() == null) {
                    continue;
                }
                TypedValue value = request.getValue();
                // DOCUMENT values are themselves the document id, while file metadata list values
                // take the id from the request's FileUploadExtraData.
                if (TalsatraTypeLong.DOCUMENT.equals(value.getInstanceType())) {
                    builder.put((Long) value.getValue(), request.getUploadFile().getAbsolutePath());
                } else if (fileMetadataType != null && value.getInstanceType().equals(fileMetadataType.getList())) {
                    FileUploadExtraData extraData = request.getExtraData();
                    Long docId = extraData != null ? extraData.getDocumentId() : null;
                    if (docId != null) {
                        builder.put(docId, request.getUploadFile().getAbsolutePath());
                    }
                }
            }
            // Guava's builder throws on build when two requests supply the same document id.
            documentPaths = builder.build();
        }
        // Returns null for an id that none of the requests supplied.
        return documentPaths.get(documentId);
    }

    public void clearFormError() {
        // Clearing the error means writing a null submission error.
        formTable.updateFormSubmissionError(offlineFormUuid, null);
    }

    public void updateFormServerError(OfflineForm.OfflineFormStatus status, String serverErrorResponse) {
        formTable.updateFormServerError(offlineFormUuid, status, serverErrorResponse);
    }

    public String getOfflineFormUuid() {
        return offlineFormUuid;
    }

}
