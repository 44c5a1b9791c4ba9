/*
 * Gives the NewsEntryData type's qualified name and the keys of its fourteen fields. They run from
 * entryId, eventType, bodyText, timestamp and iconDocument through source, participants,
 * recipients and isSecured to numRelatedRecords, eventData, comments, attachments and
 * processModelInfo.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class NewsEntryDataConstants
{
    public static final String LOCAL_PART = "NewsEntryData";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ENTRY_ID = "entryId";
    public static final String EVENT_TYPE = "eventType";
    public static final String BODY_TEXT = "bodyText";
    public static final String TIMESTAMP = "timestamp";
    public static final String ICON_DOCUMENT = "iconDocument";
    public static final String SOURCE = "source";
    public static final String PARTICIPANTS = "participants";
    public static final String RECIPIENTS = "recipients";
    public static final String IS_SECURED = "isSecured";
    /**
     * Keeps the num prefix, as numExpected does in IxActivityInfoConstants.
     */
    public static final String NUM_RELATED_RECORDS = "numRelatedRecords";
    public static final String EVENT_DATA = "eventData";
    /**
     * Plural comments, distinct from the commentType key of NewsEntryCommentDataConstants.
     */
    public static final String COMMENTS = "comments";
    public static final String ATTACHMENTS = "attachments";
    public static final String PROCESS_MODEL_INFO = "processModelInfo";

    private NewsEntryDataConstants()
    {
        // STATIC UTILITY CLASS
    }
}
