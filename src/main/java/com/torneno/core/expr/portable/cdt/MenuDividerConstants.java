/*
 * Gives the MenuDivider type's qualified name and the keys of its style and actions fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class MenuDividerConstants
{
    public static final String LOCAL_PART = "MenuDivider";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Same string as the style key of ImageGroupConstants.
     */
    public static final String STYLE = "style";
    public static final String ACTIONS = "actions";

    private MenuDividerConstants()
    {
        // STATIC UTILITY CLASS
    }
}
