/*
 * Holds the qualified name of the BarcodeField datatype and the names of its fields; most of them
 * have the same spelling and string value as in BarcodeWidgetConstants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class BarcodeFieldConstants
{
    public static final String LOCAL_PART = "BarcodeField";
    /**
     * QNAME is an object, not a compile-time constant, so unlike the String fields it is read at
     * run time rather than inlined into callers.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String INSTRUCTIONS = "instructions";
    public static final String REQUIRED = "required";
    public static final String READ_ONLY = "readOnly";
    public static final String DISABLED = "disabled";
    public static final String PLACEHOLDER = "placeholder";
    public static final String VALUE = "value";
    public static final String VALIDATIONS = "validations";
    public static final String SAVE_INTO = "saveInto";
    /**
     * Values are the constants' names in camelCase, e.g. REFRESH_AFTER_MODE is "refreshAfterMode".
     */
    public static final String REFRESH_AFTER_MODE = "refreshAfterMode";
    public static final String LABEL_POSITION = "labelPosition";
    public static final String ALIGN = "align";
    public static final String ACTIONS = "actions";
    public static final String MASKED = "masked";
    public static final String ACCEPTED_TYPES = "acceptedTypes";
    public static final String HELP_TOOLTIP = "helpTooltip";
    public static final String ACCESSIBILITY_TEXT = "accessibilityText";

    private BarcodeFieldConstants()
    {
        // STATIC UTILITY CLASS
    }
}
