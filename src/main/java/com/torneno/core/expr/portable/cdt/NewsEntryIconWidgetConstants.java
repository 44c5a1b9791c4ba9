/*
 * Names the NewsEntryIconWidget type as a QName in the namespace every class here uses, and holds
 * the string keys of its image and actions fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class NewsEntryIconWidgetConstants
{
    public static final String LOCAL_PART = "NewsEntryIconWidget";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String IMAGE = "image";
    public static final String ACTIONS = "actions";

    private NewsEntryIconWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
