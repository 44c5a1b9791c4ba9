package com.torneno.type.json.net;

import java.util.List;

/**
 * The headers of a request or response, whatever HTTP library holds them.
 */
public interface HttpHeadersWrapper {
  /** The first value of the header, or null. */
  String getHeaderValue(String name);

  /** All values of the header; empty when there is none. */
  List<String> getHeaderValues(String name);

  boolean containsHeader(String name);

  /** Replaces all values of the header. */
  void setHeader(String name, String value);

  /** Adds a value to the header. */
  void addHeader(String name, String value);
}
