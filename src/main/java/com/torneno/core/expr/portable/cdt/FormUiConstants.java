/*
 * Names the FormUi type and its five keys as static string constants, with a qualified XML name
 * built from LOCAL_PART. FORM_TYPE is key text only and does not refer to the FormType enum.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class FormUiConstants {

  public static final String LOCAL_PART = "FormUi";

  private FormUiConstants() {
  }

  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String EMPTY = "empty";
  public static final String FORM_TYPE = "formType";
  public static final String MOBILE_ENABLED = "mobileEnabled";
  public static final String TASK_ID = "taskId";
  public static final String TITLE = "title";
}
