/*
 * Names the OutboundIntegrationAuthBasic type as a QName and holds the keys of its username and
 * password fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class OutboundIntegrationAuthBasicConstants
{
    public static final String LOCAL_PART = "OutboundIntegrationAuthBasic";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String USERNAME = "username";
    /**
     * Holds the field key only, not a password value.
     */
    public static final String PASSWORD = "password";

    private OutboundIntegrationAuthBasicConstants()
    {
        // STATIC UTILITY CLASS
    }
}
