/*
 * Holds only the HierarchyWidget local name and a QName built from it; the class defines no other
 * string constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class HierarchyWidgetConstants
{
    public static final String LOCAL_PART = "HierarchyWidget";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    private HierarchyWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
