package com.torneno.type;

/**
 * A value that refers to its data type through a TypeRef.
 */
public interface HasTypeRef {
  TypeRef getTypeRef();

  void setTypeRef(TypeRef typeRef);
}
