/*
 * Holds a qualified XML name and eleven camelCase key strings for one collaboration document type,
 * with no logic.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoCollaborationDocumentConstants
{
    public static final String LOCAL_PART = "DesignerDtoCollaborationDocument";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ID = "id";
    /**
     * ID and NEW_FILE_ID are separate keys, id and newFileId.
     */
    public static final String NEW_FILE_ID = "newFileId";
    public static final String UUID = "uuid";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String PARENT = "parent";
    /**
     * CAN_EDIT becomes canEdit, a value shared with the folder constants.
     */
    public static final String CAN_EDIT = "canEdit";
    public static final String SIZE = "size";
    public static final String EXTENSION = "extension";
    /**
     * Four words are joined, giving lockedByUsername; username stays one lowercase word because
     * USERNAME has no underscore.
     */
    public static final String LOCKED_BY_USERNAME = "lockedByUsername";
    public static final String EXPIRATION_TIMESTAMP = "expirationTimestamp";

    private DesignerDtoCollaborationDocumentConstants()
    {
        // STATIC UTILITY CLASS
    }
}
