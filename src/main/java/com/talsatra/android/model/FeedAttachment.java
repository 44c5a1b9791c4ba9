/*
 * Models a document attached to a feed entry on top of inherited link fields, filled from a
 * details string by setDetails. getDocExtension prefers the extension those details gave over the
 * inherited one, and the opaque ids and thumbnail flag are set from outside.
 */
package com.talsatra.android.model;

import android.net.Uri;

import com.talsatra.android.Json;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * A document attached to a feed entry. Its details come as JSON
 * ({"name", "size", "extension", "type", "error"}); plain text is taken as the document's name.
 */
public class FeedAttachment extends Link {
  private String docExtension;
  private int docSize;
  private String opaqueIdLatest;
  private String opaqueIdCurrent;
  private boolean thumbnailable;

  public FeedAttachment(String title, String rel, Uri href, String type) {
    super(title, href);
    this.rel = rel;
    this.mimeType = type;
  }

  /**
   * A JSON object sets name, extension and error to null and size to 0 for missing keys, yet keeps
   * the constructor's MIME type unless "type" is present and non-null. Text that fails to parse,
   * or parses to a non-object such as 42, falls through to become the name.
   */
  public void setDetails(String details) {
    try {
      JsonNode node = Json.m().readTree(details);
      if (node != null && node.isObject()) {
        docName = node.path("name").asText(null);
        docSize = node.path("size").asInt(0);
        docExtension = node.path("extension").asText(null);
        if (node.hasNonNull("type")) {
          mimeType = node.get("type").asText();
        }
        errorMessage = node.path("error").asText(null);
        return;
      }
    } catch (Exception e) {
      // not JSON: the details are the name
    }
    docName = details;
  }

  @Override
  public String getDocExtension() {
    return docExtension != null ? docExtension : super.getDocExtension();
  }

  public int getDocSize() {
    return docSize;
  }

  public String getOpaqueIdLatest() {
    return opaqueIdLatest;
  }

  public void setOpaqueIdLatest(String opaqueIdLatest) {
    this.opaqueIdLatest = opaqueIdLatest;
  }

  public String getOpaqueIdCurrent() {
    return opaqueIdCurrent;
  }

  public void setOpaqueIdCurrent(String opaqueIdCurrent) {
    this.opaqueIdCurrent = opaqueIdCurrent;
  }

  public boolean isThumbnailable() {
    return thumbnailable;
  }

  public void setThumbnailable(boolean thumbnailable) {
    this.thumbnailable = thumbnailable;
  }
}
