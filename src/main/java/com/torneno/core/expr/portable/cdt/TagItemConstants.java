/*
 * Holds the TagItem QName in the shared types namespace and six field-key strings, from actions to
 * tooltip; the string keys are compile-time constants, so other classes inline them when compiled.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class TagItemConstants {

    private TagItemConstants() {}

    public static final String LOCAL_PART = "TagItem";
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String ACTIONS = "actions";
    public static final String BACKGROUND_COLOR = "backgroundColor";
    public static final String LINK = "link";
    public static final String TEXT = "text";
    public static final String TEXT_COLOR = "textColor";
    public static final String TOOLTIP = "tooltip";

}
