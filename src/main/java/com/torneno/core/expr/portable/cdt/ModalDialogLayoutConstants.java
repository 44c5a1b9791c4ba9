/*
 * Supplies the QName of the ModalDialogLayout type and String constants for its five field names:
 * contents, actions, height, width and the disableGlobalEvents flag.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ModalDialogLayoutConstants {

    public static final String LOCAL_PART = "ModalDialogLayout";

    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String ACTIONS = "actions";
    public static final String CONTENTS = "contents";
    public static final String DISABLE_GLOBAL_EVENTS = "disableGlobalEvents";
    public static final String HEIGHT = "height";
    public static final String WIDTH = "width";

    private ModalDialogLayoutConstants() {}
}
