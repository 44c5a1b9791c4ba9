package com.torneno.core.type;

/**
 * Ids of the core types that TalsatraTypeLong does not list.
 */
public final class CoreTypeLong {
  public static final Long DATE_WITH_TZ = 206L;
  public static final Long LIST_OF_DATE_WITH_TZ = 207L;
  public static final Long TIMESTAMP_WITH_TZ = 210L;
  public static final Long LIST_OF_TIMESTAMP_WITH_TZ = 211L;

  private CoreTypeLong() {
  }
}
