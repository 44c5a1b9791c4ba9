/*
 * Gathers the DesignerDtoRdbmsCdt local name, its qualified name and eleven string keys; callers
 * read them statically, because the private constructor blocks instances.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoRdbmsCdtConstants
{
    public static final String LOCAL_PART = "DesignerDtoRdbmsCdt";
    /**
     * Built from LOCAL_PART during class initialization; LOCAL_PART is a compile-time constant and
     * is already set, so the order of these two declarations does not matter.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String NAME = "name";
    public static final String TABLE_NAME = "tableName";
    public static final String SCHEMA = "schema";
    public static final String NAMESPACE = "namespace";
    public static final String DESCRIPTION = "description";
    public static final String FIELDS = "fields";
    public static final String INVALID_FIELDS = "invalidFields";
    public static final String DATABASE_TYPE = "databaseType";
    public static final String CREATING_ENTITY = "creatingEntity";
    public static final String DATA_STORE_ID = "dataStoreId";
    public static final String ENTITY_NAME = "entityName";

    private DesignerDtoRdbmsCdtConstants()
    {
        // STATIC UTILITY CLASS
    }
}
