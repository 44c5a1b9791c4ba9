/*
 * Holds the qualified name of the ImageButtonWidget type and the string keys for its label, image
 * source, icon, link and actions fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ImageButtonWidgetConstants
{
    public static final String LOCAL_PART = "ImageButtonWidget";
    /**
     * Built from LOCAL_PART, so renaming that constant renames the type too.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String IMAGE_SOURCE = "imageSource";
    public static final String ICON = "icon";
    public static final String LINK = "link";
    public static final String ACTIONS = "actions";

    private ImageButtonWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
