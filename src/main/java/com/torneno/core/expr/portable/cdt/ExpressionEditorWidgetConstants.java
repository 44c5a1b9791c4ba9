package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

/**
 * Field-name keys for ExpressionEditorWidget. The strings, not the Java names, identify fields, so
 * each value must equal the type's field name exactly.
 */
public final class ExpressionEditorWidgetConstants {

  public static final String LOCAL_PART = "ExpressionEditorWidget";

  /**
   * This class holds only constants, and the private constructor prevents instances.
   */
  private ExpressionEditorWidgetConstants() {
  }

  /**
   * QName equality compares both the namespace URI and the local part, so both must match the
   * type's declaration.
   */
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String ACTIONS = "actions";

  /**
   * Whether auto-formatting is disabled.
   */
  public static final String DISABLE_FORMATTING = "disableFormatting";

  /**
   * Whether a toolbar is shown with the editor.
   */
  public static final String ENABLE_TOOLBAR = "enableToolbar";

  /**
   * The height of the editor, see {@link ExpressionEditorHeight}.
   */
  public static final String HEIGHT = "height";

  /**
   * Whether pressing Tab indents the line.
   */
  public static final String INDENT_ON_TAB = "indentOnTab";

  /**
   * Text shown over the editor when it is empty.
   */
  public static final String PLACEHOLDER = "placeholder";

  /**
   * Whether all editing is disabled.
   */
  public static final String READ_ONLY = "readOnly";

  public static final String REFRESH_AFTER = "refreshAfter";

  /**
   * Whether a blank expression is disallowed.
   */
  public static final String REQUIRED = "required";

  /**
   * A variable to store the expression being edited.
   */
  public static final String SAVE_INTO = "saveInto";

  /**
   * URI for the expression editor shortcuts doc.
   */
  public static final String SHORTCUTS_DOC_URI = "shortcutsDocUri";

  /**
   * Size of the editor.
   */
  public static final String SIZE = "size";

  /**
   * A message instructing the user as to the use of the editor.
   */
  public static final String TOOLTIP = "tooltip";

  /**
   * Validation rules for this widget.
   */
  public static final String VALIDATIONS = "validations";

  /**
   * The value of the editor.
   */
  public static final String VALUE = "value";

  /**
   * A CDT over variable names to values of any type.
   */
  public static final String VARIABLE_BINDINGS = "variableBindings";
}
