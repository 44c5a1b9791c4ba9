/*
 * Holds the XML qualified name of the HierarchicalGridCell type and its eleven property keys, each
 * the camel-case form of its constant name.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class HierarchicalGridCellConstants {

  private HierarchicalGridCellConstants() {
    // Prevents instantiation
  }


  public static final String LOCAL_PART = "HierarchicalGridCell";
  /**
   * Pairs the shared type namespace with LOCAL_PART.
   */
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
  public static final String LABEL = "label";
  public static final String LABEL_LINK = "labelLink";
  public static final String ICON = "icon";
  public static final String ICON_LINK = "iconLink";
  public static final String ICON_TOOLTIP = "iconTooltip";
  public static final String IMAGE = "image";
  public static final String LABEL_TOOLTIP = "labelTooltip";
  public static final String LABEL_STYLE = "labelStyle";
  /**
   * This is a separate flat key from labelTooltip above, not a sub-field of it.
   */
  public static final String LABEL_TOOLTIP_WIDTH = "labelTooltipWidth";
  public static final String INDENT = "indent";
  public static final String ACTIONS = "actions";

}
