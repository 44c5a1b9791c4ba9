/*
 * Gives the MediumText type's qualified name and the keys of its values and actions fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class MediumTextConstants
{
    /**
     * Differs from MediumPlusText only in this local part.
     */
    public static final String LOCAL_PART = "MediumText";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String VALUES = "values";
    public static final String ACTIONS = "actions";

    private MediumTextConstants()
    {
        // STATIC UTILITY CLASS
    }
}
