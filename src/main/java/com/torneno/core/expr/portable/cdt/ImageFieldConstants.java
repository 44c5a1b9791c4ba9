/*
 * Gives the ImageField type's qualified name and the keys of its five fields: label, instructions,
 * altText, source and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ImageFieldConstants
{
    /**
     * Also the local part of QNAME below, so a change here changes both.
     */
    public static final String LOCAL_PART = "ImageField";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String INSTRUCTIONS = "instructions";
    public static final String ALT_TEXT = "altText";
    public static final String SOURCE = "source";
    public static final String ACTIONS = "actions";

    private ImageFieldConstants()
    {
        // STATIC UTILITY CLASS
    }
}
