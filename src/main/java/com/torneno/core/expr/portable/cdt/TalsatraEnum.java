package com.torneno.core.expr.portable.cdt;

/**
 * An enumeration bound to a data type; value() is the text written and read for each constant.
 */
public interface TalsatraEnum {
  String value();
}
