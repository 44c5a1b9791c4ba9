/*
 * Holds the XML qualified name of the GridField type and the string keys for its properties, each
 * key being the camel-case form of its constant name.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class GridFieldConstants {

  private GridFieldConstants() {
    // Prevents instantiation
  }


  public static final String LOCAL_PART = "GridField";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
  /**
   * Several keys here, such as label, actions and helpTooltip, use the same strings as other grid
   * constants classes, so a key alone does not say which type it belongs to; pair it with QNAME.
   */
  public static final String COLUMNS = "columns";
  public static final String LABEL = "label";
  public static final String LABEL_POSITION = "labelPosition";
  public static final String INSTRUCTIONS = "instructions";
  public static final String INSTRUCTIONS_POSITION = "instructionsPosition";
  public static final String PAGING_TEXT = "pagingText";
  public static final String VALIDATIONS = "validations";
  public static final String READ_ONLY = "readOnly";
  public static final String ADD_ROW_LINK = "addRowLink";
  public static final String SAVE_INTO = "saveInto";
  public static final String BORDER_STYLE = "borderStyle";
  public static final String ROW_STYLE = "rowStyle";
  public static final String SPACING = "spacing";
  public static final String REQUIRED = "required";
  /**
   * Where this type has disabledIdentifiers, GridWidgetConstants has disabledRowIndices.
   */
  public static final String IDENTIFIERS = "identifiers";
  public static final String DISABLED_IDENTIFIERS = "disabledIdentifiers";
  public static final String ROW_HEADER = "rowHeader";
  public static final String EMPTY_GRID_MESSAGE = "emptyGridMessage";
  /**
   * The four paging-label keys, prevPageLabel through nextPageLabel, appear with the same strings
   * in GridWidgetConstants.
   */
  public static final String PREV_PAGE_LABEL = "prevPageLabel";
  public static final String FIRST_PAGE_LABEL = "firstPageLabel";
  public static final String LAST_PAGE_LABEL = "lastPageLabel";
  public static final String NEXT_PAGE_LABEL = "nextPageLabel";
  public static final String SHOW_JUMP_CONTROLS = "showJumpControls";
  public static final String VALUE = "value";
  public static final String DISABLED = "disabled";
  public static final String HEIGHT = "height";
  public static final String ACCESSIBILITY_TEXT = "accessibilityText";
  public static final String ACTIONS = "actions";
  /**
   * Unlike GridWidgetConstants and GridLayoutConstants, this type has totalCount but no startIndex
   * or endIndex key.
   */
  public static final String TOTAL_COUNT = "totalCount";
  public static final String NUM_ROWS_TO_DISPLAY = "numRowsToDisplay";
  public static final String HIDE_LAST_LINK = "hideLastLink";
  public static final String SELECTION_STYLE = "selectionStyle";
  public static final String HELP_TOOLTIP = "helpTooltip";

}
