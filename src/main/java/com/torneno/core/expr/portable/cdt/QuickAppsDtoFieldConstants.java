/*
 * Defines the QName of the QuickAppsDtoField type and the keys of its nine fields, from id, name
 * and type through text keys such as instructions and placeholderText to configs, required and
 * category.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class QuickAppsDtoFieldConstants
{
    public static final String LOCAL_PART = "QuickAppsDtoField";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Same string as the ID key in the other QuickApps constant classes.
     */
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String INSTRUCTIONS = "instructions";
    public static final String HELP_TOOLTIP = "helpTooltip";
    public static final String PLACEHOLDER_TEXT = "placeholderText";
    public static final String TYPE = "type";
    public static final String CONFIGS = "configs";
    public static final String REQUIRED = "required";
    public static final String CATEGORY = "category";

    private QuickAppsDtoFieldConstants()
    {
        // STATIC UTILITY CLASS
    }
}
