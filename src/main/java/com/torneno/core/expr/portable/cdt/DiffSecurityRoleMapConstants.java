/*
 * Names the DiffSecurityRoleMap XML type and holds its inherit and entries property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffSecurityRoleMapConstants
{
    public static final String LOCAL_PART = "DiffSecurityRoleMap";
    /**
     * Compared with equals, this QName matches any other built from the same namespace and
     * "DiffSecurityRoleMap".
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String INHERIT = "inherit";
    public static final String ENTRIES = "entries";

    private DiffSecurityRoleMapConstants()
    {
        // STATIC UTILITY CLASS
    }
}
