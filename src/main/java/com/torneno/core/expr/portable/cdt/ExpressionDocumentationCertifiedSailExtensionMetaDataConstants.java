/*
 * Names the ExpressionDocumentationCertifiedSailExtensionMetaData XML type and holds its name and
 * description property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ExpressionDocumentationCertifiedSailExtensionMetaDataConstants
{
    public static final String LOCAL_PART = "ExpressionDocumentationCertifiedSailExtensionMetaData";
    /**
     * QName equality uses namespace URI and local part only; the prefix is ignored.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";

    private ExpressionDocumentationCertifiedSailExtensionMetaDataConstants()
    {
        // STATIC UTILITY CLASS
    }
}
