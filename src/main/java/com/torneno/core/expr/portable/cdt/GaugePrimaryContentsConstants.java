/*
 * Provides the GaugePrimaryContents local name, its QName, and the strings "richText" and
 * "tooltip".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class GaugePrimaryContentsConstants
{
    public static final String LOCAL_PART = "GaugePrimaryContents";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String RICH_TEXT = "richText";
    /**
     * Same value as GaugeWidgetConstants.TOOLTIP, but the two are separate constants and can
     * change independently.
     */
    public static final String TOOLTIP = "tooltip";

    private GaugePrimaryContentsConstants()
    {
        // STATIC UTILITY CLASS
    }
}
