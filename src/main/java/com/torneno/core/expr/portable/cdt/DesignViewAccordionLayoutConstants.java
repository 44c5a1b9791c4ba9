/*
 * Holds the string keys of a design-view accordion layout, naming its local storage id, top and
 * bottom pane contents and actions, plus its XML qualified name.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignViewAccordionLayoutConstants {
    public static final String LOCAL_STORAGE_ID = "localStorageId";
    public static final String TOP_PANE_CONTENTS = "topPaneContents";
    public static final String BOTTOM_PANE_CONTENTS = "bottomPaneContents";
    public static final String ACTIONS = "actions";
    public final static String LOCAL_PART = "DesignViewAccordionLayout";
    public final static QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "DesignViewAccordionLayout");

    private DesignViewAccordionLayoutConstants() {}

}
