/*
 * Defines the DiffIterateAdditionalData local name, its qualified name and two string keys, left
 * and right.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffIterateAdditionalDataConstants
{
    public static final String LOCAL_PART = "DiffIterateAdditionalData";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LEFT = "left";
    public static final String RIGHT = "right";

    private DiffIterateAdditionalDataConstants()
    {
        // STATIC UTILITY CLASS
    }
}
