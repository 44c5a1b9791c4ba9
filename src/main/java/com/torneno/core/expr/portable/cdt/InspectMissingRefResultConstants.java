/*
 * Gives the InspectMissingRefResult type's qualified name and four keys: the uuid and type of the
 * referring item and of the missing reference.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class InspectMissingRefResultConstants
{
    public static final String LOCAL_PART = "InspectMissingRefResult";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Keys come in uuid-and-type pairs, one pair per side, and the strings are camel case as
     * written.
     */
    public static final String REFERRING_UUID = "referringUuid";
    public static final String REFERRING_TYPE = "referringType";
    public static final String MISSING_REF_UUID = "missingRefUuid";
    public static final String MISSING_REF_TYPE = "missingRefType";

    private InspectMissingRefResultConstants()
    {
        // STATIC UTILITY CLASS
    }
}
