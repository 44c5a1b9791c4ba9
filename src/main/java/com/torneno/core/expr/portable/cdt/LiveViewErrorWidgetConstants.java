/*
 * Supplies the QName of the LiveViewErrorWidget type and String constants for its four field
 * names: actions, showGlassOnly, title and value.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class LiveViewErrorWidgetConstants {

    public static final String LOCAL_PART = "LiveViewErrorWidget";

    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String ACTIONS = "actions";
    public static final String SHOW_GLASS_ONLY = "showGlassOnly";
    public static final String TITLE = "title";
    public static final String VALUE = "value";

    private LiveViewErrorWidgetConstants() {}
}
