/*
 * Holds the element name, qualified name and the two property keys, contents and actions, of a
 * non-interactive layout.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class NonInteractiveLayoutConstants {

    public static final String LOCAL_PART = "NonInteractiveLayout";
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String CONTENTS = "contents";
    public static final String ACTIONS = "actions";

    /**
     * Private to block instantiation.
     */
    private NonInteractiveLayoutConstants() {
        super();
    }

}
