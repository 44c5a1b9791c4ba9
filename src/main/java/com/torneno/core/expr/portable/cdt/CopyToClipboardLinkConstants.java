/*
 * Holds a qualified XML name and five camelCase key strings for one type, all as static constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class CopyToClipboardLinkConstants
{
    public static final String LOCAL_PART = "CopyToClipboardLink";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String VALUE = "value";
    /**
     * The value is the camelCase form of the constant name, as with every key in this class.
     */
    public static final String TEXT_TO_COPY = "textToCopy";
    public static final String ACTIONS = "actions";
    public static final String SAVE_INTO = "saveInto";

    private CopyToClipboardLinkConstants()
    {
        // STATIC UTILITY CLASS
    }
}
