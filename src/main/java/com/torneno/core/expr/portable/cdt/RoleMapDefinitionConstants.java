/*
 * Defines the qualified XML name for RoleMapDefinition and the name strings inherit,
 * defaultForAllUsers and entries.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RoleMapDefinitionConstants
{
    public static final String LOCAL_PART = "RoleMapDefinition";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * INHERIT is inherit, distinct from the inherited value in RoleMapEntryConstants.
     */
    public static final String INHERIT = "inherit";
    public static final String DEFAULT_FOR_ALL_USERS = "defaultForAllUsers";
    public static final String ENTRIES = "entries";

    private RoleMapDefinitionConstants()
    {
        // STATIC UTILITY CLASS
    }
}
