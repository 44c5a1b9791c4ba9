/*
 * Provides the DiffGroupRemoteSummary local name, its qualified name and three string keys, all
 * fixed at class initialization.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffGroupRemoteSummaryConstants
{
    public static final String LOCAL_PART = "DiffGroupRemoteSummary";
    /**
     * QNAME is built once when the class initializes, and every caller reads that same object.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String REFERENCED_GROUP_UUIDS = "referencedGroupUuids";
    public static final String REFERENCED_USERNAMES = "referencedUsernames";
    public static final String GROUP_UUID_TO_DETAILS_MAP = "groupUuidToDetailsMap";

    private DiffGroupRemoteSummaryConstants()
    {
        // STATIC UTILITY CLASS
    }
}
