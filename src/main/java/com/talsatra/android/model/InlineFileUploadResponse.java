package com.talsatra.android.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The server's answer to a file upload: the id of the new document and its opaque id.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class InlineFileUploadResponse {
  private Long id;
  private String opaqueId;

  public Long getId() {
    return id;
  }

  public String getOpaqueId() {
    return opaqueId;
  }
}
