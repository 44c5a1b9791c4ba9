/*
 * Names the ProcessInfo type as a QName and holds the keys of its three fields, each the
 * lower-case form of its two-letter constant name.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ProcessInfoConstants
{
    public static final String LOCAL_PART = "ProcessInfo";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String PP = "pp";
    public static final String PM = "pm";
    public static final String PV = "pv";

    private ProcessInfoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
