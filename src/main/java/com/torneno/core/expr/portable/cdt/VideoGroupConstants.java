/*
 * Keeps the qualified name of the VideoGroup type and its field names, videos and actions, as
 * constants, so lookups and field access share one spelling.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class VideoGroupConstants
{
    public static final String LOCAL_PART = "VideoGroup";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String VIDEOS = "videos";
    public static final String ACTIONS = "actions";

    private VideoGroupConstants()
    {
        // STATIC UTILITY CLASS
    }
}
