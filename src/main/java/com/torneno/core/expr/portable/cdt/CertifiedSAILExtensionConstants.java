/*
 * Holds the qualified name of the CertifiedSAILExtension datatype and the names of its fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class CertifiedSAILExtensionConstants
{
    public static final String LOCAL_PART = "CertifiedSAILExtension";
    /**
     * QNAME is an object, not a compile-time constant, so unlike the String fields it is read at
     * run time rather than inlined into callers.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String REQUIRED = "required";
    public static final String VALIDATIONS = "validations";
    public static final String SOURCE = "source";
    public static final String HEIGHT = "height";
    public static final String SHOW_BORDER = "showBorder";
    /**
     * ALT_TEXT is "altText"; each value is its constant's name in camelCase.
     */
    public static final String ALT_TEXT = "altText";
    public static final String VALUE = "value";
    public static final String DISABLED = "disabled";
    public static final String SAVE_INTO = "saveInto";
    public static final String ACTIONS = "actions";

    private CertifiedSAILExtensionConstants()
    {
        // STATIC UTILITY CLASS
    }
}
