/*
 * Names the DtoGroup XML type and holds sixteen property-name strings: uuid, id, name and
 * description, parentId and groupTypeId, the securityMap, memberPolicy and viewingPolicy ids,
 * administratorIds and memberIds, numUsers and numGroups, canAdmin, isSystem and groupAttributes.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DtoGroupConstants
{
    public static final String LOCAL_PART = "DtoGroup";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * UUID and ID are distinct keys with distinct values, "uuid" and "id".
     */
    public static final String UUID = "uuid";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String PARENT_ID = "parentId";
    public static final String GROUP_TYPE_ID = "groupTypeId";
    public static final String SECURITY_MAP_ID = "securityMapId";
    public static final String MEMBER_POLICY_ID = "memberPolicyId";
    public static final String VIEWING_POLICY_ID = "viewingPolicyId";
    /**
     * Plural keys end in "Ids", e.g. ADMINISTRATOR_IDS holds "administratorIds".
     */
    public static final String ADMINISTRATOR_IDS = "administratorIds";
    public static final String MEMBER_IDS = "memberIds";
    public static final String NUM_USERS = "numUsers";
    public static final String NUM_GROUPS = "numGroups";
    public static final String CAN_ADMIN = "canAdmin";
    public static final String IS_SYSTEM = "isSystem";
    public static final String GROUP_ATTRIBUTES = "groupAttributes";

    private DtoGroupConstants()
    {
        // STATIC UTILITY CLASS
    }
}
