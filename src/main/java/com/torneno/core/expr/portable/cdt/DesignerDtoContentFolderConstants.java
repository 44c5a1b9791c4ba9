/*
 * Holds a qualified XML name and ten camelCase key strings for one content folder type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoContentFolderConstants
{
    public static final String LOCAL_PART = "DesignerDtoContentFolder";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * The first six keys match the collaboration folder constants in value and order; the last
     * four are added here.
     */
    public static final String DESCRIPTION = "description";
    public static final String ID = "id";
    public static final String UUID = "uuid";
    public static final String NAME = "name";
    public static final String PARENT = "parent";
    public static final String CAN_EDIT = "canEdit";
    public static final String CREATOR = "creator";
    /**
     * CREATED_TIMESTAMP becomes createdTimestamp, and FILE_COUNT below becomes fileCount.
     */
    public static final String CREATED_TIMESTAMP = "createdTimestamp";
    public static final String FILE_COUNT = "fileCount";
    public static final String SIZE = "size";

    private DesignerDtoContentFolderConstants()
    {
        // STATIC UTILITY CLASS
    }
}
