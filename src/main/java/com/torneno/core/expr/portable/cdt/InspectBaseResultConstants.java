/*
 * Gives the InspectBaseResult type's qualified name and the keys of its uuid, name, type, typeName
 * and iconInfo fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class InspectBaseResultConstants
{
    public static final String LOCAL_PART = "InspectBaseResult";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String UUID = "uuid";
    public static final String NAME = "name";
    public static final String TYPE = "type";
    /**
     * This key is separate from type. The two strings differ only by the Name suffix and must not
     * be swapped.
     */
    public static final String TYPE_NAME = "typeName";
    public static final String ICON_INFO = "iconInfo";

    private InspectBaseResultConstants()
    {
        // STATIC UTILITY CLASS
    }
}
