/*
 * Names the ExprDesignerLink XML type and holds its single property-name string, opaqueId.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ExprDesignerLinkConstants
{
    public static final String LOCAL_PART = "ExprDesignerLink";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String OPAQUE_ID = "opaqueId";

    /**
     * Private, so no instances exist.
     */
    private ExprDesignerLinkConstants()
    {
        // STATIC UTILITY CLASS
    }
}
