/*
 * Gives the ImageGroup type's qualified name and the keys of its six fields, among them images,
 * size, align, isThumbnail and style.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ImageGroupConstants
{
    public static final String LOCAL_PART = "ImageGroup";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String IMAGES = "images";
    public static final String SIZE = "size";
    public static final String ACTIONS = "actions";
    public static final String ALIGN = "align";
    /**
     * The key keeps its is prefix and exact case, and keys are compared case-sensitively, so
     * thumbnail alone would not match.
     */
    public static final String IS_THUMBNAIL = "isThumbnail";
    public static final String STYLE = "style";

    private ImageGroupConstants()
    {
        // STATIC UTILITY CLASS
    }
}
