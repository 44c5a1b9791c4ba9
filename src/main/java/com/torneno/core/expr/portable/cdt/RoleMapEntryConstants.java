/*
 * Defines the qualified XML name for RoleMapEntry and the name strings roleName, userOrGroup and
 * inherited.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RoleMapEntryConstants
{
    public static final String LOCAL_PART = "RoleMapEntry";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ROLE_NAME = "roleName";
    public static final String USER_OR_GROUP = "userOrGroup";
    /**
     * Spelled inherited, not the inherit used by RoleMapDefinitionConstants.
     */
    public static final String INHERITED = "inherited";

    private RoleMapEntryConstants()
    {
        // STATIC UTILITY CLASS
    }
}
