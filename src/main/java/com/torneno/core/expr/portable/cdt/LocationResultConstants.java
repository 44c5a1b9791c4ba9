/*
 * Gives the LocationResult type's qualified name and the keys of its location, isAvailable and
 * errorStatus fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class LocationResultConstants
{
    public static final String LOCAL_PART = "LocationResult";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Lower-case location, while the Location type's local part is capitalised.
     */
    public static final String LOCATION = "location";
    public static final String IS_AVAILABLE = "isAvailable";
    public static final String ERROR_STATUS = "errorStatus";

    private LocationResultConstants()
    {
        // STATIC UTILITY CLASS
    }
}
