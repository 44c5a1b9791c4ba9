/*
 * Defines the QName of the ProcessLink type and the string keys of its process, label, actions and
 * tooltip fields, all compile-time constants inlined where used.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ProcessLinkConstants
{
    public static final String LOCAL_PART = "ProcessLink";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String PROCESS = "process";
    public static final String LABEL = "label";
    public static final String ACTIONS = "actions";
    public static final String TOOLTIP = "tooltip";

    private ProcessLinkConstants()
    {
        // STATIC UTILITY CLASS
    }
}
