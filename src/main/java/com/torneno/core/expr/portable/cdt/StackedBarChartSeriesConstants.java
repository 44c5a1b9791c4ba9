/*
 * Gives the qualified type name and the property keys of one stacked-bar series, covering its
 * label, data, links and color.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class StackedBarChartSeriesConstants
{
    public static final String LOCAL_PART = "StackedBarChartSeries";
    /**
     * Uses the same namespace as StackedBarChartConstants.QNAME.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String DATA = "data";
    public static final String LINKS = "links";
    public static final String COLOR = "color";

    private StackedBarChartSeriesConstants()
    {
        // STATIC UTILITY CLASS
    }
}
