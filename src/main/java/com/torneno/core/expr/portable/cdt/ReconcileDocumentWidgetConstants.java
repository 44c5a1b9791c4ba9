/*
 * Holds the qualified type name of the reconcile document widget and its field keys, covering a
 * document URL, OCR data, a value and where to save it.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ReconcileDocumentWidgetConstants {
  public static final String LOCAL_PART = "ReconcileDocumentWidget";
  /**
   * Typed again rather than reusing LOCAL_PART, so a rename needs both edits.
   */
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "ReconcileDocumentWidget");

  public static final String ACTIONS = "actions";
  public static final String DOCUMENT_URL = "documentUrl";
  public static final String OCR_DATA = "ocrData";
  public static final String SAVE_INTO = "saveInto";
  public static final String VALUE = "value";
  private ReconcileDocumentWidgetConstants() {
  }
}
