/*
 * Holds the TabButtonGroup type's qualified XML name and its ten field keys; all members are
 * static constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class TabButtonGroupConstants {
    public static final String LOCAL_PART = "TabButtonGroup";

    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String ACTIONS = "actions";

    /**
     * BORDER, HEIGHT and POSITION are only key names; this class does not type the values those
     * fields carry.
     */
    public static final String BORDER = "border";

    public static final String HEIGHT = "height";

    public static final String POSITION = "position";

    public static final String SAVE_INTO = "saveInto";

    public static final String SKIN_NAME = "skinName";

    public static final String STYLE = "style";

    public static final String TABS = "tabs";

    public static final String TAB_WIDTH = "tabWidth";

    public static final String VALUE = "value";

    private TabButtonGroupConstants() {}
}
