/*
 * Supplies the HeaderContentFooterLayout local name, its QName, and the strings "header",
 * "content", "footer" and "actions".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class HeaderContentFooterLayoutConstants
{
    public static final String LOCAL_PART = "HeaderContentFooterLayout";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String HEADER = "header";
    /**
     * Singular "content", unlike FixedPaneLayoutConstants.CONTENTS, which is "contents"; the two
     * strings never match.
     */
    public static final String CONTENT = "content";
    public static final String FOOTER = "footer";
    public static final String ACTIONS = "actions";

    private HeaderContentFooterLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
