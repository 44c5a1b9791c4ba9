/*
 * Collects the DiffConfigIteration local name, its qualified name and four string keys, read
 * statically through the class.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffConfigIterationConstants
{
    public static final String LOCAL_PART = "DiffConfigIteration";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * These String values are inlined into calling classes at compile time, while QNAME is an
     * object read at run time.
     */
    public static final String ITERATE = "iterate";
    public static final String GET_UNIQUE_IDENTIFIER_FN = "getUniqueIdentifierFn";
    public static final String INCLUDE_DELETED = "includeDeleted";
    public static final String ADDITIONAL_FIELDS = "additionalFields";

    private DiffConfigIterationConstants()
    {
        // STATIC UTILITY CLASS
    }
}
