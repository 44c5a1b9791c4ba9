/*
 * Provides the FormattedBoolean local name, its QName, and three camelCase string constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class FormattedBooleanConstants
{
    public static final String LOCAL_PART = "FormattedBoolean";
    /**
     * Derived from LOCAL_PART, so its local part is always "FormattedBoolean" and its namespace
     * URI is the fixed literal.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String VALUE = "value";
    public static final String TRUE_VALUE_LABEL = "trueValueLabel";
    public static final String FALSE_VALUE_LABEL = "falseValueLabel";

    private FormattedBooleanConstants()
    {
        // STATIC UTILITY CLASS
    }
}
