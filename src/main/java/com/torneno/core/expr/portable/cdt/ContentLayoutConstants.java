/*
 * Holds the three string keys of a content layout and its XML qualified name; LOCAL_PART equals
 * the local part of QNAME.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ContentLayoutConstants {
    public static final String CONTENTS = "contents";
    public static final String PADDING = "padding";
    public static final String ACTIONS = "actions";
    public final static String LOCAL_PART = "ContentLayout";
    public final static QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "ContentLayout");

    private ContentLayoutConstants() {}

}
