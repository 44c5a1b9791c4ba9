package com.talsatra.android.dui;

import android.view.View;

import com.talsatra.android.database.OfflineFormManager;
import com.talsatra.android.model.forms.DynamicUserInterface;
import com.talsatra.android.model.forms.FileUploadExtraData;
import com.talsatra.android.model.forms.focus.FocusData;
import com.talsatra.android.service.FormService;
import com.talsatra.android.ui.forms.TextInputView;
import com.torneno.suiteapi.type.TypedValue;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collects the value changes of a SAIL form and sends them to the server for reevaluation, one
 * batch at a time: changes made while a batch is in flight wait until its response has been
 * rendered. For offline forms every change is also stored through the OfflineFormManager, so it
 * can be submitted later. It also keeps the focused input and the views preserved across a
 * re-render.
 */
public class ReevaluationEngine {

  /** Sends batches of changes and renders their results. */
  public interface ReevaluationRequestHandler {
    void performReevaluation(List<ReevaluationRequest> updates);

    void applyPendingUpdate(FormService.ReevaluationResponse result);

    TypedValue getMostRecentLocation();

    boolean isCurrentlyOffline();

    void onFormAccepted();

    void onOfflineFormSubmitActivated(boolean validate, SubmitListener onSubmit);

    void onPreviousButtonClicked();

    void updateComponentView(String componentId, View viewToReplace);
  }

  public interface SubmitListener {
    void onValid();
  }

  /** Delivers a value that is known later than the change itself, e.g. the id of an uploaded file. */
  public interface ReevaluationValueSetter {
    void set(String componentId, TypedValue value, String saveInto);

    void setError(String error);

    void setUploadFile(File file);
  }

  private final DynamicUserInterface container;
  private final OfflineFormManager offlineFormManager;
  private ReevaluationRequestHandler handler;

  private final List<ReevaluationRequest> outgoingUpdates = Lists.newArrayList();
  /** Changes made while a batch is in flight, by saveInto, so only the latest one is sent. */
  private final Map<String, ReevaluationRequest> pendingUpdates = Maps.newLinkedHashMap();
  /** Changes that must go out with the next batch: saved ones, failed ones, stashed ones. */
  private final List<ReevaluationRequest> restoredUpdates = Lists.newArrayList();
  private final Map<String, ReevaluationRequest> lastSentUpdates = Maps.newHashMap();
  private final Map<String, View> preservedViews = Maps.newHashMap();

  private boolean sendSavedRequests;
  private boolean requestInFlight;
  private boolean renderingInProgress;
  private FormService.ReevaluationResponse deferredResponse;
  private boolean changed;
  private long lastSentIndex = -1;
  private long nextIndex;

  private String focusedComponentId;
  private TextInputView focusedView;

  public ReevaluationEngine(DynamicUserInterface container, OfflineFormManager offlineFormManager) {
    this.container = container;
    this.offlineFormManager = offlineFormManager;
    this.nextIndex = offlineFormManager != null ? offlineFormManager.getNextReevaluationIndex() : 0;
  }

  /** For submitting a saved offline form: its pending requests go out once a handler registers. */
  public ReevaluationEngine(OfflineFormManager offlineFormManager) {
    this(null, offlineFormManager);
    sendSavedRequests = true;
  }

  public void registerRequestHandler(ReevaluationRequestHandler handler) {
    this.handler = handler;
    if (sendSavedRequests) {
      // Read now, so values filled in since the engine was made (uploaded files) are sent.
      sendSavedRequests = false;
      restoredUpdates.addAll(offlineFormManager.getPendingReevaluationRequests());
    }
    if (!restoredUpdates.isEmpty()) {
      sendUpdates(false);
    }
  }

  public void deregisterRequestHandler() {
    handler = null;
  }

  public boolean isOfflineForm() {
    return offlineFormManager != null;
  }

  public boolean hasChanged() {
    return changed;
  }

  /** Records a new value for the component and sends it, or queues it while a batch is in flight. */
  public void setValue(String componentId, String saveInto, TypedValue value) {
    ReevaluationRequest request = newRequest(componentId, saveInto, value, null, ReevaluationRequest.State.SET);
    changed = true;
    store(request);
    queue(request);
  }

