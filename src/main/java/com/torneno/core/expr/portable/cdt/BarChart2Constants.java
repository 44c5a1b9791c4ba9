/*
 * Holds the qualified name and member names of the BarChart2 type: axis titles, categories,
 * series, reference lines, toggles for data labels, decimal axis labels, legend and tooltips,
 * stacking, and y-axis bounds.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class BarChart2Constants
{
    /**
     * Compared with BarChartConstants, this set lacks the label, label position, instructions,
     * instructions position, help tooltip and accessibility text names.
     */
    public static final String LOCAL_PART = "BarChart2";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String X_AXIS_TITLE = "xAxisTitle";
    public static final String Y_AXIS_TITLE = "yAxisTitle";
    public static final String CATEGORIES = "categories";
    public static final String SERIES = "series";
    public static final String REFERENCE_LINES = "referenceLines";
    public static final String SHOW_DATA_LABELS = "showDataLabels";
    public static final String ALLOW_DECIMAL_AXIS_LABELS = "allowDecimalAxisLabels";
    public static final String STACKING = "stacking";
    public static final String Y_AXIS_MIN = "yAxisMin";
    public static final String Y_AXIS_MAX = "yAxisMax";
    public static final String SHOW_LEGEND = "showLegend";
    public static final String SHOW_TOOLTIPS = "showTooltips";
    public static final String ACTIONS = "actions";

    private BarChart2Constants()
    {
        // STATIC UTILITY CLASS
    }
}
