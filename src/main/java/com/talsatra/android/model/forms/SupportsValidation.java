package com.talsatra.android.model.forms;

public interface SupportsValidation {
  /**
   * Validates the current value and records the result on the field.
   *
   * @param validateRequired whether empty required values fail (set when the form is submitted)
   * @return whether the value is valid
   */
  boolean validate(boolean validateRequired);

  void updateValidationIndicatorAndMessage();
}
