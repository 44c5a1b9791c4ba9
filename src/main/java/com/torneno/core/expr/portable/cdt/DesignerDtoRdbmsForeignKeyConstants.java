/*
 * Defines the DesignerDtoRdbmsForeignKey local name, its qualified name and three string keys; the
 * class only holds constants and has no instances.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoRdbmsForeignKeyConstants
{
    public static final String LOCAL_PART = "DesignerDtoRdbmsForeignKey";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * This value equals the COLUMN_NAME key in DesignerDtoRdbmsCdtFieldConstants, so the string
     * alone does not tell the two types apart; only QNAME does.
     */
    public static final String COLUMN_NAME = "columnName";
    public static final String REFERENCED_TABLE_NAME = "referencedTableName";
    public static final String REFERENCED_COLUMN_NAME = "referencedColumnName";

    private DesignerDtoRdbmsForeignKeyConstants()
    {
        // STATIC UTILITY CLASS
    }
}
