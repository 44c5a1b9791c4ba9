/*
 * Wraps a TypedValue so it can be used where an IsTypedValue is expected, resolving its datatype
 * through the provider on demand.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

/**
 * Presents a TypedValue as an IsTypedValue, resolving its datatype through the provider.
 */
public class IsTypedValueAdapter implements IsTypedValue {
  private final TypedValue typedValue;
  private final ExtendedDataTypeProvider datatypeProvider;

  public IsTypedValueAdapter(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
    this.typedValue = typedValue;
    this.datatypeProvider = datatypeProvider;
  }

  @Override
  public Object value() {
    return typedValue.getValue();
  }

  @Override
  public Datatype datatype() {
    // Not cached, so every call asks the provider to resolve the instance type again.
    return datatypeProvider.getType(typedValue.getInstanceType());
  }

  @Override
  public String toString() {
    return String.valueOf(typedValue);
  }
}
