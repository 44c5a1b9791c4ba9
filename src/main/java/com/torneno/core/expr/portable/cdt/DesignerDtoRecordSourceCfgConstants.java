/*
 * Holds eleven string keys of a record source configuration and its XML qualified name. Keys cover
 * the source type, uuid and fields, a friendly name, and join keys: join type and operator,
 * precedent source uuid, and the precedent and dependent join field uuids.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoRecordSourceCfgConstants {
    public static final String JOIN_OPERATOR = "joinOperator";
    public static final String UUID = "uuid";
    public static final String FRIENDLY_NAME = "friendlyName";
    public static final String ID = "id";
    public static final String DEPENDENT_JOIN_FIELD_UUID = "dependentJoinFieldUuid";
    public static final String PRECEDENT_JOIN_FIELD_UUID = "precedentJoinFieldUuid";
    public static final String SOURCE_TYPE = "sourceType";
    public static final String SOURCE_UUID = "sourceUuid";
    public static final String SOURCE_FIELDS = "sourceFields";
    public static final String JOIN_TYPE = "joinType";
    public static final String PRECEDENT_SOURCE_UUID = "precedentSourceUuid";
    public final static String LOCAL_PART = "DesignerDtoRecordSourceCfg";
    public final static QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "DesignerDtoRecordSourceCfg");

    private DesignerDtoRecordSourceCfgConstants() {}

}
