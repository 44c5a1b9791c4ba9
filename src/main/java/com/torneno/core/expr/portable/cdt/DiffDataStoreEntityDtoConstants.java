/*
 * Declares the DiffDataStoreEntityDto local name, its qualified name and two string keys, name and
 * dataTypeId.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffDataStoreEntityDtoConstants
{
    public static final String LOCAL_PART = "DiffDataStoreEntityDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String NAME = "name";
    public static final String DATA_TYPE_ID = "dataTypeId";

    private DiffDataStoreEntityDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
