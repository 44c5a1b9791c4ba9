/*
 * Holds the DiffProcessAlertsDto local name, its qualified name and five string keys, read
 * statically.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessAlertsDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessAlertsDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String USE_DEFAULT_SETTINGS = "useDefaultSettings";
    public static final String ALERT_SETTING = "alertSetting";
    public static final String ALERT_RECIPIENTS = "alertRecipients";
    /**
     * The value "expression" also appears in several other constants classes in this package, so
     * the key is shared text rather than unique to this type.
     */
    public static final String EXPRESSION = "expression";
    public static final String USERS_AND_GROUPS = "usersAndGroups";

    private DiffProcessAlertsDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
