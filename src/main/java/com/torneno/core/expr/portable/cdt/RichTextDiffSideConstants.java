/*
 * Defines the qualified XML name for RichTextDiffSide and the name strings emptyMessage, value and
 * checkbox.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RichTextDiffSideConstants
{
    public static final String LOCAL_PART = "RichTextDiffSide";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Values are case-sensitive: emptyMessage matches only that exact spelling.
     */
    public static final String EMPTY_MESSAGE = "emptyMessage";
    public static final String VALUE = "value";
    public static final String CHECKBOX = "checkbox";

    private RichTextDiffSideConstants()
    {
        // STATIC UTILITY CLASS
    }
}
