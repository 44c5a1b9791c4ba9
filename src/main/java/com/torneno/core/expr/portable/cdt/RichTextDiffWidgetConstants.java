/*
 * Defines the qualified XML name for RichTextDiffWidget and seven name strings for its left and
 * right sides, diff algorithm, right-side instructions, actions, color inversion and forced
 * equality.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RichTextDiffWidgetConstants
{
    public static final String LOCAL_PART = "RichTextDiffWidget";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Inlined at compile time into any class that reads them.
     */
    public static final String LEFT = "left";
    public static final String RIGHT = "right";
    public static final String DIFF_ALGORITHM = "diffAlgorithm";
    public static final String RIGHT_INSTRUCTIONS = "rightInstructions";
    public static final String ACTIONS = "actions";
    public static final String INVERT_COLORS = "invertColors";
    public static final String FORCE_EQUAL = "forceEqual";

    private RichTextDiffWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
