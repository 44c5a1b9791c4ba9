/*
 * Holds the qualified name of the BreadcrumbLayout datatype and the names of its fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class BreadcrumbLayoutConstants
{
    public static final String LOCAL_PART = "BreadcrumbLayout";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String PATH = "path";
    /**
     * ACTIVE_LOCATION maps to "activeLocation", following the camelCase naming of the other
     * values.
     */
    public static final String ACTIVE_LOCATION = "activeLocation";
    public static final String ACTIONS = "actions";

    private BreadcrumbLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
