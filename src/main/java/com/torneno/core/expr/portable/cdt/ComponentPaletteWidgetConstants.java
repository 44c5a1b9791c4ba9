/*
 * Names the four fields of the ComponentPaletteWidget XML type and gives its qualified name.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ComponentPaletteWidgetConstants {

    private ComponentPaletteWidgetConstants() { /*Constants Class*/ }

    public static final String ACTIONS = "actions";
    public static final String LOCAL_PART = "ComponentPaletteWidget";
    public static final String SEARCH_CATEGORY = "searchCategory";
    public static final String SECTIONS = "sections";

    /**
     * The local part equals LOCAL_PART, and the namespace is the one the other types here share.
     */
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "ComponentPaletteWidget");
}
