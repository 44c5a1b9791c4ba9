/*
 * Names the DiffUniformSensitiveNameInfo XML type and holds the value, valueForDiff, id, isVisible
 * and isSensitiveData property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffUniformSensitiveNameInfoConstants
{
    public static final String LOCAL_PART = "DiffUniformSensitiveNameInfo";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Literal constants are copied into reading code at compile time, so edits here reach callers
     * only after they are recompiled.
     */
    public static final String VALUE = "value";
    public static final String VALUE_FOR_DIFF = "valueForDiff";
    public static final String ID = "id";
    public static final String IS_VISIBLE = "isVisible";
    public static final String IS_SENSITIVE_DATA = "isSensitiveData";

    private DiffUniformSensitiveNameInfoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
