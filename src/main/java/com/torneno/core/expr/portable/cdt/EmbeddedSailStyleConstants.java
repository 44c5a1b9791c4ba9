/*
 * Names the EmbeddedSailStyle XML type and holds the name, value and valueExpr property-name
 * strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class EmbeddedSailStyleConstants
{
    public static final String LOCAL_PART = "EmbeddedSailStyle";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String NAME = "name";
    public static final String VALUE = "value";
    /**
     * Only the "Expr" suffix separates this key from VALUE.
     */
    public static final String VALUE_EXPR = "valueExpr";

    private EmbeddedSailStyleConstants()
    {
        // STATIC UTILITY CLASS
    }
}
