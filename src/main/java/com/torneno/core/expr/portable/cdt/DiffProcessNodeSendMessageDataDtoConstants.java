/*
 * Names the DiffProcessNodeSendMessageDataDto XML type and holds the mappings and optionalText
 * property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeSendMessageDataDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeSendMessageDataDto";
    /**
     * Evaluated once when the class initialises and shared by every reader; QName instances are
     * immutable.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String MAPPINGS = "mappings";
    public static final String OPTIONAL_TEXT = "optionalText";

    private DiffProcessNodeSendMessageDataDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
