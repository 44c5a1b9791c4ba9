/*
 * Holds the qualified name of the DesignerDtoRecordTypeReplicaInfo type and the strings naming its
 * six properties.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoRecordTypeReplicaInfoConstants
{
  public static final String LOCAL_PART = "DesignerDtoRecordTypeReplicaInfo";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String  FIELD_TO_COLUMN_INFO = "fieldToColumnInfo";
  public static final String  ID = "id";
  public static final String  IS_REPLICA_VALID = "isReplicaValid";
  /**
   * The value keeps the lowercase Ms of lastLoadDurationMs, while the identifier upper-cases it to
   * MS under the same camel-to-snake rule as the other constants.
   */
  public static final String  LAST_LOAD_DURATION_MS = "lastLoadDurationMs";
  public static final String  LAST_UPDATED_DATE_TIME = "lastUpdatedDateTime";
  public static final String  REPLICA_VIEW_UUID = "replicaViewUuid";

  private DesignerDtoRecordTypeReplicaInfoConstants() {}
}
