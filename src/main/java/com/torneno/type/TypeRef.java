/*
 * Wraps a single data type id; equality and hash follow that id alone, and two null ids count as
 * equal.
 */
package com.torneno.type;

import java.io.Serializable;

/**
 * A reference to a data type by id.
 */
public class TypeRef implements Serializable {
  private static final long serialVersionUID = 1L;

  private Long id;

  public TypeRef() {
  }

  public TypeRef(TypeRef other) {
    // Copying from a null reference gives a TypeRef with a null id instead of throwing.
    this.id = other == null ? null : other.id;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  @Override
  public int hashCode() {
    return id == null ? 0 : id.hashCode();
  }

  @Override
  public boolean equals(Object o) {
    // Delegates to the TypeRef overload, which callers whose argument has static type TypeRef
    // reach directly without the instanceof check.
    return o instanceof TypeRef && equals((TypeRef) o);
  }

  public boolean equals(TypeRef other) {
    return other != null && (id == null ? other.id == null : id.equals(other.id));
  }

  @Override
  public String toString() {
    return "TypeRef[" + id + "]";
  }
}
