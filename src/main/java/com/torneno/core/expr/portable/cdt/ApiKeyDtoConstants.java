/*
 * Supplies the qualified name and member-name strings for the ApiKeyDto type, covering its
 * identifiers, alias, owning user, creation and last-use dates, active flag and linked service
 * account.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ApiKeyDtoConstants
{
    public static final String LOCAL_PART = "ApiKeyDto";
    /**
     * Built from LOCAL_PART, so renaming the type means changing only that one string.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ID = "id";
    public static final String UUID = "uuid";
    public static final String ALIAS = "alias";
    public static final String USER_ID = "userId";
    public static final String CREATED_DATE = "createdDate";
    public static final String LAST_USED_DATE = "lastUsedDate";
    public static final String CREATED_BY_USER_NAME = "createdByUserName";
    public static final String IS_ACTIVE = "isActive";
    public static final String SERVICE_ACCOUNT_ID = "serviceAccountId";
    public static final String SERVICE_ACCOUNT_NAME = "serviceAccountName";
    public static final String SERVICE_ACCOUNT_STATUS = "serviceAccountStatus";

    private ApiKeyDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
