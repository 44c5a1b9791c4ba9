/*
 * Defines the qualified XML name for SlidingDoorLayout and the name strings rearPane, frontPane,
 * actions and resizerContext.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SlidingDoorLayoutConstants
{
    public static final String LOCAL_PART = "SlidingDoorLayout";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Compile-time constants, so callers embed these values when built.
     */
    public static final String REAR_PANE = "rearPane";
    public static final String FRONT_PANE = "frontPane";
    public static final String ACTIONS = "actions";
    public static final String RESIZER_CONTEXT = "resizerContext";

    private SlidingDoorLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
