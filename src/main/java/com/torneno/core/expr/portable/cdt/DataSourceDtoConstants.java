/*
 * Gives one type a qualified XML name and lists camelCase key strings beside it.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DataSourceDtoConstants
{
    public static final String LOCAL_PART = "DataSourceDto";
    /**
     * The namespace literal is written out in each class, so changing it means editing each QNAME
     * line.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ID = "id";
    public static final String UUID = "uuid";
    public static final String NAME = "name";
    public static final String TYPE = "type";
    public static final String CONNECTION_URL = "connectionUrl";
    public static final String USERNAME = "username";
    /**
     * Only the key name lives here; this class holds no credential value.
     */
    public static final String PASSWORD = "password";
    public static final String MODIFIED_BY = "modifiedBy";
    public static final String MODIFIED_TS = "modifiedTs";
    public static final String ISOLATION_LEVEL = "isolationLevel";

    private DataSourceDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
