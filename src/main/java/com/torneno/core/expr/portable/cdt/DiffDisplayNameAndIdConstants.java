/*
 * Holds the DiffDisplayNameAndId local name, its qualified name and two string keys, displayName
 * and id.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffDisplayNameAndIdConstants
{
    public static final String LOCAL_PART = "DiffDisplayNameAndId";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String DISPLAY_NAME = "displayName";
    public static final String ID = "id";

    private DiffDisplayNameAndIdConstants()
    {
        // STATIC UTILITY CLASS
    }
}
