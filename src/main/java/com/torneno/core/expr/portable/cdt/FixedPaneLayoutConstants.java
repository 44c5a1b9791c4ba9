/*
 * Defines the FixedPaneLayout local name, a QName built from it, and four camelCase string
 * constants, all fixed when the class loads.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class FixedPaneLayoutConstants
{
    public static final String LOCAL_PART = "FixedPaneLayout";
    /**
     * Reads LOCAL_PART, so QNAME and LOCAL_PART always carry the same name.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String HEADER_TITLE = "headerTitle";
    public static final String CONTENTS = "contents";
    public static final String BACKGROUND_UI = "backgroundUi";
    public static final String ACTIONS = "actions";

    private FixedPaneLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
