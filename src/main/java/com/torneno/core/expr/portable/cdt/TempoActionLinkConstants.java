/*
 * Declares the qualified name of the TempoActionLink type and the keys for its label, application,
 * action UUID and actions properties.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class TempoActionLinkConstants
{
    public static final String LOCAL_PART = "TempoActionLink";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String APPLICATION = "application";
    /**
     * The string is camel case "actionUuid", not "actionUUID", and must match exactly.
     */
    public static final String ACTION_UUID = "actionUuid";
    public static final String ACTIONS = "actions";

    private TempoActionLinkConstants()
    {
        // STATIC UTILITY CLASS
    }
}
