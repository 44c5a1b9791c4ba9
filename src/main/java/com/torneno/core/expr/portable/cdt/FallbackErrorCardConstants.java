/*
 * Names the FallbackErrorCard XML type and holds the primaryText, secondaryText, height and
 * actions property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class FallbackErrorCardConstants
{
    public static final String LOCAL_PART = "FallbackErrorCard";
    /**
     * Equals any QName with the same namespace URI and "FallbackErrorCard", whatever its prefix.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String PRIMARY_TEXT = "primaryText";
    public static final String SECONDARY_TEXT = "secondaryText";
    public static final String HEIGHT = "height";
    public static final String ACTIONS = "actions";

    private FallbackErrorCardConstants()
    {
        // STATIC UTILITY CLASS
    }
}
