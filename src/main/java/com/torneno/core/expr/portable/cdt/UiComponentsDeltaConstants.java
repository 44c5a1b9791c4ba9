/*
 * Declares the qualified name of the UiComponentsDelta type and its single key for modified
 * components; it has no actions key.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class UiComponentsDeltaConstants
{
    public static final String LOCAL_PART = "UiComponentsDelta";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String MODIFIED_COMPONENTS = "modifiedComponents";

    private UiComponentsDeltaConstants()
    {
        // STATIC UTILITY CLASS
    }
}
