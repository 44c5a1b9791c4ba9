package com.torneno.type.cdt;

import java.util.Map;
import javax.xml.namespace.QName;

/**
 * A value that carries attributes of other namespaces.
 */
public interface HasForeignAttributes {
  Map<QName, String> getForeignAttributes();
}
