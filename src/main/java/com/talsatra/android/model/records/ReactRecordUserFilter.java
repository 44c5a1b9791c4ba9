package com.talsatra.android.model.records;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A user filter of a record list as exchanged with the React screen: its component id, label,
 * choices, whether several may be selected, and the 1-based indices selected.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ReactRecordUserFilter {
  @JsonProperty("cId")
  private String cId;
  private String filterLabel;
  private List<Object> choices;
  private boolean allowMultipleSelections;
  private List<Long> value;

  public String getcId() {
    return cId;
  }

  public void setcId(String cId) {
    this.cId = cId;
  }

  public String getFilterLabel() {
    return filterLabel;
  }

  public List<Object> getChoices() {
    return choices;
  }

  public boolean getAllowMultipleSelections() {
    return allowMultipleSelections;
  }

  public List<Long> getValue() {
    return value;
  }

  public void setValue(List<Long> value) {
    this.value = value;
  }
}
