/*
 * Fixed-size list view of a CDT list property. The constructor picks a backing array or list from
 * the raw value, get converts each element to a Java value on read, and set converts values back
 * when the element type is known.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.type.IsTypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.cdt.bridge.Bridge;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * A fixed-size java.util.List view of a list property of a CDT. Elements are read as Java values:
 * records become CDTs (through the owner's create), booleans Boolean, references ref objects.
 * set writes through to the CDT's value.
 */
final class ListJava<T> extends AbstractList<T> implements RandomAccess {
  private final AbstractCdt owner;
  private final Datatype elementType;
  private final Object[] array;
  private final List<Object> list;

  @SuppressWarnings("unchecked")
  ListJava(AbstractCdt owner, Object value) {
    this.owner = owner;
    // Typed path: the element type comes from the list datatype's typeof, and a value that is not
    // an Object[] gives an empty array, so size is 0.
    if (value instanceof IsTypedValue) {
      IsTypedValue tv = (IsTypedValue) value;
      Long typeof = tv.datatype().getTypeof();
      this.elementType = typeof == null ? null : owner.getDatatypeProvider().getType(typeof);
      Object v = tv.value();
      this.array = v instanceof Object[] ? (Object[]) v : new Object[0];
      this.list = null;
    } else {
      this.elementType = null;
      this.array = value instanceof Object[] ? (Object[]) value : null;
      // Untyped path: a List is used directly, and any other single value, null included, is
      // wrapped as a one-element singleton list, on which set throws
      // UnsupportedOperationException.
      this.list = array == null ? (value instanceof List ? (List<Object>) value : Collections.singletonList(value)) : null;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get(int index) {
    Object element = array != null ? array[index] : list.get(index);
    if (elementType != null) {
      element = Bridge.toJava(owner.getDatatypeProvider(), elementType, element);
    }
    // CDTs that are already built pass through unchanged; other typed values are wrapped as nested
    // views when they are lists, or built into models through the owner when they are records.
    if (element instanceof IsTypedValue && !(element instanceof AbstractCdt)) {
      IsTypedValue tv = (IsTypedValue) element;
      Long foundation = tv.datatype().getFoundation();
      if (TalsatraTypeLong.LIST.equals(foundation)) {
        element = new ListJava<Object>(owner, tv);
      } else if (TalsatraTypeLong.RECORD.equals(foundation)) {
        element = owner.create(tv);
      }
    }
    return (T) element;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T set(int index, T element) {
    // The old value is read through get, so the returned element is already converted.
    T old = get(index);
    if (array != null) {
      array[index] = elementType == null ? element : Bridge.toInternal(owner.getDatatypeProvider(), elementType, element);
    } else {
      list.set(index, element);
    }
    return old;
  }

  @Override
  public int size() {
    return array != null ? array.length : list.size();
  }
}
