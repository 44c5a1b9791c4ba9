/*
 * Defines the qualified XML name for ScsField and the name strings externalSystemKey, fieldKey and
 * usePerUser.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ScsFieldConstants
{
    public static final String LOCAL_PART = "ScsField";
    /**
     * Equal to another QName only when the namespace and local part match.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String EXTERNAL_SYSTEM_KEY = "externalSystemKey";
    public static final String FIELD_KEY = "fieldKey";
    public static final String USE_PER_USER = "usePerUser";

    private ScsFieldConstants()
    {
        // STATIC UTILITY CLASS
    }
}
