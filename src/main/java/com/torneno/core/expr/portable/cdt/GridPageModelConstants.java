/*
 * Keeps the GridPageModel local name, its QName, and the strings "startIndex", "batchSize",
 * "totalCount" and "data".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class GridPageModelConstants
{
    public static final String LOCAL_PART = "GridPageModel";
    /**
     * Created once at class initialization from the literal URI and LOCAL_PART.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String START_INDEX = "startIndex";
    public static final String BATCH_SIZE = "batchSize";
    public static final String TOTAL_COUNT = "totalCount";
    public static final String DATA = "data";

    private GridPageModelConstants()
    {
        // STATIC UTILITY CLASS
    }
}
