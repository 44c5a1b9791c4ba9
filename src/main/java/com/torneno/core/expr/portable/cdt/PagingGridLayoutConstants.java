/*
 * Gathers the element name, qualified name and twenty-seven property keys of a paging grid layout.
 * The keys cover row identifiers and columns, paging text and navigation labels, value and saving,
 * validation, disabling and styling.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class PagingGridLayoutConstants {

    public static final String LOCAL_PART = "PagingGridLayout";
    /**
     * Created once at class load from the types namespace and LOCAL_PART.
     */
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String IDENTIFIERS = "identifiers";
    public static final String COLUMNS = "columns";
    public static final String ROW_HEADER = "rowHeader";
    public static final String TOTAL_COUNT = "totalCount";
    public static final String READ_ONLY = "readOnly";
    public static final String PAGING_TEXT = "pagingText";
    public static final String ROW_STYLE = "rowStyle";
    public static final String SELECTION_STYLE = "selectionStyle";
    public static final String EMPTY_GRID_MESSAGE = "emptyGridMessage";
    public static final String HEIGHT = "height";
    public static final String HIDE_LAST_LINK = "hideLastLink";
    public static final String SHOW_JUMP_CONTROLS = "showJumpControls";
    /**
     * The four navigation label keys sit together in first, previous, next, last order.
     */
    public static final String FIRST_PAGE_LABEL = "firstPageLabel";
    public static final String PREV_PAGE_LABEL = "prevPageLabel";
    public static final String NEXT_PAGE_LABEL = "nextPageLabel";
    public static final String LAST_PAGE_LABEL = "lastPageLabel";
    /**
     * A compile-time constant that callers inline, so editing the string means recompiling them.
     */
    public static final String NUM_ROWS_TO_DISPLAY = "numRowsToDisplay";
    public static final String VALUE = "value";
    public static final String SAVE_INTO = "saveInto";
    public static final String REQUIRED = "required";
    public static final String VALIDATIONS = "validations";
    public static final String ADD_ROW_LINK = "addRowLink";
    public static final String DISABLED = "disabled";
    /**
     * A separate key from disabled above; the two names are distinct and not aliases.
     */
    public static final String DISABLED_IDENTIFIERS = "disabledIdentifiers";
    public static final String BORDER_STYLE = "borderStyle";
    public static final String SPACING = "spacing";
    public static final String ACTIONS = "actions";

    /**
     * Private, so only the static members are usable.
     */
    private PagingGridLayoutConstants() {
        super();
    }

}
