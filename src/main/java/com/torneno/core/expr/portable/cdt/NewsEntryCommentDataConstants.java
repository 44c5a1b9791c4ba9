/*
 * Gives the NewsEntryCommentData type's qualified name and the keys of its commentType, bodyText,
 * timestamp, author, authorIconDocument and attachments fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class NewsEntryCommentDataConstants
{
    public static final String LOCAL_PART = "NewsEntryCommentData";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String COMMENT_TYPE = "commentType";
    /**
     * bodyText, timestamp and attachments repeat the strings of NewsEntryDataConstants.
     */
    public static final String BODY_TEXT = "bodyText";
    public static final String TIMESTAMP = "timestamp";
    public static final String AUTHOR = "author";
    /**
     * Prefixed with author, unlike iconDocument in the entry classes.
     */
    public static final String AUTHOR_ICON_DOCUMENT = "authorIconDocument";
    public static final String ATTACHMENTS = "attachments";

    private NewsEntryCommentDataConstants()
    {
        // STATIC UTILITY CLASS
    }
}
