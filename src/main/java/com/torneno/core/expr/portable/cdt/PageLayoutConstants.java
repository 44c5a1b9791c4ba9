/*
 * Defines the qualified name of the PageLayout type and the keys of its five fields, including the
 * form factor and mobile rotation keys.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class PageLayoutConstants
{
    public static final String LOCAL_PART = "PageLayout";
    /**
     * QName.equals compares namespace URI and local part only, so this equals any QName built from
     * the same two strings, whatever its prefix.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String CONTENTS = "contents";
    public static final String WIDTH = "width";
    public static final String ACTIONS = "actions";
    public static final String FORM_FACTOR = "formFactor";
    public static final String MOBILE_FORM_FACTOR_IS_ROTATED = "mobileFormFactorIsRotated";

    private PageLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
