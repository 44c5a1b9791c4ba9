/*
 * Holds the qualified name of the BarcodeWidget datatype and the names of its fields; it has WIDTH
 * but no LABEL, INSTRUCTIONS or HELP_TOOLTIP, which BarcodeFieldConstants declares.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class BarcodeWidgetConstants
{
    public static final String LOCAL_PART = "BarcodeWidget";
    /**
     * The String fields are compile-time constants that callers inline, so a changed value takes
     * effect only where callers are recompiled.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String REQUIRED = "required";
    public static final String READ_ONLY = "readOnly";
    public static final String DISABLED = "disabled";
    public static final String PLACEHOLDER = "placeholder";
    public static final String VALUE = "value";
    public static final String VALIDATIONS = "validations";
    public static final String SAVE_INTO = "saveInto";
    public static final String REFRESH_AFTER_MODE = "refreshAfterMode";
    public static final String ALIGN = "align";
    public static final String WIDTH = "width";
    public static final String MASKED = "masked";
    public static final String ACCEPTED_TYPES = "acceptedTypes";
    public static final String ACTIONS = "actions";

    private BarcodeWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
