package com.torneno.type.json;

/**
 * Reading a typed value from JSON failed; the message holds the JSON that was read.
 */
public class FromJsonException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  public FromJsonException(Exception cause, String json) {
    super("Could not read a typed value from JSON: " + json, cause);
  }
}
