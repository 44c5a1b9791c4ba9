package com.torneno.suiteapi.type.exceptions;

/**
 * Exception thrown when a type cannot be found.
 */
public class InvalidTypeException extends RuntimeException {
  /**
   * Unchecked, so callers need not catch it even where a throws clause names it.
   */
  public InvalidTypeException() {}

  public InvalidTypeException(String message) {
    super(message);
  }

  public InvalidTypeException(Throwable cause) {
    super(cause);
  }

  public InvalidTypeException(String message, Throwable cause) {
    super(message, cause);
  }
}
