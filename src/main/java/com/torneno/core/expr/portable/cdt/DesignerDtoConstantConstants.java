/*
 * Defines a qualified XML name and ten camelCase key strings for one designer constant type, as
 * static members only.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoConstantConstants
{
    public static final String LOCAL_PART = "DesignerDtoConstant";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String NAME = "name";
    public static final String UUID = "uuid";
    public static final String ID = "id";
    public static final String DESCRIPTION = "description";
    /**
     * PARENT_ID gives parentId, unlike the PARENT key of the folder classes, whose value is
     * parent.
     */
    public static final String PARENT_ID = "parentId";
    public static final String VALUE = "value";
    public static final String RETURN_TYPE = "returnType";
    public static final String MULTIPLE = "multiple";
    /**
     * The IS_ prefix is kept, giving isEnvironmentSpecific.
     */
    public static final String IS_ENVIRONMENT_SPECIFIC = "isEnvironmentSpecific";
    public static final String CAN_EDIT = "canEdit";

    private DesignerDtoConstantConstants()
    {
        // STATIC UTILITY CLASS
    }
}
