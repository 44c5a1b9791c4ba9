/*
 * Names the DiffProcessNodeSendMessageMappingDto XML type and holds the expression, name,
 * typeName, typeId and value property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeSendMessageMappingDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeSendMessageMappingDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * These five String fields are compile-time constants inlined into code that uses them, so a
     * changed value reaches callers only after they are recompiled.
     */
    public static final String EXPRESSION = "expression";
    public static final String NAME = "name";
    public static final String TYPE_NAME = "typeName";
    public static final String TYPE_ID = "typeId";
    public static final String VALUE = "value";

    private DiffProcessNodeSendMessageMappingDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
