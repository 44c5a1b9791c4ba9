/*
 * Names the DiffProcessNodePriority XML type through a qualified name and holds the property-name
 * strings for its name, effectiveId, description and _default entries.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodePriorityConstants
{
    public static final String LOCAL_PART = "DiffProcessNodePriority";
    /**
     * Built from LOCAL_PART when the class initialises, so QNAME.getLocalPart() yields
     * "DiffProcessNodePriority".
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String NAME = "name";
    public static final String EFFECTIVE_ID = "effectiveId";
    public static final String DESCRIPTION = "description";
    public static final String _DEFAULT = "_default";

    private DiffProcessNodePriorityConstants()
    {
        // STATIC UTILITY CLASS
    }
}
