/*
 * Names the DocumentViewerWidget XML type and holds the disabled, documentUrl, documentId, height,
 * altText, validDomain and actions property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DocumentViewerWidgetConstants
{
    public static final String LOCAL_PART = "DocumentViewerWidget";
    /**
     * Set when the class first initialises; reading only the String constants does not cause that,
     * as they are inlined.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String DISABLED = "disabled";
    public static final String DOCUMENT_URL = "documentUrl";
    public static final String DOCUMENT_ID = "documentId";
    public static final String HEIGHT = "height";
    public static final String ALT_TEXT = "altText";
    public static final String VALID_DOMAIN = "validDomain";
    public static final String ACTIONS = "actions";

    private DocumentViewerWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
