/*
 * Collects the qualified XML type name of the picker widget and the string key of each of its
 * fields, so code that builds or reads picker values by field name uses one shared spelling per
 * key. Nothing here holds state: every member is a fixed string or a fixed QName, and the private
 * constructor keeps the class from being instantiated.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class PickerWidgetConstants {
  public static final String LOCAL_PART = "PickerWidget";
  /**
   * The local part is repeated as a literal instead of reusing LOCAL_PART, so a rename must change
   * both strings to keep QNAME and LOCAL_PART equal.
   */
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "PickerWidget");

  public static final String ACCESSIBILITY_TEXT = "accessibilityText";
  public static final String ACTIONS = "actions";
  public static final String DISABLED = "disabled";
  public static final String IMAGE_SIZE = "imageSize";
  public static final String IMAGE_STYLE = "imageStyle";
  public static final String INLINE_CHOICES = "inlineChoices";
  public static final String MAX_SELECTIONS = "maxSelections";
  public static final String NO_RESULTS_LABEL = "noResultsLabel";
  public static final String NUM_SUGGESTIONS_HINT = "numSuggestionsHint";
  public static final String PLACEHOLDER = "placeholder";
  public static final String READ_ONLY = "readOnly";
  public static final String REQUIRED = "required";
  public static final String SAVE_INTO = "saveInto";
  public static final String SEARCHING_LABEL = "searchingLabel";
  public static final String SELECTED_TOKENS_HINT = "selectedTokensHint";
  public static final String SUGGESTIONS = "suggestions";
  public static final String VALIDATIONS = "validations";
  public static final String VALUE = "value";
  public static final String WIDTH = "width";
  private PickerWidgetConstants() {
  }
}
