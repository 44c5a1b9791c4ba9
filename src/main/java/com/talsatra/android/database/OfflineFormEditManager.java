/*
 * Buffers a session of edits to an offline form in memory, so that they reach the database only on
 * save or submit and can otherwise be dropped. The constructor splits requests at a start index.
 * Requests below it are previously pending ones, kept in a copy along with a set of changed slots.
 * Requests at or above it go to editedRequests. saveOfflineForm and submitOfflineForm flush these
 * buffers through the parent's database methods before the status changes, and revertChanges
 * restores the last evaluated index and UI JSON captured at construction.
 */
package com.talsatra.android.database;

import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.TypeService;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class OfflineFormEditManager extends OfflineFormManager {
    /**
     * Edit mode does not write out pending request to the OfflineFormTable until the save is submitted
     * This allows the user to cancel changes. However, when the changes are saved,
     * they all need to be persisted at the same time. This set helps us track
     * which pending requests have been updated so they can all be persisted properly
     */
    private final Set<Integer> updatedPendingRequestIndexes = Sets.newHashSet();
    /**
     * True when the form is edited from a saved state; false when it was submitted, in which case
     * the last pending request is the submission and its row is reused on persist.
     */
    private final boolean wasSaved;
    /**
     * Boundary between previously pending requests and buffered new ones; a request index at or
     * above it maps to an editedRequests slot.
     */
    private final int newReevaluationsStartIndex;
    private final CacheController cache;
    /**
     * Index of the first pending request after any submission is popped, or -1 when none remain;
     * used to turn a request index into a pendingRequests slot.
     */
    private final int firstPendingRequestIndex;
    private final List<ReevaluationRequest> editedRequests;
    /**
     * Captured at construction so revertChanges can restore them; the JSON is null when there is
     * no updated form file or it cannot be read.
     */
    private final Long lastSavedReevaluationIndex;
    private final String lastSavedUpdatedUiJson;
    private final List<ReevaluationRequest> pendingRequests;
    private final boolean resolveFormConflicts;
    /**
     * Database id of the popped submission request; set only when wasSaved is false.
     */
    private Long prevSubmissionReevaluationId;

    public OfflineFormEditManager(String formUuid, boolean resolveFormConflicts,
                                  AccountDataDb accountData, CacheController cacheController,
                                  TypeService typeService, AnalyticsService analyticsService,
                                  CacheControllerProvider cacheControllerProvider, boolean wasSaved) {
        super(formUuid, accountData, typeService, analyticsService, cacheControllerProvider);
        OfflineForm form = getOfflineForm();

        lastSavedReevaluationIndex = form.getLastEvaluatedRequestIndex();
        lastSavedUpdatedUiJson = getLastUpdatedUiJson(form);
        // Calls the parent version directly because this class's override reads pendingRequests
        // and resolveFormConflicts, which are not yet assigned at this point.
        pendingRequests = super.getPendingReevaluationRequests();

        int startIndex;
        // For a saved form with pending indexes 3..5 the start is 6; with none pending and a last
        // evaluated index of 2 it is 3, or 0 when nothing was evaluated. Resolving conflicts
        // always starts at 0 because every stored request is replaced.
        if (wasSaved) {
            if (resolveFormConflicts) {
                startIndex = 0;
            } else if (pendingRequests.isEmpty()) {
                long lastEvaluatedIndex = super.getLastEvaluatedRequestIndex();
                startIndex = lastEvaluatedIndex < 0 ? 0 : (int) lastEvaluatedIndex + 1;
            } else {
                startIndex = pendingRequests.get(pendingRequests.size() - 1).getIndex().intValue() + 1;
            }
        } else {
            int lastPendingRequestIndex = pendingRequests.size() - 1;
            // if this form was submitted, then we must be able to pop the last pending value
            ReevaluationRequest submitRequest = pendingRequests.remove(lastPendingRequestIndex);
            prevSubmissionReevaluationId = submitRequest.getId();
            // Starting new requests at the submission's own index puts the next created request in
            // editedRequests slot 0, which persist then writes back over the popped row.
            startIndex = resolveFormConflicts ? 0 : submitRequest.getIndex().intValue();
        }
        newReevaluationsStartIndex = startIndex;
        this.cache = cacheController;
        this.resolveFormConflicts = resolveFormConflicts;

        firstPendingRequestIndex =
                pendingRequests.isEmpty() ? -1 : pendingRequests.get(0).getIndex().intValue();
        this.wasSaved = wasSaved;
        editedRequests = Lists.newArrayList();
    }

    @Override
    public boolean createReevaluationRequest(ReevaluationRequest request) {
        request.setFormUuid(offlineFormUuid);
        return editedRequests.add(request);
    }

    @Override
    public void updateReevaluationRequest(ReevaluationRequest request) {
        int requestIndex = request.getIndex().intValue();
        boolean modifiedPreviouslyPending = requestIndex < newReevaluationsStartIndex;

        if (modifiedPreviouslyPending) {
            // A request with no extra data, or one arriving when there are no pending requests to
            // map it onto, skips the buffer and is written immediately.
            if (request.getExtraData() == null || firstPendingRequestIndex < 0) {
                Timber.w("Could not find request in edited set, this was probably due to a File Upload. Updating directly into the database.");
                Timber.d("Request: %s", request);
                super.updateReevaluationRequest(request);
            } else {
                // With pending indexes 4..6, a request with index 5 replaces slot 1, and that slot
                // is marked for persisting.
                int pendingRequestIndex = request.getIndex().intValue() - firstPendingRequestIndex;
                pendingRequests.set(pendingRequestIndex, request);
                updatedPendingRequestIndexes.add(pendingRequestIndex);
            }
        } else {
            // With a start index of 7, a request with index 8 replaces editedRequests slot 1, so
            // it must already have been added through createReevaluationRequest.
            int newRequestIndex = requestIndex - newReevaluationsStartIndex;
            editedRequests.set(newRequestIndex, request);
        }
    }

    @Override
    public void submitOfflineForm() {
        // Buffered requests are written before the parent changes the form status.
        persistEditedRequestsToOfflineFormTable();
        super.submitOfflineForm();
    }

    @Override
    public void saveOfflineForm() {
        persistEditedRequestsToOfflineFormTable();
        super.saveOfflineForm();
    }

    private void persistEditedRequestsToOfflineFormTable() {
        if (resolveFormConflicts) {
            resolveFormConflicts();
        } else {
            // The first buffered request replaces the popped submission under its old id, and it
            // is removed so the create loop below does not insert it a second time.
            if (!wasSaved && !editedRequests.isEmpty()) {
                ReevaluationRequest submitRequest = editedRequests.remove(0);
                submitRequest.setId(prevSubmissionReevaluationId);
                super.updateReevaluationRequest(submitRequest);
            }
            for (int modifiedPendingRequestIndex : updatedPendingRequestIndexes) {
                super.updateReevaluationRequest(pendingRequests.get(modifiedPendingRequestIndex));
            }
            for (int i = 0; i < editedRequests.size(); i++) {
                super.createReevaluationRequest(editedRequests.get(i));
            }
        }
    }

    private void resolveFormConflicts() {
        // Every stored request for the form is deleted, and only the buffered ones are recreated
        // before the table resolves the conflicts.
        reevaluationRequestTable.deleteRequestsForForm(offlineFormUuid);
        for (int i = 0; i < editedRequests.size(); i++) {
            super.createReevaluationRequest(editedRequests.get(i));
        }
        formTable.resolveFormConflicts(offlineFormUuid, cache);
    }

    @Override
    public List<ReevaluationRequest> getPendingReevaluationRequests() {
        // When resolving conflicts the stored pending requests are left out, because persisting
        // replaces them.
        List<ReevaluationRequest> combinedList = resolveFormConflicts ?
                Lists.<ReevaluationRequest>newArrayList() :
                Lists.newArrayList(pendingRequests);
        combinedList.addAll(editedRequests);
        return combinedList;
    }

    @Override
    public int getNextReevaluationIndex() {
        // Returns the boundary fixed in the constructor instead of deriving it from the pending
        // list.
        return newReevaluationsStartIndex;
    }

    private static String getLastUpdatedUiJson(OfflineForm form) {
        if (form.getUpdatedFormFile() != null) {
            try {
                return form.getUpdatedUiConfigJson();
            } catch (IOException ex) {
                Timber.e(ex, "An exception occurred when reading the JSON from the form");
            }
        }
        return null;
    }

    public void revertChanges() {
        // Buffered requests were never written, so restoring the table state captured at
        // construction undoes the session.
        formTable.revertFormChanges(offlineFormUuid, lastSavedReevaluationIndex, lastSavedUpdatedUiJson);
    }
}
