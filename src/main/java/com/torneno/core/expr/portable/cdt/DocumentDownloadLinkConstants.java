/*
 * Defines the qualified name of the DocumentDownloadLink type and the strings for its four
 * properties: actions, document, label and version.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DocumentDownloadLinkConstants
{
  public static final String LOCAL_PART = "DocumentDownloadLink";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String  ACTIONS = "actions";
  public static final String  DOCUMENT = "document";
  public static final String  LABEL = "label";
  public static final String  VERSION = "version";

  /**
   * Private, so no instances can be made.
   */
  private DocumentDownloadLinkConstants() {}
}
