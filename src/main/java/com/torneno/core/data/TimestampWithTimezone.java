package com.torneno.core.data;

/**
 * For conveniences this just wraps a double rather than a proper datetimetimezone.
 *
 * Either way, this is basically just a glorified double.
 *
 */
public final class TimestampWithTimezone {
  private final double ts;
  
  /**
   * Defaults to 0. getTimestamp and doubleValue return the same stored value.
   */
  public TimestampWithTimezone() {
    this.ts = 0;
  }
  
  public TimestampWithTimezone(double ts) {
    this.ts = ts;
  }
  
  public double getTimestamp() {
    return this.ts;
  }
  
  public double doubleValue() {
    return this.ts;
  }
}
