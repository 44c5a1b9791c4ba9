/*
 * Gives the MasterDetailLayout type's qualified name and the keys of its master, detail and
 * actions fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class MasterDetailLayoutConstants
{
    public static final String LOCAL_PART = "MasterDetailLayout";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String MASTER = "master";
    /**
     * Same string as the detail key of IntegrationErrorConstants.
     */
    public static final String DETAIL = "detail";
    public static final String ACTIONS = "actions";

    private MasterDetailLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
