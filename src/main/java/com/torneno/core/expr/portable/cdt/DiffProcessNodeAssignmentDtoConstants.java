/*
 * Provides the DiffProcessNodeAssignmentDto local name, its qualified name and four string keys,
 * read statically.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeAssignmentDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeAssignmentDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ASSIGNEES = "assignees";
    /**
     * IS_ASSIGNED and IS_ONE_TO_ONE_ASSIGNMENT both keep the "is" prefix in their values, so
     * lookups without it miss them.
     */
    public static final String IS_ASSIGNED = "isAssigned";
    public static final String METHOD = "method";
    public static final String IS_ONE_TO_ONE_ASSIGNMENT = "isOneToOneAssignment";

    private DiffProcessNodeAssignmentDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
