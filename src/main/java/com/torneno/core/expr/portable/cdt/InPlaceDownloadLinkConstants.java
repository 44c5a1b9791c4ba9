/*
 * Gives the InPlaceDownloadLink type's qualified name and the keys of its label, value, rel and
 * actions fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class InPlaceDownloadLinkConstants
{
    public static final String LOCAL_PART = "InPlaceDownloadLink";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String VALUE = "value";
    /**
     * The key is exactly rel, and callers must match it character for character.
     */
    public static final String REL = "rel";
    public static final String ACTIONS = "actions";

    private InPlaceDownloadLinkConstants()
    {
        // STATIC UTILITY CLASS
    }
}
