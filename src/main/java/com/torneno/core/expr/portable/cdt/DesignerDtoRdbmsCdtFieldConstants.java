/*
 * Holds the DesignerDtoRdbmsCdtField local name, its qualified name and thirteen string keys, each
 * value the camelCase spelling of its constant name.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoRdbmsCdtFieldConstants
{
    public static final String LOCAL_PART = "DesignerDtoRdbmsCdtField";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * These String fields are compile-time constants that javac copies into every class using
     * them, so a changed value reaches callers only once they are recompiled.
     */
    public static final String COLUMN_NAME = "columnName";
    public static final String FIELD_NAME = "fieldName";
    public static final String COLUMN_TYPE_NAME = "columnTypeName";
    public static final String FIELD_TALSATRA_TYPE = "fieldTalsatraType";
    public static final String FIELD_COMPATIBLE_TALSATRA_TYPES = "fieldCompatibleTalsatraTypes";
    public static final String ARRAY = "array";
    public static final String FOREIGN_KEY = "foreignKey";
    public static final String PRIMARY_KEY = "primaryKey";
    public static final String GENERATED = "generated";
    /**
     * The value on this line begins with the value on the next line, so lookups by these strings
     * must match whole keys and not prefixes.
     */
    public static final String ORACLE_SEQUENCE_SCHEMA = "oracleSequenceSchema";
    public static final String ORACLE_SEQUENCE = "oracleSequence";
    public static final String NULLABLE = "nullable";
    public static final String UNIQUE = "unique";

    private DesignerDtoRdbmsCdtFieldConstants()
    {
        // STATIC UTILITY CLASS
    }
}
