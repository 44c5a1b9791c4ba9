/*
 * Collects the qualified type name and the property keys for a split layout with a title, header
 * and footer buttons, and left and right pane contents.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SplitContentLayoutConstants
{
    public static final String LOCAL_PART = "SplitContentLayout";
    /**
     * Built from LOCAL_PART, so renaming LOCAL_PART also renames the type.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String TITLE = "title";
    public static final String HEADER_BUTTONS = "headerButtons";
    public static final String LEFT_PANE_CONTENT = "leftPaneContent";
    public static final String RIGHT_PANE_CONTENT = "rightPaneContent";
    public static final String FOOTER_BUTTONS = "footerButtons";
    public static final String ACTIONS = "actions";

    private SplitContentLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
