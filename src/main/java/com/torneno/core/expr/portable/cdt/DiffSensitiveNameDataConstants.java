/*
 * Names the DiffSensitiveNameData XML type and holds property-name strings for name, id, two uuid
 * keys, typeForSecurity, isVisibleOnSystem and dodIsSensitiveNameData.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffSensitiveNameDataConstants
{
    public static final String LOCAL_PART = "DiffSensitiveNameData";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String NAME = "name";
    public static final String ID = "id";
    /**
     * Constant names are the camel-case values upper-cased with underscores, e.g. UUID_FOR_DIFF
     * holds "uuidForDiff".
     */
    public static final String UUID_FOR_SECURITY = "uuidForSecurity";
    public static final String UUID_FOR_DIFF = "uuidForDiff";
    public static final String TYPE_FOR_SECURITY = "typeForSecurity";
    public static final String IS_VISIBLE_ON_SYSTEM = "isVisibleOnSystem";
    public static final String DOD_IS_SENSITIVE_NAME_DATA = "dodIsSensitiveNameData";

    private DiffSensitiveNameDataConstants()
    {
        // STATIC UTILITY CLASS
    }
}
