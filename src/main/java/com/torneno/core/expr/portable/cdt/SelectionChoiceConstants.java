/*
 * Defines the qualified XML name for SelectionChoice and the name strings label and value.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SelectionChoiceConstants
{
    public static final String LOCAL_PART = "SelectionChoice";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Inlined into callers at compile time.
     */
    public static final String LABEL = "label";
    public static final String VALUE = "value";

    private SelectionChoiceConstants()
    {
        // STATIC UTILITY CLASS
    }
}
