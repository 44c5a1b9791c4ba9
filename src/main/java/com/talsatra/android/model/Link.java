package com.talsatra.android.model;

import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A titled link, e.g. one of a feed's links. A link to a document also knows the document's name,
 * type and any error the server reported for it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Link {
  private final String title;
  private final Uri href;
  protected String rel;
  protected String docName;
  protected String mimeType;
  protected String errorMessage;

  public Link(String title, Uri href) {
    this.title = title;
    this.href = href;
  }

  @JsonCreator
  static Link fromJson(@JsonProperty("title") String title, @JsonProperty("href") String href, @JsonProperty("rel") String rel,
                       @JsonProperty("name") String docName, @JsonProperty("type") String mimeType,
                       @JsonProperty("error") String errorMessage) {
    Link link = new Link(title, href != null ? Uri.parse(href) : null);
    link.rel = rel;
    link.docName = docName;
    link.mimeType = mimeType;
    link.errorMessage = errorMessage;
    return link;
  }

  /** The href of a link that may be null. */
  public static Uri getLinkHref(Link link) {
    return link != null ? link.getHref() : null;
  }

  public String getTitle() {
    return title;
  }

  public Uri getHref() {
    return href;
  }

  /** A link to an attached document. */
  public boolean isAttachment() {
    return "attachment".equals(rel);
  }

  /** Whether the document's name and type are known. */
  public boolean hasMetadata() {
    return docName != null && mimeType != null;
  }

  public String getDocName() {
    return docName != null ? docName : title;
  }

  public String getDocExtension() {
    String name = getDocName();
    return name != null && name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.') + 1) : null;
  }

  public String getMimeType() {
    return mimeType;
  }

  public boolean isError() {
    return errorMessage != null;
  }

  public String getErrorMessage() {
    return errorMessage;
  }
}
