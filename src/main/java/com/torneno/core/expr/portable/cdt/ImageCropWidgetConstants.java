/*
 * Holds the qualified name of the ImageCropWidget type and the string keys of its seven fields,
 * from label and instructions through the target width and height to actions and saveInto.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ImageCropWidgetConstants
{
    public static final String LOCAL_PART = "ImageCropWidget";
    /**
     * QName equality compares namespace URI and local part only, so any prefix is ignored.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String INSTRUCTIONS = "instructions";
    public static final String IMAGE = "image";
    public static final String TARGET_WIDTH = "targetWidth";
    public static final String TARGET_HEIGHT = "targetHeight";
    public static final String ACTIONS = "actions";
    public static final String SAVE_INTO = "saveInto";

    private ImageCropWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
