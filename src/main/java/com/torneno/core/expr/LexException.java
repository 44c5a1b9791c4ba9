/*
 * Unchecked exception that carries only a message and no cause.
 */
package com.torneno.core.expr;

public class LexException extends RuntimeException {
  public LexException(String msg) {
    super(msg);
  }
}
