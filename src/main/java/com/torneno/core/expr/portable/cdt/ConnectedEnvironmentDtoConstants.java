/*
 * Holds the string keys of a connected-environment record and the XML qualified name of its type,
 * all as public static finals in a class that cannot be instantiated.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ConnectedEnvironmentDtoConstants {
    public static final String ENABLED = "enabled";
    public static final String LAST_ACTION_TYPE = "lastActionType";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String URL = "url";
    public static final String REMOTE_ENABLED = "remoteEnabled";
    public static final String LAST_ACTION_ACTOR_NAME = "lastActionActorName";
    public static final String LAST_ACTION_ACTOR_USERNAME = "lastActionActorUsername";
    public static final String LAST_ACTION_DATE = "lastActionDate";
    public static final String LAST_ACTION_IP = "lastActionIp";
    public static final String CREATED_DATE = "createdDate";
    public final static String LOCAL_PART = "ConnectedEnvironmentDto";
    /**
     * Its local part repeats the LOCAL_PART literal, so renaming the type means editing both lines
     * to keep them equal.
     */
    public final static QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "ConnectedEnvironmentDto");

    private ConnectedEnvironmentDtoConstants() {}

}
