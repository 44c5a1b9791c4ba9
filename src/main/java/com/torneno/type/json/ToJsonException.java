package com.torneno.type.json;

import com.torneno.suiteapi.type.TypedValue;

/**
 * Writing a typed value as JSON failed.
 */
public class ToJsonException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  public ToJsonException(Exception cause, TypedValue value) {
    super("Could not write a typed value as JSON: " + value, cause);
  }
}
