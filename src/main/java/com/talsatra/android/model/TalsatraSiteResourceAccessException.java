package com.talsatra.android.model;

/**
 * The account's site cannot be reached or the user may not use it.
 */
public class TalsatraSiteResourceAccessException extends RuntimeException {
  public TalsatraSiteResourceAccessException(String message) {
    super(message);
  }
}
