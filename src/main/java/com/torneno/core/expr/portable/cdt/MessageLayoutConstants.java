/*
 * Supplies the QName of the MessageLayout type and String constants for its four field names:
 * actions, contents, layout and style.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class MessageLayoutConstants {

    public static final String LOCAL_PART = "MessageLayout";

    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String ACTIONS = "actions";
    public static final String CONTENTS = "contents";
    public static final String LAYOUT = "layout";
    public static final String STYLE = "style";

    private MessageLayoutConstants() {}
}
