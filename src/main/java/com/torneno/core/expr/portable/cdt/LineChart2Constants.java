/*
 * Holds the qualified XML name of the LineChart2 type and one String constant per field name, so
 * code can refer to these names as symbols instead of repeating literals. It has no behaviour, and
 * its private constructor keeps it from being instantiated. Compared with LineChartConstants, it
 * lacks the label, label position, instructions, instructions position and help tooltip keys.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class LineChart2Constants {

    public static final String LOCAL_PART = "LineChart2";

    /**
     * Built from LOCAL_PART and the same namespace as every other type here, so it stays in step
     * if the local name changes.
     */
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String ACCESSIBILITY_TEXT = "accessibilityText";
    public static final String ACTIONS = "actions";
    public static final String ALLOW_DECIMAL_AXIS_LABELS = "allowDecimalAxisLabels";
    public static final String CATEGORIES = "categories";
    public static final String CONNECT_NULLS = "connectNulls";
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

    private LineChart2Constants() {}
}
