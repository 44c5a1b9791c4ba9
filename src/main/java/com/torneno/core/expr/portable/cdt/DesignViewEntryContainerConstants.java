/*
 * Holds a qualified XML name and five camelCase key strings for one container type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignViewEntryContainerConstants
{
    public static final String LOCAL_PART = "DesignViewEntryContainer";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * TITLE maps to title, its lowercased name.
     */
    public static final String TITLE = "title";
    public static final String CONTENTS = "contents";
    public static final String STYLE = "style";
    public static final String ACTIONS = "actions";
    /**
     * ACTIONS and ACTION_TOOLBAR are different keys: actions versus actionToolbar.
     */
    public static final String ACTION_TOOLBAR = "actionToolbar";

    private DesignViewEntryContainerConstants()
    {
        // STATIC UTILITY CLASS
    }
}
