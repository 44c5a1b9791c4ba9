/*
 * Names the FeedItemContainer XML type and holds the feedItems, noItemsAvailableMessage and
 * actions property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class FeedItemContainerConstants
{
    public static final String LOCAL_PART = "FeedItemContainer";
    /**
     * The prefix is XMLConstants.DEFAULT_NS_PREFIX, as the two-argument QName constructor is used.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String FEED_ITEMS = "feedItems";
    public static final String NO_ITEMS_AVAILABLE_MESSAGE = "noItemsAvailableMessage";
    public static final String ACTIONS = "actions";

    private FeedItemContainerConstants()
    {
        // STATIC UTILITY CLASS
    }
}
