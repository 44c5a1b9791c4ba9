/*
 * Gives the InternalRelatedActionQuickTaskLink type's qualified name and the keys of its six
 * fields. The first three match those of InternalRelatedActionLinkConstants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class InternalRelatedActionQuickTaskLinkConstants
{
    public static final String LOCAL_PART = "InternalRelatedActionQuickTaskLink";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String OPAQUE_RECORD_REF = "opaqueRecordRef";
    public static final String RECORD_TYPE_STUB = "recordTypeStub";
    public static final String OPAQUE_RECORD_ID = "opaqueRecordId";
    public static final String OPAQUE_QUICK_TASK_ID = "opaqueQuickTaskId";
    /**
     * Plain taskId sits alongside opaqueQuickTaskId as a key of its own.
     */
    public static final String TASK_ID = "taskId";
    public static final String ACTIONS = "actions";

    private InternalRelatedActionQuickTaskLinkConstants()
    {
        // STATIC UTILITY CLASS
    }
}
