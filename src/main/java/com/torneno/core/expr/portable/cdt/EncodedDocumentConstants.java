/*
 * Names the EncodedDocument XML type and holds its document and encoding property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class EncodedDocumentConstants
{
    public static final String LOCAL_PART = "EncodedDocument";
    /**
     * Immutable and built once at class initialisation, so one instance is shared by all readers.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String DOCUMENT = "document";
    public static final String ENCODING = "encoding";

    private EncodedDocumentConstants()
    {
        // STATIC UTILITY CLASS
    }
}
