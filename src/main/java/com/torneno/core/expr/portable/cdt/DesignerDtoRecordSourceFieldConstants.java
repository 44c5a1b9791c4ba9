/*
 * Defines the DesignerDtoRecordSourceField type's qualified name and the string names of its six
 * properties as static constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoRecordSourceFieldConstants
{
  public static final String LOCAL_PART = "DesignerDtoRecordSourceField";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String  FIELD_NAME = "fieldName";
  public static final String  ID = "id";
  public static final String  IS_RECORD_ID = "isRecordId";
  public static final String  SOURCE_FIELD_NAME = "sourceFieldName";
  public static final String  TYPE = "type";
  public static final String  UUID = "uuid";

  /**
   * Private, so this constants-only class cannot be instantiated.
   */
  private DesignerDtoRecordSourceFieldConstants() {}
}
