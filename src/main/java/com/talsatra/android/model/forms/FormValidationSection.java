package com.talsatra.android.model.forms;

/**
 * Section shown after the body of a form to list the form's own validation messages.
 */
public class FormValidationSection extends ComponentSection {
  public FormValidationSection(String id, String label, boolean multiColumn, String[] validations) {
    super(id, label, multiColumn, false, false, validations);
  }
}
