/*
 * Declares the Form local name, a QName pairing it with the shared namespace URI, and seven more
 * string constants, all static and final.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class FormConstants
{
    public static final String LOCAL_PART = "Form";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String FORM_CONFIGURATION = "formConfiguration";
    /**
     * EMPTY holds the word "empty" itself, a five-character string, not an empty one.
     */
    public static final String EMPTY = "empty";
    public static final String LINKS = "links";
    public static final String TITLE = "title";
    public static final String TYPE = "type";
    public static final String MOBILE_ENABLED = "mobileEnabled";
    public static final String TASK_ID = "taskId";

    private FormConstants()
    {
        // STATIC UTILITY CLASS
    }
}
