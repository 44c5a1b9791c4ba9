/*
 * Lists the panel style choices, converted to and from text by their constant names.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ExpressionInfoPanelStyle", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum ExpressionInfoPanelStyle implements TalsatraEnum {

  NORMAL, EXPD_DESIGN_VIEW, EXPRESSION_RULE_DESIGN_VIEW, DIALOG, COMPONENT
  ;

  @Override
  public String value() {
    // Returns the exact constant name, so DIALOG gives "DIALOG". Renaming a constant therefore
    // changes its text form.
    return name();
  }

  public static ExpressionInfoPanelStyle fromValue(String v) {
    return valueOf(v);
  }
}
