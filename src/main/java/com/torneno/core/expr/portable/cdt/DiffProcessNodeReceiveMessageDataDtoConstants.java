/*
 * Names the DiffProcessNodeReceiveMessageDataDto XML type and holds the "setup" and "mappings"
 * property-name strings that go with it.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeReceiveMessageDataDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeReceiveMessageDataDto";
    /**
     * Not a compile-time constant, so unlike the String fields it is not inlined into callers.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String SETUP = "setup";
    public static final String MAPPINGS = "mappings";

    private DiffProcessNodeReceiveMessageDataDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
