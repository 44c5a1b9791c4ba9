/*
 * Supplies the element name, qualified name and six property keys of a nested choice as shared
 * constants rather than repeated literals.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class NestedChoiceConstants {

    public static final String LOCAL_PART = "NestedChoice";
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ID = "id";
    public static final String LABEL = "label";
    public static final String TYPE_ID = "typeId";
    public static final String NESTED_CHOICES = "nestedChoices";
    public static final String SELECTION_LABEL = "selectionLabel";
    public static final String SELECTABLE = "selectable";

    /**
     * Private, so only the static members are usable and no instance can be created.
     */
    private NestedChoiceConstants() {
        super();
    }

}
