/*
 * Defines a qualified XML name and six camelCase key strings for one decision output type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DecisionOutputConstants
{
    public static final String LOCAL_PART = "DecisionOutput";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String TYPE = "type";
    /**
     * RESTRICTION_TYPE and RESTRICTION give restrictionType and restriction, two different
     * strings.
     */
    public static final String RESTRICTION_TYPE = "restrictionType";
    public static final String RESTRICTION = "restriction";
    /**
     * Three words are joined, giving returnListType.
     */
    public static final String RETURN_LIST_TYPE = "returnListType";

    private DecisionOutputConstants()
    {
        // STATIC UTILITY CLASS
    }
}
