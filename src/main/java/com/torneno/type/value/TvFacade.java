/*
 * Walks and edits a TypedValue in place: each facade holds a type, a raw value and a link to its
 * parent, together with the property name, entry name or list index it was reached by. Records and
 * lists are held as Object[], dictionaries as Map from STRING TypedValue keys to TypedValues, and
 * a variant as a TypedValue that actualType and actualValue look through. Reads create nothing; a
 * write that creates or replaces a container calls storeInParent, which stores it in the parent
 * and keeps going up while parents must be created too.
 */
package com.torneno.type.value;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.NamedTypedValue;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.cdt.bridge.Bridge;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A Facade over a TypedValue. Children keep a link to their parent so a value created or
 * replaced in a child is stored in the parent.
 */
public final class TvFacade implements Facade<TypedValue> {

  private final ExtendedDataTypeProvider provider;
  private final Datatype type;
  private Object value;
  /**
   * parent is null for a root or empty facade; name is set for record properties and dictionary
   * entries, index (else -1) for list items.
   */
  private final TvFacade parent;
  private final String name;
  private final int index;

  private TvFacade(ExtendedDataTypeProvider provider, Datatype type, Object value, TvFacade parent, String name, int index) {
    this.provider = provider;
    this.type = type;
    this.value = value;
    this.parent = parent;
    this.name = name;
    this.index = index;
  }

  /**
   * A root has no parent, so a container it creates lives only in this facade; read the result
   * back through wrapped() or value().
   */
  public static Facade<TypedValue> create(TypedValue typedValue, ExtendedDataTypeProvider provider) {
    Datatype type = typedValue.getInstanceType() == null ? null : provider.getType(typedValue.getInstanceType());
    return new TvFacade(provider, type, typedValue.getValue(), null, null, -1);
  }

  @Override
  public Facade<TypedValue> valAt(String key) {
    Datatype actual = actualType();
    Object actualValue = actualValue();
    if (actual == null) {
      return empty();
    }
    if (isDictionary(actual)) {
      // Entries are looked up by a STRING-typed key and handed out as variants, since each stored
      // entry is a TypedValue carrying its own type.
      TypedValue entry = actualValue instanceof Map ? (TypedValue) ((Map<?, ?>) actualValue).get(key(key)) : null;
      return new TvFacade(provider, provider.getType(TalsatraTypeLong.VARIANT), entry, this, key, -1);
    }
    NamedTypedValue[] props = actual.getInstanceProperties();
    int i = NamedTypedValue.findNtvIndexByName(props, key);
    // An unknown property gives an empty facade with no parent, so writes through it are stored
    // nowhere.
    if (i < 0) {
      return empty();
    }
    // With no array, or one shorter than the property list, the missing slot reads as null.
    Object child = actualValue instanceof Object[] && i < ((Object[]) actualValue).length ? ((Object[]) actualValue)[i] : null;
    return new TvFacade(provider, provider.getType(props[i].getInstanceType()), child, this, key, -1);
  }

  @Override
  public Facade<TypedValue> nth(int i) {
    Datatype actual = actualType();
    Object actualValue = actualValue();
    if (actual == null || !actual.isListType()) {
      return empty();
    }
    Object child = actualValue instanceof Object[] && i < ((Object[]) actualValue).length ? ((Object[]) actualValue)[i] : null;
    // The child is typed as the list's element type; an index past the end still yields a child,
    // and setting it grows the list.
    return new TvFacade(provider, provider.getType(actual.getTypeof()), child, this, null, i);
  }

  @Override
  public int count() {
    Object actualValue = actualValue();
    if (actualValue instanceof Object[]) {
      return ((Object[]) actualValue).length;
    }
    return actualValue instanceof Map ? ((Map<?, ?>) actualValue).size() : 0;
  }

  @Override
  public Object value() {
    // For a variant this is the held TypedValue itself, not its inner value.
    return value;
  }

  @Override
  public TypedValue wrapped() {
    return new TypedValue(type == null ? TalsatraTypeLong.NULL : type.getId(), value);
  }

  @Override
  public Facade<TypedValue> set(Object newValue) {
    // Only a variant keeps a TypedValue as given; other types store its bare value, and no Bridge
    // conversion is applied here.
    value = newValue instanceof TypedValue && !isVariant(type) ? ((TypedValue) newValue).getValue() : newValue;
    storeInParent();
    return this;
  }

  @Override
  public Facade<TypedValue> set(String key, Object newValue) {
    Datatype actual = actualType();
    if (actual == null) {
      throw new IllegalStateException("Cannot set \"" + key + "\" on a value without type");
    }
    if (isDictionary(actual)) {
      // dictionary creates and stores an empty map when there is none; raw values are converted to
      // variants through Bridge.
      Map<TypedValue, TypedValue> map = dictionary();
      map.put(key(key), newValue instanceof TypedValue ? (TypedValue) newValue
          : (TypedValue) Bridge.toInternal(provider, provider.getType(TalsatraTypeLong.VARIANT), newValue));
      return this;
    }
    NamedTypedValue[] props = actual.getInstanceProperties();
    int i = NamedTypedValue.findNtvIndexByName(props, key);
    if (i < 0) {
      throw new IllegalArgumentException("\"" + key + "\" is not a property of " + actual.getQualifiedName());
    }
    Datatype propType = provider.getType(props[i].getInstanceType());
    Object converted = newValue instanceof TypedValue && !isVariant(propType) ? ((TypedValue) newValue).getValue()
        : Bridge.toInternal(provider, propType, newValue);
    // record creates an array as long as the property list when none exists, e.g. three properties
    // give Object[3] with the other slots null.
    record(props.length)[i] = converted;
    return this;
  }

