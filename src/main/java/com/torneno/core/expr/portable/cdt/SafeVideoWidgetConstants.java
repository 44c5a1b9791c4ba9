/*
 * Defines the qualified XML name for SafeVideoWidget and name strings for alt text, source, start
 * and end time, loop, autoplay and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SafeVideoWidgetConstants
{
    public static final String LOCAL_PART = "SafeVideoWidget";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ALT_TEXT = "altText";
    public static final String SOURCE = "source";
    /**
     * START_TIME and END_TIME hold only names, not time values.
     */
    public static final String START_TIME = "startTime";
    public static final String END_TIME = "endTime";
    public static final String LOOP = "loop";
    public static final String AUTOPLAY = "autoplay";
    public static final String ACTIONS = "actions";

    private SafeVideoWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
