package com.torneno.suiteapi.type;

import javax.xml.namespace.QName;

/**
 * The light-weight view of a data type: what can be known about it without its full definition.
 */
public interface DatatypeProperties {
  QName getQualifiedName();
}