  @Override
  public Facade<TypedValue> setAt(int i, Object newValue) {
    Object actualValue = actualValue();
    // Unlike nth(i).set, this neither creates nor grows the list; an index past the end throws
    // ArrayIndexOutOfBoundsException.
    if (!(actualValue instanceof Object[])) {
      throw new IllegalStateException("Not a list: " + actualValue);
    }
    Datatype elemType = provider.getType(actualType().getTypeof());
    Object converted = newValue instanceof TypedValue && !isVariant(elemType) ? ((TypedValue) newValue).getValue()
        : Bridge.toInternal(provider, elemType, newValue);
    ((Object[]) actualValue)[i] = converted;
    return this;
  }

  /**
   * No type and no parent: reads from it stay empty, set(name, ...) throws, and set(value) changes
   * only this facade.
   */
  private TvFacade empty() {
    return new TvFacade(provider, null, null, null, null, -1);
  }

  /** For a variant: the type of the held value; else this facade's type. */
  private Datatype actualType() {
    // A variant whose held TypedValue has no instance type falls back to the variant's own type.
    if (isVariant(type) && value instanceof TypedValue && ((TypedValue) value).getInstanceType() != null) {
      return provider.getType(((TypedValue) value).getInstanceType());
    }
    return type;
  }

  private Object actualValue() {
    return isVariant(type) && value instanceof TypedValue ? ((TypedValue) value).getValue() : value;
  }

  @SuppressWarnings("unchecked")
  private Map<TypedValue, TypedValue> dictionary() {
    Object actualValue = actualValue();
    if (actualValue instanceof Map) {
      return (Map<TypedValue, TypedValue>) actualValue;
    }
    Map<TypedValue, TypedValue> map = new LinkedHashMap<TypedValue, TypedValue>();
    // Inside a variant the new map is wrapped as a DICTIONARY TypedValue, so the variant still
    // holds a typed value.
    value = isVariant(type) ? new TypedValue(TalsatraTypeLong.DICTIONARY, map) : map;
    storeInParent();
    return map;
  }

  private Object[] record(int size) {
    Object actualValue = actualValue();
    if (actualValue instanceof Object[]) {
      return (Object[]) actualValue;
    }
    Object[] array = new Object[size];
    value = isVariant(type) ? new TypedValue(actualType().getId(), array) : array;
    storeInParent();
    return array;
  }

  /**
   * Needed only after this facade's value field is replaced; in-place edits to an existing array
   * or map need no call, since the parent already holds that object.
   */
  private void storeInParent() {
    if (parent == null) {
      return;
    }
    if (name != null) {
      Datatype parentType = parent.actualType();
      if (isDictionary(parentType)) {
        // A dictionary parent holds TypedValues, so a bare value is wrapped with this facade's
        // type id.
        parent.dictionary().put(key(name), value instanceof TypedValue ? (TypedValue) value : new TypedValue(type.getId(), value));
      } else {
        NamedTypedValue[] props = parentType.getInstanceProperties();
        // record creates the parent's array when it is missing, and that in turn stores the parent
        // in its own parent.
        parent.record(props.length)[NamedTypedValue.findNtvIndexByName(props, name)] = value;
      }
    } else if (index >= 0) {
      Object[] list = parent.actualValue() instanceof Object[] ? (Object[]) parent.actualValue() : new Object[0];
      // Growing replaces the parent's array, e.g. index 3 in a one-item list gives a four-slot
      // copy with slots 1 and 2 null, so the new array has to be stored upward.
      if (index >= list.length) {
        list = Arrays.copyOf(list, index + 1);
        parent.value = isVariant(parent.type) ? new TypedValue(parent.actualType().getId(), list) : list;
        parent.storeInParent();
      }
      list[index] = value;
    }
  }

  private static boolean isDictionary(Datatype type) {
    return type != null && (TalsatraTypeLong.DICTIONARY.equals(type.getId()) || TalsatraTypeLong.DICTIONARY.equals(type.getFoundation()));
  }

  private static boolean isVariant(Datatype type) {
    return type != null && (TalsatraTypeLong.VARIANT.equals(type.getId()) || TalsatraTypeLong.VARIANT.equals(type.getFoundation()));
  }

  private static TypedValue key(String name) {
    return new TypedValue(TalsatraTypeLong.STRING, name);
  }

  @Override
  public String toString() {
    return String.valueOf(wrapped());
  }
}
