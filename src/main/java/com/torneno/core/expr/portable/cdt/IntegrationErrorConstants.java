/*
 * Gives the IntegrationError type's qualified name and the keys of its title, message and detail
 * fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class IntegrationErrorConstants
{
    public static final String LOCAL_PART = "IntegrationError";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String TITLE = "title";
    public static final String MESSAGE = "message";
    /**
     * Singular detail, unlike the details key of InspectErrorResultConstants.
     */
    public static final String DETAIL = "detail";

    private IntegrationErrorConstants()
    {
        // STATIC UTILITY CLASS
    }
}
