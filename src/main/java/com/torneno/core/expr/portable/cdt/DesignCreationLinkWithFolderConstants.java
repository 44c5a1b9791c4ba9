/*
 * Declares a qualified XML name and three camelCase key strings for one creation link type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignCreationLinkWithFolderConstants
{
    public static final String LOCAL_PART = "DesignCreationLinkWithFolder";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String DESIGNER = "designer";
    /**
     * FOLDER_ID becomes folderId, with the ID suffix turned into Id.
     */
    public static final String FOLDER_ID = "folderId";
    public static final String ACTIONS = "actions";

    private DesignCreationLinkWithFolderConstants()
    {
        // STATIC UTILITY CLASS
    }
}
