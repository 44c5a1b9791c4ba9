/*
 * Holds the qualified name of the Breadcrumbs datatype and the names of its fields, one of which
 * is also spelled breadcrumbs.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class BreadcrumbsConstants
{
    public static final String LOCAL_PART = "Breadcrumbs";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String BREADCRUMBS = "breadcrumbs";
    public static final String ACTIONS = "actions";

    private BreadcrumbsConstants()
    {
        // STATIC UTILITY CLASS
    }
}
