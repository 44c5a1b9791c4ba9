/*
 * Gives the InspectErrorResult type's qualified name and the key of its single details field.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class InspectErrorResultConstants
{
    public static final String LOCAL_PART = "InspectErrorResult";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * This is the only field key the class declares.
     */
    public static final String DETAILS = "details";

    private InspectErrorResultConstants()
    {
        // STATIC UTILITY CLASS
    }
}
