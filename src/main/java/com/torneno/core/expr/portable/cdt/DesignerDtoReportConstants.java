/*
 * Holds the DesignerDtoReport local name, the qualified name built from it and nine string keys,
 * all read statically because the constructor is private.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoReportConstants
{
    public static final String LOCAL_PART = "DesignerDtoReport";
    /**
     * Only the local part changes from class to class in this package; the namespace literal is
     * repeated rather than shared, so changing the namespace means editing each QNAME declaration.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String DESCRIPTION = "description";
    public static final String UI_EXPR = "uiExpr";
    public static final String URL_STUB = "urlStub";
    public static final String ID = "id";
    public static final String UUID = "uuid";
    public static final String NAME = "name";
    public static final String TASK_REPORT = "taskReport";
    public static final String PERMISSION_LEVEL = "permissionLevel";
    public static final String VIEW_LINK = "viewLink";

    private DesignerDtoReportConstants()
    {
        // STATIC UTILITY CLASS
    }
}
