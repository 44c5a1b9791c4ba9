/*
 * Holds the DtoApplication type's qualified name and the strings for its three properties:
 * description, name and urlIdentifier.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DtoApplicationConstants
{
  public static final String LOCAL_PART = "DtoApplication";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String  DESCRIPTION = "description";
  public static final String  NAME = "name";
  public static final String  URL_IDENTIFIER = "urlIdentifier";

  private DtoApplicationConstants() {}
}
