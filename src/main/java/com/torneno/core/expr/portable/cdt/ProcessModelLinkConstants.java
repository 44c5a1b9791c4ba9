/*
 * Holds the QName of the ProcessModelLink type and the keys of its five fields; it has the same
 * label, actions and tooltip keys as ProcessLinkConstants, plus processModel and version.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ProcessModelLinkConstants
{
    public static final String LOCAL_PART = "ProcessModelLink";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String PROCESS_MODEL = "processModel";
    public static final String LABEL = "label";
    public static final String ACTIONS = "actions";
    public static final String VERSION = "version";
    public static final String TOOLTIP = "tooltip";

    private ProcessModelLinkConstants()
    {
        // STATIC UTILITY CLASS
    }
}
