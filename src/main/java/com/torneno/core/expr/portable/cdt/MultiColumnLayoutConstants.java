/*
 * Supplies the QName of the MultiColumnLayout type and String constants for its five field names:
 * columns, actions, vertical alignment, margin below and stack width.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class MultiColumnLayoutConstants {

    public static final String LOCAL_PART = "MultiColumnLayout";

    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String ACTIONS = "actions";
    public static final String ALIGN_VERTICAL = "alignVertical";
    public static final String COLUMNS = "columns";
    public static final String MARGIN_BELOW = "marginBelow";
    public static final String STACK_WIDTH = "stackWidth";

    private MultiColumnLayoutConstants() {}
}
