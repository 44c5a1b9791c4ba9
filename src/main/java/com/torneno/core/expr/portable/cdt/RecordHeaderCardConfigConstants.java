/*
 * Names the RecordHeaderCardConfig type as a QName and holds the keys of its colorSource and
 * styleExpr fields, both compile-time constants inlined where used.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RecordHeaderCardConfigConstants
{
    public static final String LOCAL_PART = "RecordHeaderCardConfig";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String COLOR_SOURCE = "colorSource";
    public static final String STYLE_EXPR = "styleExpr";

    private RecordHeaderCardConfigConstants()
    {
        // STATIC UTILITY CLASS
    }
}
