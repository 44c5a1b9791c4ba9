/*
 * Holds the qualified name and member names of the BillboardLayout type: background media and
 * color, height, bottom margin, overlay column width, column and bar positions, style, contents, a
 * single overlay member, accessibility text and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class BillboardLayoutConstants
{
    public static final String LOCAL_PART = "BillboardLayout";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String BACKGROUND_MEDIA = "backgroundMedia";
    public static final String HEIGHT = "height";
    public static final String MARGIN_BELOW = "marginBelow";
    public static final String OVERLAY_COLUMN_WIDTH = "overlayColumnWidth";
    public static final String OVERLAY_POSITION_COLUMN = "overlayPositionColumn";
    public static final String OVERLAY_POSITION_BAR = "overlayPositionBar";
    public static final String OVERLAY_STYLE = "overlayStyle";
    public static final String OVERLAY_CONTENTS = "overlayContents";
    public static final String BACKGROUND_COLOR = "backgroundColor";
    /**
     * OVERLAY names one member, distinct from the separate overlay position, style and contents
     * members above it.
     */
    public static final String OVERLAY = "overlay";
    public static final String ACCESSIBILITY_TEXT = "accessibilityText";
    public static final String ACTIONS = "actions";

    private BillboardLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
