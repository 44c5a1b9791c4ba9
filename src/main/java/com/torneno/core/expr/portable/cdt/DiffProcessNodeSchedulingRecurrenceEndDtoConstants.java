/*
 * Names the DiffProcessNodeSchedulingRecurrenceEndDto XML type and holds the endType and
 * endExpression property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeSchedulingRecurrenceEndDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeSchedulingRecurrenceEndDto";
    /**
     * QName equality compares namespace URI and local part, so this equals another QName with the
     * same two values regardless of prefix.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String END_TYPE = "endType";
    public static final String END_EXPRESSION = "endExpression";

    private DiffProcessNodeSchedulingRecurrenceEndDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
