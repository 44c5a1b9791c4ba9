/*
 * Unchecked exception for XSD lexical text that cannot be converted to a Java object; getMessage
 * and toString report a built message naming the target type and the text, not the cause's
 * message.
 */
package com.torneno.type.xmlconversion.exceptions;

public class FromXsdLexicalConversionException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  private String _message;
  public FromXsdLexicalConversionException(String xsdLexicalValue, Class javaType, Throwable cause) {
    super(cause);
    // A null type prints as null rather than throwing on getName.
    _message = "Cannot convert text value from the XSD lexical representation to an object value of type "
        + (javaType == null ? null : javaType.getName()) + ". Text value: " + xsdLexicalValue;
  }

  public String getMessage() {
    return _message;
  }

  public String toString() {
    return getClass().getName() + ": " + getMessage();
  }

}
