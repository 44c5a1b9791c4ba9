/*
 * Provides the element name, qualified name and the label, actions and tooltip keys of an omnibox
 * link as shared constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class OmniboxLinkConstants {

    public static final String LOCAL_PART = "OmniboxLink";
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String ACTIONS = "actions";
    public static final String TOOLTIP = "tooltip";

    /**
     * Private, so the class cannot be instantiated.
     */
    private OmniboxLinkConstants() {
        super();
    }

}
