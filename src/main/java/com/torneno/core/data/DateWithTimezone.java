/*
 * Declares a final class with a no-argument constructor and getDate.
 */
package com.torneno.core.data;

public final class DateWithTimezone {
  static final long serialVersionUID = 1L;

  public DateWithTimezone() {
    super();
  }

  public int getDate() {
    return 0;
  }
}
