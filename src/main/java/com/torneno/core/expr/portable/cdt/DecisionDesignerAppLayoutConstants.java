/*
 * Holds the string keys of a decision designer app layout, naming its skin, header, test pane,
 * definition pane and actions, plus the XML qualified name of the type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DecisionDesignerAppLayoutConstants {
    public static final String SKIN_NAME = "skinName";
    public static final String HEADER_CONTENT = "headerContent";
    public static final String TEST_PANE_CONTENT = "testPaneContent";
    public static final String DEFINITION_PANE_CONTENT = "definitionPaneContent";
    public static final String ACTIONS = "actions";
    public final static String LOCAL_PART = "DecisionDesignerAppLayout";
    public final static QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "DecisionDesignerAppLayout");

    private DecisionDesignerAppLayoutConstants() {}

}
