/*
 * Declares a qualified XML name and two camelCase key strings for one layout type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignPaneLayoutConstants
{
    public static final String LOCAL_PART = "DesignPaneLayout";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String CONTENTS = "contents";
    /**
     * Its value matches every other ACTIONS constant in these classes.
     */
    public static final String ACTIONS = "actions";

    private DesignPaneLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
