package com.talsatra.android.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One field of a pre-SAIL ("mobile") form, as sent in the form's JSON. Its type picks the kind
 * of field ("text", "date", "dropdown", "people", "grid" or "file"); the other properties apply
 * to some kinds only.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class JsonInterfaceField {
  private String id;
  private String type;
  private String subType;
  private String label;
  private String instructions;
  private boolean required;
  private boolean readOnly;
  private boolean disabled;
  private boolean multiple;
  private String saveTo;
  private Object defaultValue;
  private List<Object> options;
  private JsonInterfaceField[] childElements;
  private String dataServlet;
  private String identifierType;
  private boolean enableSelection;
  private String suggestURL;
  private String uploadServlet;

  public String getId() {
    return id;
  }

  public String getType() {
    return type;
  }

  public String getSubType() {
    return subType;
  }

  public String getLabel() {
    return label;
  }

  public String getInstructions() {
    return instructions;
  }

  public boolean isRequired() {
    return required;
  }

  public boolean isReadOnly() {
    return readOnly;
  }

  public boolean isDisabled() {
    return disabled;
  }

  public boolean isMultiple() {
    return multiple;
  }

  /** The label the value is submitted under; the id when absent. */
  public String getSaveTo() {
    return saveTo != null ? saveTo : id;
  }

  public Object getDefaultValue() {
    return defaultValue;
  }

  public List<Object> getOptions() {
    return options;
  }

  /** The columns of a grid. */
  public JsonInterfaceField[] getChildElements() {
    return childElements != null ? childElements : new JsonInterfaceField[0];
  }

  public String getDataServlet() {
    return dataServlet;
  }

  public String getIdentifierType() {
    return identifierType;
  }

  public boolean isEnableSelection() {
    return enableSelection;
  }

  public String getSuggestURL() {
    return suggestURL;
  }

  public String getUploadServlet() {
    return uploadServlet;
  }
}
