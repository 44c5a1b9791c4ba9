/*
 * Gathers the GridTextColumn local name, its QName, and five string constants: "label", "field",
 * "data", "alignment" and "actions".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class GridTextColumnConstants
{
    public static final String LOCAL_PART = "GridTextColumn";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * The first three values match those in GridImageColumnConstants and GridLinkColumnConstants,
     * but each class defines its own copy.
     */
    public static final String LABEL = "label";
    public static final String FIELD = "field";
    public static final String DATA = "data";
    public static final String ALIGNMENT = "alignment";
    public static final String ACTIONS = "actions";

    private GridTextColumnConstants()
    {
        // STATIC UTILITY CLASS
    }
}
