/*
 * Gathers the string names for RelatedActionLink: a private constructor stops instantiation, QNAME
 * joins LOCAL_PART with the namespace the enums here use, and six constants hold camelCase
 * property keys.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RelatedActionLinkConstants {

  private RelatedActionLinkConstants() {}

  public static final String LOCAL_PART = "RelatedActionLink";
  
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
  
  public static final String ACTIONS = "actions";
  public static final String DESCRIPTION = "description";
  public static final String LABEL = "label";
  public static final String ON_SUBMIT_SAVE_INTO = "onSubmitSaveInto";
  public static final String SHOW_FORM_IN = "showFormIn";
  public static final String SOURCE = "source";
}
