/*
 * Holds the qualified name of the BarcodeData datatype and the names of its two fields, value and
 * type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class BarcodeDataConstants
{
    public static final String LOCAL_PART = "BarcodeData";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String VALUE = "value";
    public static final String TYPE = "type";

    private BarcodeDataConstants()
    {
        // STATIC UTILITY CLASS
    }
}
