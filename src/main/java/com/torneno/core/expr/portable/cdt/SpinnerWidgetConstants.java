/*
 * Holds the SpinnerWidget type's qualified XML name and its two field keys; the private
 * constructor keeps the class free of instances.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SpinnerWidgetConstants {
    public static final String LOCAL_PART = "SpinnerWidget";

    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String VERTICALLY_CENTERED = "verticallyCentered";

    public static final String ACTIONS = "actions";

    private SpinnerWidgetConstants() {}
}
