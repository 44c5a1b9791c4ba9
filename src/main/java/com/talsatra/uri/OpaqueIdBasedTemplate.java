package com.talsatra.uri;

import com.torneno.type.cdt.DocumentImage;
import java.util.Map;
import javax.xml.namespace.QName;

/**
 * The opaque id that image URIs are built from: the "_opaqueId" foreign attribute of a document image.
 */
public final class OpaqueIdBasedTemplate {
  static final QName OPAQUE_ID = new QName("_opaqueId");

  private OpaqueIdBasedTemplate() {
  }

  public static String getOpaqueIdFromDocumentImage(DocumentImage image) {
    Map<QName, String> attributes = image == null ? null : image.getForeignAttributes();
    return attributes == null ? null : attributes.get(OPAQUE_ID);
  }
}
