/*
 * Gives the InstructionsText type's qualified name and the key of its values field.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class InstructionsTextConstants
{
    public static final String LOCAL_PART = "InstructionsText";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * The key is plural values, not value.
     */
    public static final String VALUES = "values";

    private InstructionsTextConstants()
    {
        // STATIC UTILITY CLASS
    }
}
