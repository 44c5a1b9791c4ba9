/*
 * Holds only the qualified name of the UserDtoFacetOption type; it defines no property keys.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class UserDtoFacetOptionConstants
{
    public static final String LOCAL_PART = "UserDtoFacetOption";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    private UserDtoFacetOptionConstants()
    {
        // STATIC UTILITY CLASS
    }
}
