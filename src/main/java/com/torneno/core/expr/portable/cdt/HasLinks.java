package com.torneno.core.expr.portable.cdt;

import java.util.List;

/**
 * A component that holds a list of links.
 */
public interface HasLinks {
  List<Object> getLinks();
  void setLinks(List<Object> links);
}
