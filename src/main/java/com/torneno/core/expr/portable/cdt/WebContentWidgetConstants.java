/*
 * Names the WebContentWidget QName and eleven field keys: disabled, height, readOnly, required,
 * validations, altText, showBorder, saveInto, source, value and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class WebContentWidgetConstants {

    private WebContentWidgetConstants() {}

    public static final String LOCAL_PART = "WebContentWidget";
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String DISABLED = "disabled";
    /**
     * height is only a key string here and is not typed as the WebContentHeight enum, so nothing
     * in this class ties the two together.
     */
    public static final String HEIGHT = "height";
    public static final String READ_ONLY = "readOnly";
    public static final String REQUIRED = "required";
    public static final String VALIDATIONS = "validations";
    public static final String ALT_TEXT = "altText";
    public static final String SHOW_BORDER = "showBorder";
    public static final String SAVE_INTO = "saveInto";
    public static final String SOURCE = "source";
    public static final String VALUE = "value";
    public static final String ACTIONS = "actions";

}
