/*
 * Holds eleven string keys of a record relationship configuration and its XML qualified name. Keys
 * name the relationship type and operator, the source and target field uuids, the target record
 * type uuid, and the join table reference with its source and target fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoRecordRelationshipCfgConstants {
    public static final String TARGET_RECORD_TYPE_UUID = "targetRecordTypeUuid";
    public static final String NAME = "name";
    public static final String RELATIONSHIP_OPERATOR = "relationshipOperator";
    public static final String TARGET_RECORD_TYPE_FIELD_UUID = "targetRecordTypeFieldUuid";
    public static final String SOURCE_RECORD_TYPE_FIELD_UUID = "sourceRecordTypeFieldUuid";
    public static final String RELATIONSHIP_TYPE = "relationshipType";
    public static final String ID = "id";
    public static final String JOIN_TABLE_SOURCE_FIELD = "joinTableSourceField";
    public static final String JOIN_TABLE_REF = "joinTableRef";
    public static final String UUID = "uuid";
    public static final String JOIN_TABLE_TARGET_FIELD = "joinTableTargetField";
    public final static String LOCAL_PART = "DesignerDtoRecordRelationshipCfg";
    public final static QName QNAME = new QName("http://www.talsatra.com/ae/types/2009",
        "DesignerDtoRecordRelationshipCfg");

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private DesignerDtoRecordRelationshipCfgConstants() {}

}
