/*
 * Holds the XML qualified name of the GridLayout type and its property keys, each the camel-case
 * form of its constant name.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class GridLayoutConstants {

  private GridLayoutConstants() {
    // Prevents instantiation
  }


  public static final String LOCAL_PART = "GridLayout";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
  public static final String LABEL = "label";
  public static final String LABEL_POSITION = "labelPosition";
  public static final String INSTRUCTIONS = "instructions";
  public static final String VALIDATIONS = "validations";
  public static final String ADD_ROW_LINK = "addRowLink";
  /**
   * ROW_HEADER and ROW_HEADERS are distinct keys that differ by one letter, and choosing the wrong
   * one names a different property.
   */
  public static final String ROW_HEADER = "rowHeader";
  public static final String ROW_HEADERS = "rowHeaders";
  public static final String COLUMN_CONFIGS = "columnConfigs";
  public static final String COLUMN_HEADERS = "columnHeaders";
  public static final String CONTENTS = "contents";
  /**
   * startIndex, endIndex and totalCount use the same strings as in GridWidgetConstants.
   */
  public static final String START_INDEX = "startIndex";
  public static final String END_INDEX = "endIndex";
  public static final String TOTAL_COUNT = "totalCount";
  public static final String ACTIONS = "actions";
  public static final String FOOTERS = "footers";
  public static final String ROW_CONFIGS = "rowConfigs";
  /**
   * emptyGridMessage and helpTooltip match the key strings in GridFieldConstants.
   */
  public static final String EMPTY_GRID_MESSAGE = "emptyGridMessage";
  public static final String HELP_TOOLTIP = "helpTooltip";

}
