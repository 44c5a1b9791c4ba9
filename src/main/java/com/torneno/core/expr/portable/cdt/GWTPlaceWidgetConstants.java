/*
 * Declares the GWTPlaceWidget local name, its QName, and the strings "uri" and "actions".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class GWTPlaceWidgetConstants
{
    /**
     * The value keeps the uppercase "GWT" prefix, and QName comparison is case-sensitive, so the
     * case matters.
     */
    public static final String LOCAL_PART = "GWTPlaceWidget";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String URI = "uri";
    public static final String ACTIONS = "actions";

    private GWTPlaceWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
