/*
 * Holds the QName of the RecordFeedItemContainer type and the string keys of its feedItems and
 * actions fields; the QName is built once, when the class is initialized.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RecordFeedItemContainerConstants
{
    public static final String LOCAL_PART = "RecordFeedItemContainer";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String FEED_ITEMS = "feedItems";
    public static final String ACTIONS = "actions";

    private RecordFeedItemContainerConstants()
    {
        // STATIC UTILITY CLASS
    }
}
