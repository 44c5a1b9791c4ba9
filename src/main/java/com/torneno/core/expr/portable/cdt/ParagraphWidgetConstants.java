/*
 * Holds the element name, qualified name and twelve property keys of a paragraph widget. These are
 * exactly the paragraph field keys minus label, instructions, helpTooltip, accessibilityText and
 * labelPosition.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ParagraphWidgetConstants {

    public static final String LOCAL_PART = "ParagraphWidget";
    /**
     * Uses the same namespace as the other holders, so only LOCAL_PART distinguishes this QName.
     */
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String VALUE = "value";
    public static final String HEIGHT = "height";
    public static final String REQUIRED = "required";
    public static final String READ_ONLY = "readOnly";
    public static final String DISABLED = "disabled";
    public static final String SAVE_INTO = "saveInto";
    public static final String PLACEHOLDER = "placeholder";
    public static final String ACTIONS = "actions";
    public static final String VALIDATIONS = "validations";
    public static final String REFRESH_AFTER = "refreshAfter";
    public static final String WIDTH = "width";
    public static final String LINKIFY = "linkify";

    /**
     * Private, so the class is never instantiated.
     */
    private ParagraphWidgetConstants() {
        super();
    }

}
