/*
 * Provides the DiffDataStoreDto local name, its qualified name and six string keys as compile-time
 * constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffDataStoreDtoConstants
{
    public static final String LOCAL_PART = "DiffDataStoreDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    /**
     * Values are matched case-sensitively, so "dataSourceKey" only matches with exactly this
     * casing.
     */
    public static final String DATA_SOURCE_KEY = "dataSourceKey";
    public static final String AUTO_UPDATE_SCHEMA = "autoUpdateSchema";
    public static final String ENTITIES = "entities";

    private DiffDataStoreDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
