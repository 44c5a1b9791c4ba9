package com.talsatra.uri;

/**
 * The expression operators of RFC 6570: what an expansion starts with, what separates its values,
 * whether values are named and which characters they keep unencoded.
 */
enum UriOperator {
  EXPANDED('\0', "", ",", false, ""),
  RESERVED('+', "", ",", false, ""),
  FRAGMENT('#', "#", ",", false, ""),
  LABEL('.', ".", ".", false, ""),
  PATH('/', "/", "/", false, ""),
  PATH_PARAMETER(';', ";", ";", true, ""),
  QUERY('?', "?", "&", true, "="),
  QUERY_CONTINUATION('&', "&", "&", true, "="),
  /** Operators reserved for future use ("=", ",", "!", "@", "|"): the expression stays as written. */
  LITERAL('\0', "", ",", false, "");

  private static final String RESERVED_FOR_FUTURE = "=,!@|";

  private final char opCode;
  private final String prefix;
  private final String separator;
  private final boolean named;
  private final String ifEmpty;

  UriOperator(char opCode, String prefix, String separator, boolean named, String ifEmpty) {
    this.opCode = opCode;
    this.prefix = prefix;
    this.separator = separator;
    this.named = named;
    this.ifEmpty = ifEmpty;
  }

  static UriOperator fromOpCode(char c) {
    for (UriOperator op : values()) {
      if (op.opCode != '\0' && op.opCode == c) {
        return op;
      }
    }
    return RESERVED_FOR_FUTURE.indexOf(c) >= 0 ? LITERAL : EXPANDED;
  }

  UriComponent toComponent(String expression) {
    return new UriComponentVariable(this, expression);
  }

  char getOpCode() {
    return opCode;
  }

  String getPrefix() {
    return prefix;
  }

  String getSeparator() {
    return separator;
  }

  /** Separates the items of a list or map value that is not exploded. */
  String getListSeparator() {
    return ",";
  }

  boolean isNamed() {
    return named;
  }

  String getIfEmpty() {
    return ifEmpty;
  }

  String encode(String value) {
    switch (this) {
      case RESERVED:
        return UriUtils.encodeReserved(value);
      case FRAGMENT:
        return UriUtils.encodeFragment(value);
      default:
        return UriUtils.encode(value);
    }
  }
}
