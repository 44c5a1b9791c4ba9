/*
 * Declares a qualified XML name and four camelCase key strings for one output restriction lookup
 * type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DecisionOutputRestrictionLookupConstants
{
    public static final String LOCAL_PART = "DecisionOutputRestrictionLookup";
    /**
     * This class differs from the input lookup class only in LOCAL_PART, and so in QNAME; the four
     * key values are identical.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ALLOWED_LABELS = "allowedLabels";
    public static final String ALLOWED_LABELS_EXPR = "allowedLabelsExpr";
    public static final String ALLOWED_VALUES = "allowedValues";
    public static final String ALLOWED_VALUES_EXPR = "allowedValuesExpr";

    private DecisionOutputRestrictionLookupConstants()
    {
        // STATIC UTILITY CLASS
    }
}
