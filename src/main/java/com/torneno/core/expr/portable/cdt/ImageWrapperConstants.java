/*
 * Gives the ImageWrapper type's qualified name and the keys of its two fields, image and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ImageWrapperConstants
{
    public static final String LOCAL_PART = "ImageWrapper";
    /**
     * Only LOCAL_PART sets this type apart from the others in the same namespace.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String IMAGE = "image";
    public static final String ACTIONS = "actions";

    private ImageWrapperConstants()
    {
        // STATIC UTILITY CLASS
    }
}
