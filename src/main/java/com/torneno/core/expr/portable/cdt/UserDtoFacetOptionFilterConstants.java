/*
 * Declares the qualified name of the UserDtoFacetOptionFilter type and the keys for a filter's
 * field, operator, value expression and value.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class UserDtoFacetOptionFilterConstants
{
    public static final String LOCAL_PART = "UserDtoFacetOptionFilter";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String FIELD = "field";
    public static final String OPERATOR = "operator";
    /**
     * Separate from VALUE below; the two keys name different properties.
     */
    public static final String VALUE_EXPRESSION = "valueExpression";
    public static final String VALUE = "value";

    private UserDtoFacetOptionFilterConstants()
    {
        // STATIC UTILITY CLASS
    }
}
