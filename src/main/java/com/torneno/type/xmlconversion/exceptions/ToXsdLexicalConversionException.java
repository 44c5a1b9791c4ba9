/*
 * Unchecked exception for an object that cannot be written in XSD lexical form; getMessage and
 * toString report a built message holding the value, not the cause's message.
 */
package com.torneno.type.xmlconversion.exceptions;

public class ToXsdLexicalConversionException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  private String _message;
  public ToXsdLexicalConversionException(Object javaValue, Throwable cause) {
    super(cause);
    _message = "Cannot convert object value to the XSD lexical representation. Object value: " + javaValue;
  }

  public String getMessage() {
    return _message;
  }

  public String toString() {
    return getClass().getName() + ": " + getMessage();
  }

}
