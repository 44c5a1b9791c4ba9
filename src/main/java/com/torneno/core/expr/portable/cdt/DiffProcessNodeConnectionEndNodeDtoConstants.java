/*
 * Constants for one data type: its local name, its qualified name in the types namespace, and the
 * names of its name and isChained properties.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeConnectionEndNodeDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeConnectionEndNodeDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String NAME = "name";
    public static final String IS_CHAINED = "isChained";

    /**
     * Private, so the class is never instantiated.
     */
    private DiffProcessNodeConnectionEndNodeDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
