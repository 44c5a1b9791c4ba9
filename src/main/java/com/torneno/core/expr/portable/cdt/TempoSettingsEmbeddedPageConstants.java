/*
 * Declares the qualified name of the TempoSettingsEmbeddedPage type with its lower-case urlstub
 * key and an actions key, as static string constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class TempoSettingsEmbeddedPageConstants
{
    public static final String LOCAL_PART = "TempoSettingsEmbeddedPage";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String URLSTUB = "urlstub";
    public static final String ACTIONS = "actions";

    private TempoSettingsEmbeddedPageConstants()
    {
        // STATIC UTILITY CLASS
    }
}
