/*
 * Supplies the DiffConfigField local name, its qualified name and six string keys; three of the
 * values end in "Fn".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffConfigFieldConstants
{
    public static final String LOCAL_PART = "DiffConfigField";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String FIELD_PATH = "fieldPath";
    /**
     * LABEL and LABEL_FN differ only by the "Fn" suffix, so matching must compare whole strings.
     */
    public static final String LABEL = "label";
    public static final String LABEL_FN = "labelFn";
    public static final String EMPTY_MESSAGE_FN = "emptyMessageFn";
    public static final String HANDLER = "handler";
    public static final String VALUE_CONVERSION_FN = "valueConversionFn";

    private DiffConfigFieldConstants()
    {
        // STATIC UTILITY CLASS
    }
}
