/*
 * Gives the IntegrationOutput type's qualified name and the keys of its name, type and expression
 * fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class IntegrationOutputConstants
{
    public static final String LOCAL_PART = "IntegrationOutput";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String NAME = "name";
    /**
     * The same string as other classes' type keys, so only QNAME says which type a key belongs to.
     */
    public static final String TYPE = "type";
    public static final String EXPRESSION = "expression";

    private IntegrationOutputConstants()
    {
        // STATIC UTILITY CLASS
    }
}
