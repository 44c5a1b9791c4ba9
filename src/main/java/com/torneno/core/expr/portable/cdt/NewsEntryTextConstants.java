/*
 * Holds the QName of the NewsEntryText type and, as string constants, the keys of its bodyText,
 * textType, commentPrefix and actions fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class NewsEntryTextConstants
{
    public static final String LOCAL_PART = "NewsEntryText";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String BODY_TEXT = "bodyText";
    public static final String TEXT_TYPE = "textType";
    public static final String COMMENT_PREFIX = "commentPrefix";
    public static final String ACTIONS = "actions";

    private NewsEntryTextConstants()
    {
        // STATIC UTILITY CLASS
    }
}
