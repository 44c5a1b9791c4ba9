/*
 * Holds the QName of the QuickAppsDtoQuickApp type and the string keys of its fifteen fields,
 * covering ids, names, people, fields, data source, visibility and site settings, and crud.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class QuickAppsDtoQuickAppConstants
{
    public static final String LOCAL_PART = "QuickAppsDtoQuickApp";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Both ID and UUID keys exist; they are distinct strings, so a value stored under one is not
     * found under the other.
     */
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String RECORD_NAME = "recordName";
    public static final String RECORD_PLURAL_NAME = "recordPluralName";
    public static final String DESCRIPTION = "description";
    public static final String ADMINISTRATORS = "administrators";
    public static final String COLLAB_GROUP_UUID = "collabGroupUuid";
    public static final String COLLABORATORS = "collaborators";
    public static final String FIELDS = "fields";
    public static final String UUID = "uuid";
    public static final String DATA_SOURCE = "dataSource";
    public static final String HIDDEN = "hidden";
    public static final String SITE_ENABLED = "siteEnabled";
    public static final String SITE_ICON = "siteIcon";
    public static final String CRUD = "crud";

    private QuickAppsDtoQuickAppConstants()
    {
        // STATIC UTILITY CLASS
    }
}
