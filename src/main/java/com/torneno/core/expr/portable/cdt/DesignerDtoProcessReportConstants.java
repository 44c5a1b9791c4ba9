/*
 * Bundles the DesignerDtoProcessReport local name, its qualified name and seven string keys as
 * constants; the only work done here is building QNAME once when the class initializes.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoProcessReportConstants
{
    public static final String LOCAL_PART = "DesignerDtoProcessReport";
    /**
     * QName equality compares the namespace URI and the local part, so any caller matching on
     * QNAME must agree on both.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String UUID = "uuid";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String PARENT_ID = "parentId";
    public static final String REPORT_TYPE = "reportType";
    public static final String CONTEXT_TYPE = "contextType";

    private DesignerDtoProcessReportConstants()
    {
        // STATIC UTILITY CLASS
    }
}
