/*
 * Defines the qualified name of the NewsEntryLayout type and the string keys of its nine fields.
 * All values are compile-time constants, so code that uses them has them inlined and must be
 * recompiled when a value changes.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class NewsEntryLayoutConstants
{
    public static final String LOCAL_PART = "NewsEntryLayout";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String HEADER = "header";
    public static final String BODY = "body";
    public static final String RECORD_TAGS = "recordTags";
    public static final String NUM_RELATED_RECORDS = "numRelatedRecords";
    public static final String FILE_ATTACHMENTS = "fileAttachments";
    public static final String EVENT_DATA = "eventData";
    public static final String IMAGES = "images";
    public static final String COMMENTS = "comments";
    public static final String ACTIONS = "actions";

    private NewsEntryLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
