/*
 * Gathers the GaugeWidget local name, its QName, and eight camelCase string constants, all fixed
 * when the class is loaded.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class GaugeWidgetConstants
{
    public static final String LOCAL_PART = "GaugeWidget";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String PRIMARY_TEXT = "primaryText";
    public static final String SECONDARY_TEXT = "secondaryText";
    public static final String PERCENTAGE = "percentage";
    public static final String COLOR = "color";
    public static final String SIZE = "size";
    /**
     * Uses the short form "align", as GridColumnConfigurationConstants does, whereas the grid link
     * and text column constants use "alignment".
     */
    public static final String ALIGN = "align";
    public static final String ACTIONS = "actions";
    public static final String TOOLTIP = "tooltip";

    private GaugeWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
