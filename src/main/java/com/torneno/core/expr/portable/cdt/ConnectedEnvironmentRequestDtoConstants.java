/*
 * Defines one qualified XML type name and the camelCase key strings that go with it, as static
 * constants only.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ConnectedEnvironmentRequestDtoConstants
{
    public static final String LOCAL_PART = "ConnectedEnvironmentRequestDto";
    /**
     * Built from LOCAL_PART, so renaming the local part renames the qualified name too; QName
     * equality checks only namespace and local part.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String URL = "url";
    public static final String REQUEST_TYPE = "requestType";
    public static final String STATUS = "status";
    public static final String INITIATED_DATE = "initiatedDate";
    public static final String INITIATOR_NAME = "initiatorName";
    public static final String INITIATOR_USERNAME = "initiatorUsername";
    public static final String INITIATOR_IP = "initiatorIp";
    public static final String APPROVER_NAME = "approverName";
    public static final String APPROVER_USERNAME = "approverUsername";
    public static final String APPROVER_IP = "approverIp";
    public static final String DECISION_DATE = "decisionDate";
    public static final String EXPIRATION_DATE = "expirationDate";
    /**
     * Every String here is a compile-time constant inlined into callers, so a changed value
     * reaches them only after they are recompiled.
     */
    public static final String NONCE = "nonce";

    private ConnectedEnvironmentRequestDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
