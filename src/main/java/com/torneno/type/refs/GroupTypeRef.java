package com.torneno.type.refs;

/**
 * A reference to a group type.
 */
public interface GroupTypeRef {
  Long getId();
}