  /**
   * A button press. PREVIOUS buttons go back; submitting buttons add the device location when the
   * form asks for it, and an offline form that is offline is submitted locally instead of sent.
   */
  public void onButtonClicked(String componentId, String saveInto, TypedValue value, boolean submit, boolean validate, boolean accept) {
    if (handler == null) {
      return;
    }
    if ("PREVIOUS_BUTTON".equals(saveInto)) {
      handler.onPreviousButtonClicked();
      return;
    }
    clearFocus();
    if (accept) {
      handler.onFormAccepted();
    }
    final List<ReevaluationRequest> requests = Lists.newArrayList();
    if (submit && container != null && container.requiresSubmissionLocation()) {
      TypedValue location = handler.getMostRecentLocation();
      if (location != null) {
        requests.add(newRequest(container.getLocationComponentId(), container.getLocationSaveInto(), location, null,
            ReevaluationRequest.State.SET));
      }
    }
    if (saveInto != null) {
      requests.add(newRequest(componentId, saveInto, value, null, ReevaluationRequest.State.SET));
    }
    changed = true;
    if (submit && isOfflineForm() && handler.isCurrentlyOffline()) {
      // Without validation the form is submitted at once; with it, only once it proved valid.
      if (!validate) {
        for (ReevaluationRequest request : requests) {
          store(request);
        }
      }
      handler.onOfflineFormSubmitActivated(validate, new SubmitListener() {
        @Override
        public void onValid() {
          for (ReevaluationRequest request : requests) {
            store(request);
          }
        }
      });
      return;
    }
    for (ReevaluationRequest request : requests) {
      store(request);
      queue(request);
    }
    if (requests.isEmpty()) {
      forceReevaluation();
    }
  }

  /** Sends whatever is waiting, or an empty batch so the server refreshes the form. */
  public void forceReevaluation() {
    sendUpdates(true);
  }

  /** A setter for a file being uploaded; the request stays UNSET until the document id arrives. */
  public ReevaluationValueSetter prepareValueSetter(String componentId, String saveInto, FileUploadExtraData extraData) {
    ReevaluationRequest request = newRequest(componentId, saveInto, null, extraData, ReevaluationRequest.State.UNSET);
    store(request);
    return new RequestValueSetter(request);
  }

  /** A setter that sends the cleared value of an upload field as an ordinary change. */
  public ReevaluationValueSetter prepareUploadClearValueSetter() {
    return new ReevaluationValueSetter() {
      @Override
      public void set(String componentId, TypedValue value, String saveInto) {
        setValue(componentId, saveInto, value);
      }

      @Override
      public void setError(String error) {
      }

      @Override
      public void setUploadFile(File file) {
      }
    };
  }

  /** Binds a saved upload request again; null when it already has its value. */
  public ReevaluationValueSetter bindPendingReevaluationRequest(ReevaluationRequest request) {
    return request.isUnset() ? new RequestValueSetter(request) : null;
  }

  public File getOfflineFile(String fileName) {
    return offlineFormManager != null ? offlineFormManager.getFormUploadFile(fileName) : null;
  }

  public String getUploadedFilePath(long documentId) {
    return offlineFormManager != null ? offlineFormManager.getUploadedDocumentPath(documentId) : null;
  }

  /** Renders the response now, or once the current rendering has finished. */
  public void waitForValueUpdates(FormService.ReevaluationResponse response) {
    if (renderingInProgress) {
      deferredResponse = response;
    } else if (handler != null) {
      handler.applyPendingUpdate(response);
    }
  }

  public void setRenderingInProgress(boolean renderingInProgress) {
    this.renderingInProgress = renderingInProgress;
    if (!renderingInProgress && deferredResponse != null) {
      FormService.ReevaluationResponse response = deferredResponse;
      deferredResponse = null;
      waitForValueUpdates(response);
    }
  }

  /** The batch in flight has been answered; its requests are remembered for stashChanges. */
  public void clearOutgoingUpdates() {
    lastSentUpdates.clear();
    for (ReevaluationRequest request : outgoingUpdates) {
      request.markAsSent();
      lastSentUpdates.put(request.getComponentId(), request);
      if (request.getIndex() != null && request.getIndex() > lastSentIndex) {
        lastSentIndex = request.getIndex();
      }
    }
    outgoingUpdates.clear();
  }

  public void onNormalReevaluationResponseReceived() {
    requestInFlight = false;
    if (offlineFormManager != null && lastSentIndex >= 0) {
      offlineFormManager.updateLastEvaluatedRequest(lastSentIndex);
    }
    if (!pendingUpdates.isEmpty() || !restoredUpdates.isEmpty()) {
      sendUpdates(false);
    }
  }

  public void onFormSubmittedReevaluationResponseReceived() {
    requestInFlight = false;
    outgoingUpdates.clear();
    pendingUpdates.clear();
    restoredUpdates.clear();
  }

  /** The batch could not be sent; its changes go out again with the next one. */
  public void onReevaluationRequestFailure(boolean offline) {
    requestInFlight = false;
    restoredUpdates.addAll(0, outgoingUpdates);
    outgoingUpdates.clear();
  }

  /** The kept view of this component shows a change; its last sent value goes out again. */
  public void stashChanges(String componentId) {
    ReevaluationRequest lastSent = lastSentUpdates.get(componentId);
    if (lastSent != null && !isComponentLoading(componentId)) {
      restoredUpdates.add(lastSent);
    }
  }

