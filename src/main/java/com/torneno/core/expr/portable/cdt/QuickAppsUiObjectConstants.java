/*
 * Names the QuickAppsUiObject type as a QName in the common namespace and holds the key of its
 * single appId field.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class QuickAppsUiObjectConstants
{
    public static final String LOCAL_PART = "QuickAppsUiObject";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String APP_ID = "appId";

    private QuickAppsUiObjectConstants()
    {
        // STATIC UTILITY CLASS
    }
}
