/*
 * Lists the qualified name and member names of the BarChart type; it carries every BarChart2
 * member name plus label, label position, instructions, instructions position, help tooltip and
 * accessibility text.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class BarChartConstants
{
    public static final String LOCAL_PART = "BarChart";
    /**
     * Both bar chart constant classes use the same namespace, so only the local part of QNAME
     * tells BarChart from BarChart2.
     */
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
    /**
     * LABEL and the fields after it share their string values with same-named constants in other
     * classes here, so a string match alone does not identify the owning type.
     */
    public static final String LABEL = "label";
    public static final String LABEL_POSITION = "labelPosition";
    public static final String INSTRUCTIONS = "instructions";
    public static final String INSTRUCTIONS_POSITION = "instructionsPosition";
    public static final String HELP_TOOLTIP = "helpTooltip";
    public static final String ACCESSIBILITY_TEXT = "accessibilityText";
    public static final String ACTIONS = "actions";

    private BarChartConstants()
    {
        // STATIC UTILITY CLASS
    }
}
