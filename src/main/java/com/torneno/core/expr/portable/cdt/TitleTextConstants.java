/*
 * Declares the qualified name of the TitleText type and its values key; unlike SmallText and
 * StrongText it has no actions key.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class TitleTextConstants
{
    public static final String LOCAL_PART = "TitleText";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String VALUES = "values";

    private TitleTextConstants()
    {
        // STATIC UTILITY CLASS
    }
}
