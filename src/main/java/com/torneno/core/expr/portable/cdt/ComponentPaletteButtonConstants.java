/*
 * Holds the field names of the ComponentPaletteButton XML type, plus its qualified name, so
 * callers can use constants instead of repeating literal strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ComponentPaletteButtonConstants {

    /**
     * The private constructor blocks instances, since only the static fields are meant for use.
     */
    private ComponentPaletteButtonConstants() { /*Constants Class*/ }

    public static final String ACTIONS = "actions";
    public static final String ALTERNATE_TEMPLATE_IDS = "alternateTemplateIds";
    public static final String CSE_RULE_DEFINITION = "cseRuleDefinition";
    public static final String ICON = "icon";
    public static final String LABEL = "label";
    public static final String LOCAL_PART = "ComponentPaletteButton";
    public static final String MODAL_LINK = "modalLink";
    public static final String TEMPLATE_ID = "templateId";
    public static final String URL = "url";

    /**
     * Uses the same namespace URI as ComponentAlign's XmlType, with the LOCAL_PART text as its
     * local part.
     */
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "ComponentPaletteButton");
}
