/*
 * Names the LineChartSeries type as a QName and supplies the four field-name strings of one chart
 * series: color, data, label and links.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class LineChartSeriesConstants {

    public static final String LOCAL_PART = "LineChartSeries";

    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String COLOR = "color";
    public static final String DATA = "data";
    public static final String LABEL = "label";
    public static final String LINKS = "links";

    private LineChartSeriesConstants() {}
}
