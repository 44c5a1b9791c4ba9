package com.talsatra.android.model;

/**
 * The form exists but cannot be shown on a mobile device.
 */
public class FormNotMobileException extends RuntimeException {
  public FormNotMobileException(String message) {
    super(message);
  }
}
