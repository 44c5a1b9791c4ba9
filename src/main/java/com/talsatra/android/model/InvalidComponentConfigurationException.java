package com.talsatra.android.model;

/**
 * The server sent an interface whose components are arranged in a way the app cannot render.
 */
public class InvalidComponentConfigurationException extends RuntimeException {
  public InvalidComponentConfigurationException(String message, Throwable cause) {
    super(message, cause);
  }
}
