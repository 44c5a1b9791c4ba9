/*
 * Holds the TooltipLayout QName and three keys, component, tooltip and actions, in a class whose
 * private constructor prevents instances.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class TooltipLayoutConstants {

    private TooltipLayoutConstants() {}

    public static final String LOCAL_PART = "TooltipLayout";
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String COMPONENT = "component";
    public static final String TOOLTIP = "tooltip";
    public static final String ACTIONS = "actions";
}
