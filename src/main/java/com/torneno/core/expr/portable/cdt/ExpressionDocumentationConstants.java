/*
 * Names the ExpressionDocumentation XML type and holds the name, description, type, namespace,
 * parameters, cseSupportInfo and isSystem property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ExpressionDocumentationConstants
{
    public static final String LOCAL_PART = "ExpressionDocumentation";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String TYPE = "type";
    /**
     * A property key, "namespace", distinct from the namespace URI held inside QNAME.
     */
    public static final String NAMESPACE = "namespace";
    public static final String PARAMETERS = "parameters";
    public static final String CSE_SUPPORT_INFO = "cseSupportInfo";
    public static final String IS_SYSTEM = "isSystem";

    private ExpressionDocumentationConstants()
    {
        // STATIC UTILITY CLASS
    }
}
