/*
 * Defines the DiffProcessNodeEventTriggerData local name, its qualified name and four string keys;
 * type, name and description repeat the values used by the event producer constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeEventTriggerDataConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeEventTriggerData";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String TYPE = "type";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String EVENT_TRIGGER = "eventTrigger";

    private DiffProcessNodeEventTriggerDataConstants()
    {
        // STATIC UTILITY CLASS
    }
}
