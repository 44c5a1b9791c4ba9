/*
 * Defines a qualified XML name and seven camelCase key strings for one lock type, all static.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignObjectLockDtoConstants
{
    public static final String LOCAL_PART = "DesignObjectLockDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ID = "id";
    public static final String OBJECT_UUID = "objectUuid";
    public static final String USERNAME = "username";
    public static final String SESSION_UUID = "sessionUuid";
    /**
     * UUID becomes Uuid in camelCase, so UI_SOURCE_UUID maps to uiSourceUuid.
     */
    public static final String UI_SOURCE_UUID = "uiSourceUuid";
    public static final String ACQUIRED_TIMESTAMP = "acquiredTimestamp";
    /**
     * The IS_ prefix stays, giving isLocked.
     */
    public static final String IS_LOCKED = "isLocked";

    private DesignObjectLockDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
