/*
 * Holds the SplitPaneLayout type's qualified XML name and sixteen field keys. The keys are
 * compile-time constants inlined into callers, so callers must be rebuilt when a value changes;
 * QNAME is an object created when the class loads.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SplitPaneLayoutConstants {
    public static final String LOCAL_PART = "SplitPaneLayout";

    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String COLLAPSIBLE = "collapsible";

    public static final String FIRST_PANE_CONTENTS = "firstPaneContents";

    public static final String HAS_SUBTLE_SEPARATOR = "hasSubtleSeparator";

    public static final String IS_FIRST_PANE_TRANSPARENT = "isFirstPaneTransparent";

    public static final String IS_INITIALLY_COLLAPSED = "isInitiallyCollapsed";

    public static final String IS_SECOND_PANE_TRANSPARENT = "isSecondPaneTransparent";

    public static final String LOCAL_STORAGE_ID = "localStorageId";

    public static final String ORIENTATION = "orientation";

    /**
     * PRIMARY_PANE and the four PRIMARY_PANE_* sizing keys are separate strings, and each field is
     * addressed by its own constant.
     */
    public static final String PRIMARY_PANE = "primaryPane";

    public static final String PRIMARY_PANE_HAS_AUTO_SIZE = "primaryPaneHasAutoSize";

    public static final String PRIMARY_PANE_INITIAL_SIZE = "primaryPaneInitialSize";

    public static final String PRIMARY_PANE_MAX_SIZE = "primaryPaneMaxSize";

    public static final String PRIMARY_PANE_MIN_SIZE = "primaryPaneMinSize";

    public static final String RESIZABLE = "resizable";

    public static final String SECOND_PANE_CONTENTS = "secondPaneContents";

    /**
     * ACTIONS sits after the alphabetical keys and shares its text with ACTIONS in the other
     * constants classes here.
     */
    public static final String ACTIONS = "actions";

    private SplitPaneLayoutConstants() {}
}
