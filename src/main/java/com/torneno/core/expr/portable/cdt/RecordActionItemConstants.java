/*
 * Names the RecordActionItem type as a QName and holds the keys of its recordAction, icon and
 * tooltip fields as compile-time string constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RecordActionItemConstants
{
    public static final String LOCAL_PART = "RecordActionItem";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String RECORD_ACTION = "recordAction";
    public static final String ICON = "icon";
    public static final String TOOLTIP = "tooltip";

    private RecordActionItemConstants()
    {
        // STATIC UTILITY CLASS
    }
}
