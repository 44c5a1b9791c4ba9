/*
 * Gives the qualified XML name of the InterfaceDefinition type and the key of its single property,
 * offlineEnabled.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class InterfaceDefinitionConstants
{
  public static final String LOCAL_PART = "InterfaceDefinition";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String OFFLINE_ENABLED = "offlineEnabled";

  private InterfaceDefinitionConstants() {}
}
