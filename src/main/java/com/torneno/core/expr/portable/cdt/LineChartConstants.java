/*
 * Gives the LineChart type its qualified XML name and a String constant for each field name. It
 * has every key found in LineChart2Constants, with the same string values, plus the label, label
 * position, instructions, instructions position and help tooltip keys.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class LineChartConstants {

    public static final String LOCAL_PART = "LineChart";

    /**
     * Made from LOCAL_PART and the shared type namespace, so it equals any QName built from those
     * two strings.
     */
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String ACCESSIBILITY_TEXT = "accessibilityText";
    public static final String ACTIONS = "actions";
    public static final String ALLOW_DECIMAL_AXIS_LABELS = "allowDecimalAxisLabels";
    public static final String CATEGORIES = "categories";
    public static final String CONNECT_NULLS = "connectNulls";
    public static final String HELP_TOOLTIP = "helpTooltip";
    public static final String INSTRUCTIONS = "instructions";
    public static final String INSTRUCTIONS_POSITION = "instructionsPosition";
    public static final String LABEL = "label";
    public static final String LABEL_POSITION = "labelPosition";
    public static final String REFERENCE_LINES = "referenceLines";
    public static final String SERIES = "series";
    public static final String SHOW_DATA_LABELS = "showDataLabels";
    public static final String SHOW_LEGEND = "showLegend";
    public static final String SHOW_TOOLTIPS = "showTooltips";
    public static final String TIME_SERIES = "timeSeries";
    public static final String X_AXIS_TITLE = "xAxisTitle";
    public static final String Y_AXIS_MAX = "yAxisMax";
    public static final String Y_AXIS_MIN = "yAxisMin";
    public static final String Y_AXIS_TITLE = "yAxisTitle";
    public static final String ZOOMABLE = "zoomable";

    /**
     * Private so the class serves only as a holder of static constants.
     */
    private LineChartConstants() {}
}
