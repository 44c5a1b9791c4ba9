/*
 * Collects the string names for RichTextEditorWidget: a qualified XML name built from LOCAL_PART
 * and fourteen camelCase property keys, kept in a class whose private constructor prevents
 * instances.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RichTextEditorWidgetConstants {

  private RichTextEditorWidgetConstants() {}

  public static final String LOCAL_PART = "RichTextEditorWidget";
  
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
  
  /**
   * Each value is the constant's name rewritten in camelCase, for example ICON_FRIENDLY_NAMES
   * becomes iconFriendlyNames; every key here follows that pattern.
   */
  public static final String ACTIONS = "actions";
  public static final String ALIGN = "align";
  public static final String DISABLED = "disabled";
  public static final String HEIGHT = "height";
  public static final String ICON_FRIENDLY_NAMES = "iconFriendlyNames";
  public static final String ICON_IDS = "iconIds";
  public static final String MAX_LENGTH = "maxLength";
  public static final String PLACEHOLDER = "placeholder";
  public static final String REFRESH_AFTER = "refreshAfter";
  public static final String REQUIRED = "required";
  public static final String SAVE_INTO = "saveInto";
  public static final String SKIN_NAME = "skinName";
  public static final String VALIDATIONS = "validations";
  public static final String VALUE = "value";
}
