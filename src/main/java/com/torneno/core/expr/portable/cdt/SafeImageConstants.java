/*
 * Defines the qualified XML name for SafeImage and name strings for source, alt text, caption,
 * link, actions and background color.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SafeImageConstants
{
    public static final String LOCAL_PART = "SafeImage";
    /**
     * Its local part differs from SafeImageWidget's, so the two QNames are never equal.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String SOURCE = "source";
    public static final String ALT_TEXT = "altText";
    public static final String CAPTION = "caption";
    public static final String LINK = "link";
    public static final String ACTIONS = "actions";
    public static final String BACKGROUND_COLOR = "backgroundColor";

    private SafeImageConstants()
    {
        // STATIC UTILITY CLASS
    }
}
