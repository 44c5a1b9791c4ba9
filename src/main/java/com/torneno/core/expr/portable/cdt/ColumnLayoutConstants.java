/*
 * Holds the qualified name of the ColumnLayout datatype and the names of its fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ColumnLayoutConstants
{
    public static final String LOCAL_PART = "ColumnLayout";
    /**
     * QNAME joins the shared types namespace with LOCAL_PART, so the local name is spelled only
     * once.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String CONTENTS = "contents";
    public static final String ACTIONS = "actions";
    public static final String ALIGN = "align";
    public static final String WEIGHT = "weight";
    public static final String WIDTH = "width";

    private ColumnLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
