/*
 * Gives the Location type's qualified name and the keys of its latitude, longitude, altitude,
 * horizontalAccuracy and verticalAccuracy fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class LocationConstants
{
    public static final String LOCAL_PART = "Location";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String ALTITUDE = "altitude";
    /**
     * Accuracy is keyed per axis, so there is no single accuracy key.
     */
    public static final String HORIZONTAL_ACCURACY = "horizontalAccuracy";
    public static final String VERTICAL_ACCURACY = "verticalAccuracy";

    private LocationConstants()
    {
        // STATIC UTILITY CLASS
    }
}
