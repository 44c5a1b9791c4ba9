/*
 * Holds the qualified type name of the record header billboard configuration and the keys for its
 * background media expression, height, image type and overlay settings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RecordHeaderBillboardConfigConstants {
  public static final String LOCAL_PART = "RecordHeaderBillboardConfig";
  /**
   * The local part is written out again, so it has to match LOCAL_PART.
   */
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "RecordHeaderBillboardConfig");

  public static final String BACKGROUND_MEDIA_EXPR = "backgroundMediaExpr";
  public static final String HEIGHT = "height";
  public static final String IMAGE_TYPE = "imageType";
  public static final String OVERLAY_COLOR = "overlayColor";
  public static final String OVERLAY_POSITION = "overlayPosition";
  public static final String OVERLAY_STYLE = "overlayStyle";
  private RecordHeaderBillboardConfigConstants() {
  }
}
