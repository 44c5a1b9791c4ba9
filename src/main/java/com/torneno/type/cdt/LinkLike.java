package com.torneno.type.cdt;

/**
 * A web link.
 */
public interface LinkLike {
  String getHref();
  String getRel();
  String getTitle();
}
