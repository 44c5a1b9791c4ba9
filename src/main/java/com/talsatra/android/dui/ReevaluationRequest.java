package com.talsatra.android.dui;

import com.talsatra.android.model.forms.FileUploadExtraData;
import com.torneno.suiteapi.type.TypedValue;

import java.io.File;

/**
 * One value change sent to the server for reevaluation: the component, where the value is saved
 * and the value itself. Offline forms keep their requests in the database, ordered by index; a
 * file upload is kept UNSET until its document id is known.
 */
public class ReevaluationRequest {

  public enum State {
    UNSET(0), SET(1);

    private final int key;

    State(int key) {
      this.key = key;
    }

    public int key() {
      return key;
    }

    /** A null or unknown key reads as SET. */
    public static State fromKey(Integer key) {
      return key != null && key == UNSET.key ? UNSET : SET;
    }
  }

  private Long id;
  private String formUuid;
  private Long index;
  private String componentId;
  private String saveInto;
  private TypedValue value;
  private FileUploadExtraData extraData;
  private State state;
  private File uploadFile;
  private String error;
  /** Whether the request was read back from the database. */
  private final boolean persisted;
  private boolean sent;

  public ReevaluationRequest(Long id, String formUuid, Long index, String componentId, String saveInto, TypedValue value,
                             FileUploadExtraData extraData, State state, File uploadFile, String error, boolean persisted) {
    this.id = id;
    this.formUuid = formUuid;
    this.index = index;
    this.componentId = componentId;
    this.saveInto = saveInto;
    this.value = value;
    this.extraData = extraData;
    this.state = state;
    this.uploadFile = uploadFile;
    this.error = error;
    this.persisted = persisted;
  }

  /** A copy of request for an updated version of its form, at a new index and for a new component. */
  public static ReevaluationRequest forUpdatedForm(int index, String componentId, String saveInto, ReevaluationRequest request) {
    return new ReevaluationRequest(null, request.formUuid, (long) index, componentId, saveInto, request.value,
        request.extraData, request.state, request.uploadFile, request.error, false);
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getFormUuid() {
    return formUuid;
  }

  public void setFormUuid(String formUuid) {
    this.formUuid = formUuid;
  }

  public Long getIndex() {
    return index;
  }

  public String getComponentId() {
    return componentId;
  }

  public String getSaveInto() {
    return saveInto;
  }

  public TypedValue getValue() {
    return value;
  }

  /** Sets the value, which makes the request SET. */
  public void setValue(String componentId, String saveInto, TypedValue value) {
    this.componentId = componentId;
    this.saveInto = saveInto;
    this.value = value;
    this.state = State.SET;
  }

  public FileUploadExtraData getExtraData() {
    return extraData;
  }

  public State getState() {
    return state;
  }

  public boolean isUnset() {
    return state == State.UNSET;
  }

  public File getUploadFile() {
    return uploadFile;
  }

  void setUploadFile(File uploadFile) {
    this.uploadFile = uploadFile;
  }

  public String getUploadFileName() {
    return uploadFile != null ? uploadFile.getName() : null;
  }

  public String getError() {
    return error;
  }

  void setError(String error) {
    this.error = error;
  }

  public boolean isSentRequest() {
    return sent;
  }

  public void markAsSent() {
    sent = true;
  }

  @Override
  public String toString() {
    return "ReevaluationRequest(id=" + id + ", formUuid=" + formUuid + ", index=" + index + ", componentId="
        + componentId + ", saveInto=" + saveInto + ", state=" + state + ")";
  }
}
