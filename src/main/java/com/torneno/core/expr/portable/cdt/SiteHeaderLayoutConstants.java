/*
 * Supplies the qualified XML name of the SiteHeaderLayout type and one string key per field; all
 * members are static, and the private constructor prevents instances.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SiteHeaderLayoutConstants {
    public static final String LOCAL_PART = "SiteHeaderLayout";

    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    /**
     * Same "actions" text as the ACTIONS key in the other constants classes here.
     */
    public static final String ACTIONS = "actions";

    public static final String CONTEXT_WIDGET = "contextWidget";

    public static final String PROFILE_MENU = "profileMenu";

    public static final String SOURCE = "source";

    public static final String TABS = "tabs";

    public static final String TASK_LIST_LINK = "taskListLink";

    public static final String USER_PROFILE_LAYOUT = "userProfileLayout";

    private SiteHeaderLayoutConstants() {}
}
