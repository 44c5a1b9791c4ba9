/*
 * Holds the XML qualified name of the SideBySideGroup type and one string key per field, so code
 * can name these fields without repeating literals; nothing runs beyond building QNAME.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SideBySideGroupConstants {
    public static final String LOCAL_PART = "SideBySideGroup";

    /**
     * Combines the namespace URI used throughout these constants classes with LOCAL_PART, so
     * editing LOCAL_PART also changes this QName.
     */
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String ALIGN_VERTICAL = "alignVertical";

    public static final String DISABLED = "disabled";

    public static final String HELP_TOOLTIP = "helpTooltip";

    public static final String INSTRUCTIONS = "instructions";

    public static final String ITEMS = "items";

    public static final String LABEL = "label";

    public static final String LABEL_POSITION = "labelPosition";

    public static final String READ_ONLY = "readOnly";

    public static final String REQUIRED = "required";

    public static final String SPACING = "spacing";

    public static final String STACK_WIDTH = "stackWidth";

    public static final String VALIDATIONS = "validations";

    public static final String ACTIONS = "actions";

    private SideBySideGroupConstants() {}
}
