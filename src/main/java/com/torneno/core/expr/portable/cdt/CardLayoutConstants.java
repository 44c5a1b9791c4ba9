/*
 * Holds the CardLayout struct's qualified XML name and the keys of its thirteen fields, each a
 * camelCase string matching its constant name. The keys are compile-time literals inlined into the
 * classes that read them, so a renamed value reaches those callers only after they are recompiled.
 * QNAME is created once when the class loads.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

/**
 * Defines the constants associated with the struct named {@code CardLayout}.
 */
public final class CardLayoutConstants {

  public static final String LOCAL_PART = "CardLayout";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  private CardLayoutConstants() {
  }


  public static final String ACCESSIBILITY_TEXT = "accessibilityText";
  public static final String ACTIONS = "actions";
  public static final String BROWSER_TOOLTIP = "browserTooltip";
  public static final String CONTENTS = "contents";
  public static final String DISABLED = "disabled";
  public static final String HEIGHT = "height";
  public static final String LINK = "link";
  public static final String MARGIN_BELOW = "marginBelow";
  public static final String SHOW_AS_SELECTED = "showAsSelected";
  public static final String SHOW_BORDER = "showBorder";
  public static final String STYLE = "style";
  public static final String TOOLTIP = "tooltip";
  public static final String WIDTH = "width";

}
