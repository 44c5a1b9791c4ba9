/*
 * Names the PickerData type as a QName and holds the keys of its typedText and identifiers fields;
 * the typedText key has the same value as PickerFieldConstants.TYPED_TEXT.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class PickerDataConstants
{
    public static final String LOCAL_PART = "PickerData";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String TYPED_TEXT = "typedText";
    public static final String IDENTIFIERS = "identifiers";

    private PickerDataConstants()
    {
        // STATIC UTILITY CLASS
    }
}
