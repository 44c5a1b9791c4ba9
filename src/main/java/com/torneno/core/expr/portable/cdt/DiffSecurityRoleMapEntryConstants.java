/*
 * Names the DiffSecurityRoleMapEntry XML type and holds the roleName, uniqueIdentifier,
 * userOrGroupDisplay and originalIndex property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffSecurityRoleMapEntryConstants
{
    public static final String LOCAL_PART = "DiffSecurityRoleMapEntry";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ROLE_NAME = "roleName";
    public static final String UNIQUE_IDENTIFIER = "uniqueIdentifier";
    public static final String USER_OR_GROUP_DISPLAY = "userOrGroupDisplay";
    public static final String ORIGINAL_INDEX = "originalIndex";

    /**
     * Private, so the only members in use are the static constants.
     */
    private DiffSecurityRoleMapEntryConstants()
    {
        // STATIC UTILITY CLASS
    }
}