  public Set<String> getComponentsWithPendingUpdates() {
    Set<String> ids = Sets.newHashSet();
    for (ReevaluationRequest request : pendingUpdates.values()) {
      ids.add(request.getComponentId());
    }
    for (ReevaluationRequest request : restoredUpdates) {
      ids.add(request.getComponentId());
    }
    return ids;
  }

  public Set<String> getComponentsWithSentUpdates() {
    Set<String> ids = Sets.newHashSet();
    for (ReevaluationRequest request : outgoingUpdates) {
      ids.add(request.getComponentId());
    }
    return ids;
  }

  public boolean isComponentLoading(String componentId) {
    return getComponentsWithSentUpdates().contains(componentId) || getComponentsWithPendingUpdates().contains(componentId);
  }

  public void componentGainedFocus(String componentId, TextInputView view) {
    focusedComponentId = componentId;
    focusedView = view;
  }

  public void componentLostFocus(String componentId, TextInputView view) {
    if (componentId != null && componentId.equals(focusedComponentId)) {
      focusedComponentId = null;
      focusedView = null;
    }
  }

  /** Takes focus away from the focused input, which makes it report its value. */
  public void clearFocus() {
    TextInputView view = focusedView;
    focusedView = null;
    focusedComponentId = null;
    if (view != null) {
      view.clearFocus();
    }
  }

  public String getLastFocusedComponent() {
    return focusedComponentId;
  }

  public FocusData getLastFocusData() {
    return focusedView != null ? focusedView.getFocusData() : null;
  }

  public void pushPreservedView(String componentId, View view) {
    preservedViews.put(componentId, view);
  }

  public boolean isPreservedView(String componentId) {
    return preservedViews.containsKey(componentId);
  }

  public View popPreservedView(String componentId) {
    return preservedViews.remove(componentId);
  }

  /** Called after a render: views that were not reused are dropped. */
  public void resetState() {
    preservedViews.clear();
  }

  private ReevaluationRequest newRequest(String componentId, String saveInto, TypedValue value,
                                         FileUploadExtraData extraData, ReevaluationRequest.State state) {
    Long index = offlineFormManager != null ? nextIndex++ : null;
    String formUuid = offlineFormManager != null ? offlineFormManager.getOfflineFormUuid() : null;
    return new ReevaluationRequest(null, formUuid, index, componentId, saveInto, value, extraData, state, null, null, false);
  }

  private void store(ReevaluationRequest request) {
    if (offlineFormManager != null) {
      offlineFormManager.createReevaluationRequest(request);
    }
  }

  private void update(ReevaluationRequest request) {
    if (offlineFormManager != null && request.getFormUuid() != null) {
      offlineFormManager.updateReevaluationRequest(request);
    }
  }

  private void queue(ReevaluationRequest request) {
    pendingUpdates.remove(request.getSaveInto());
    pendingUpdates.put(request.getSaveInto(), request);
    sendUpdates(false);
  }

  private void sendUpdates(boolean force) {
    if (handler == null || requestInFlight) {
      return;
    }
    if (offlineFormManager != null && container != null && handler.isCurrentlyOffline()) {
      // Offline changes are already stored; they go out with the next batch sent online.
      restoredUpdates.addAll(pendingUpdates.values());
      pendingUpdates.clear();
      return;
    }
    List<ReevaluationRequest> updates = Lists.newArrayList();
    for (ReevaluationRequest request : Iterables.concat(restoredUpdates, pendingUpdates.values())) {
      // An upload still without its document id has no value to send yet; its setter sends it later.
      if (!request.isUnset()) {
        updates.add(request);
      }
    }
    restoredUpdates.clear();
    pendingUpdates.clear();
    if (updates.isEmpty() && !force) {
      return;
    }
    outgoingUpdates.addAll(updates);
    requestInFlight = true;
    handler.performReevaluation(Lists.newArrayList(updates));
  }

  /** Setter bound to an UNSET request, which it fills in and sends. */
  private class RequestValueSetter implements ReevaluationValueSetter {
    private final ReevaluationRequest request;

    RequestValueSetter(ReevaluationRequest request) {
      this.request = request;
    }

    @Override
    public void set(String componentId, TypedValue value, String saveInto) {
      request.setValue(componentId, saveInto, value);
      changed = true;
      update(request);
      queue(request);
    }

    @Override
    public void setError(String error) {
      request.setError(error);
      if (offlineFormManager != null && request.getId() != null) {
        offlineFormManager.updateRequestError(request, error);
      }
    }

    @Override
    public void setUploadFile(File file) {
      request.setUploadFile(file);
      update(request);
    }
  }
}
