/*
 * Names the DocumentImage XML type and holds property-name strings for document, caption, altText,
 * link, actions, backgroundColor and version.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DocumentImageConstants
{
    public static final String LOCAL_PART = "DocumentImage";
    /**
     * The prefix is XMLConstants.DEFAULT_NS_PREFIX because the two-argument QName constructor is
     * used.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String DOCUMENT = "document";
    public static final String CAPTION = "caption";
    public static final String ALT_TEXT = "altText";
    public static final String LINK = "link";
    public static final String ACTIONS = "actions";
    public static final String BACKGROUND_COLOR = "backgroundColor";
    public static final String VERSION = "version";

    private DocumentImageConstants()
    {
        // STATIC UTILITY CLASS
    }
}
