/*
 * Holds the qualified name of the DiffProcessFormRuleInputDto type and the strings for its three
 * properties: name, typeName and value.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessFormRuleInputDtoConstants
{
  public static final String LOCAL_PART = "DiffProcessFormRuleInputDto";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String  NAME = "name";
  public static final String  TYPE_NAME = "typeName";
  public static final String  VALUE = "value";

  private DiffProcessFormRuleInputDtoConstants() {}
}
