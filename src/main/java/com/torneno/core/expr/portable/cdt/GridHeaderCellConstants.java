/*
 * Holds the XML qualified name of the GridHeaderCell type and its eight property keys. Six of them
 * share their strings with GridFieldColumnConstants, and sortLabel and endIcon are added.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class GridHeaderCellConstants {

  private GridHeaderCellConstants() {
    // Prevents instantiation
  }


  public static final String LOCAL_PART = "GridHeaderCell";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
  public static final String LABEL = "label";
  public static final String START_ICON = "startIcon";
  public static final String SORT_LABEL = "sortLabel";
  public static final String ALIGN = "align";
  public static final String END_ICON = "endIcon";
  public static final String HELP_TOOLTIP = "helpTooltip";
  public static final String ACTIONS = "actions";
  public static final String CONTEXT_MENU = "contextMenu";

}
