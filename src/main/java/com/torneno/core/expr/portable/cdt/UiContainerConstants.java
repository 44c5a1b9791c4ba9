/*
 * Gives the qualified name of the UiContainer type and the keys for its description, UI expression
 * and URL stub.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class UiContainerConstants
{
    public static final String LOCAL_PART = "UiContainer";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String DESCRIPTION = "description";
    public static final String UI_EXPR = "uiExpr";
    /**
     * The string is camel case "urlStub", unlike the lower-case "urlstub" of the Tempo link
     * classes.
     */
    public static final String URL_STUB = "urlStub";

    private UiContainerConstants()
    {
        // STATIC UTILITY CLASS
    }
}
