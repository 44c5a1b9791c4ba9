package com.torneno.type.cdt;

/**
 * A link with an HTTP method.
 */
public interface HasHttpMethods {
  String getHttpMethod();
}
