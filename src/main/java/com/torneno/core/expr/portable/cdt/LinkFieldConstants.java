/*
 * Gives the LinkField type's qualified name and the keys of its label, instructions, links and
 * actions fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class LinkFieldConstants
{
    public static final String LOCAL_PART = "LinkField";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String INSTRUCTIONS = "instructions";
    /**
     * Plural links, the same string as the LinkGroup key.
     */
    public static final String LINKS = "links";
    public static final String ACTIONS = "actions";

    private LinkFieldConstants()
    {
        // STATIC UTILITY CLASS
    }
}
