/*
 * Gathers the ImageButtonSectionLayout local name, its QName, and the strings "label", "buttons"
 * and "actions".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ImageButtonSectionLayoutConstants
{
    public static final String LOCAL_PART = "ImageButtonSectionLayout";
    /**
     * Uses the same namespace URI literal as the other Constants classes above, so only the local
     * part sets this QName apart.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String BUTTONS = "buttons";
    public static final String ACTIONS = "actions";

    private ImageButtonSectionLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
