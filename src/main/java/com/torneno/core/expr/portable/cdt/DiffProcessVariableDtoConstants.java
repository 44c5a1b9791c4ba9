/*
 * Names the DiffProcessVariableDto XML type and holds property-name strings for expression, the
 * four isHidden, isMultiple, isParameter and isRequired keys, name, typeId, typeName and value.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessVariableDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessVariableDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String EXPRESSION = "expression";
    /**
     * The is-prefixed keys keep the prefix in their values, e.g. IS_HIDDEN is "isHidden", not
     * "hidden".
     */
    public static final String IS_HIDDEN = "isHidden";
    public static final String IS_MULTIPLE = "isMultiple";
    public static final String IS_PARAMETER = "isParameter";
    public static final String IS_REQUIRED = "isRequired";
    public static final String NAME = "name";
    public static final String TYPE_ID = "typeId";
    public static final String TYPE_NAME = "typeName";
    public static final String VALUE = "value";

    private DiffProcessVariableDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
