/*
 * Names the ExpressionSuggestion XML type and holds the name, type, domain, namespace and value
 * property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ExpressionSuggestionConstants
{
    public static final String LOCAL_PART = "ExpressionSuggestion";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String NAME = "name";
    public static final String TYPE = "type";
    public static final String DOMAIN = "domain";
    /**
     * The property key "namespace", unrelated to the namespace URI inside QNAME.
     */
    public static final String NAMESPACE = "namespace";
    public static final String VALUE = "value";

    private ExpressionSuggestionConstants()
    {
        // STATIC UTILITY CLASS
    }
}
