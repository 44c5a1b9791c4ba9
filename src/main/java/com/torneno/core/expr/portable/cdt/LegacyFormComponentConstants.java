/*
 * Gives the LegacyFormComponent type's qualified name and the keys of its legacyForm and actions
 * fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class LegacyFormComponentConstants
{
    public static final String LOCAL_PART = "LegacyFormComponent";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * The key starts in lower case while the local part starts in upper case.
     */
    public static final String LEGACY_FORM = "legacyForm";
    public static final String ACTIONS = "actions";

    private LegacyFormComponentConstants()
    {
        // STATIC UTILITY CLASS
    }
}
