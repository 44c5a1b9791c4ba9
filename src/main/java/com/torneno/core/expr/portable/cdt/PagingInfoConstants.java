/*
 * Names the PagingInfo type as a QName and holds the keys of its start index, batch size and sort
 * fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class PagingInfoConstants
{
    public static final String LOCAL_PART = "PagingInfo";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String START_INDEX = "startIndex";
    public static final String BATCH_SIZE = "batchSize";
    public static final String SORT = "sort";

    private PagingInfoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
