package com.talsatra.uri;

import javax.xml.namespace.QName;

/**
 * Datatype names of URI templates that belong to no CDT.
 */
public final class UriTemplateConstants {
  /** Templates of resources that are not typed values, e.g. the task list (dt="Deferred"). */
  public static final QName DEFERRED = new QName("http://www.talsatra.com/ae/types/2009", "Deferred");

  private UriTemplateConstants() {
  }
}
