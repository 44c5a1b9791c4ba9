/*
 * Gathers the GridImageColumn local name, its QName, and seven camelCase string constants,
 * including "isThumbnail" and "style".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class GridImageColumnConstants
{
    public static final String LOCAL_PART = "GridImageColumn";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String FIELD = "field";
    public static final String DATA = "data";
    public static final String SIZE = "size";
    public static final String ACTIONS = "actions";
    /**
     * The "is" prefix belongs to the value itself, so the string is "isThumbnail", not
     * "thumbnail".
     */
    public static final String IS_THUMBNAIL = "isThumbnail";
    public static final String STYLE = "style";

    private GridImageColumnConstants()
    {
        // STATIC UTILITY CLASS
    }
}
