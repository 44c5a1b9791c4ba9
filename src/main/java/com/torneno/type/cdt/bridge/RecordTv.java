/*
 * Presents one record array as a live String-to-Object map whose keys are the property names, in
 * property order. Each get converts the slot through Bridge.toJava at call time, and each put
 * converts through Bridge.toInternal and stores into the shared array. A static cache keyed by
 * datatype id maps property names to indexes and is shared by all instances;
 * clearPropertyIndexCache must run when types change, or stale indexes stay in use. The extra
 * getters hand out raw held values tagged with their types, for callers that need the held form.
 */
package com.torneno.type.cdt.bridge;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.NamedTypedValue;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A record value seen as a map from instance property name to the property's Java value. Reads
 * convert through Bridge.toJava, writes through Bridge.toInternal into the record's array.
 */
public class RecordTv extends AbstractMap<String, Object> implements IsTypedValue {

  /** Property name to index, per datatype id. Cleared when the types of a session change. */
  private static final Map<Long, Map<String, Integer>> PROPERTY_INDEXES = new ConcurrentHashMap<Long, Map<String, Integer>>();

  private final ExtendedDataTypeProvider provider;
  private final Datatype datatype;
  private final Object[] value;

  /**
   * The array is kept by reference, so changes through the map and through the array are seen by
   * both.
   */
  RecordTv(ExtendedDataTypeProvider provider, Datatype datatype, Object[] value) {
    this.provider = provider;
    this.datatype = datatype;
    this.value = value;
  }

  public static void clearPropertyIndexCache() {
    PROPERTY_INDEXES.clear();
  }

  @Override
  public Datatype datatype() {
    return datatype;
  }

  @Override
  public Object value() {
    return value;
  }

  @Override
  public Object get(Object key) {
    // An unknown name gives null, the same as a property holding null; containsKey tells the two
    // apart.
    int index = indexOf(key);
    return index < 0 ? null : Bridge.toJava(provider, propertyType(index), value[index]);
  }

  @Override
  public boolean containsKey(Object key) {
    return indexOf(key) >= 0;
  }

  @Override
  public Object put(String key, Object newValue) {
    int index = indexOf(key);
    if (index < 0) {
      // The key set is fixed by the type's properties, so an unknown name is rejected instead of
      // being added.
      throw new IllegalArgumentException("\"" + key + "\" is not a property of " + datatype.getQualifiedName());
    }
    // The previous value is returned in its converted Java form, read before the slot is
    // overwritten.
    Object old = get(key);
    value[index] = Bridge.toInternal(provider, propertyType(index), newValue);
    return old;
  }

  @Override
  public Set<Entry<String, Object>> entrySet() {
    return new AbstractSet<Entry<String, Object>>() {
      @Override
      public Iterator<Entry<String, Object>> iterator() {
        // The property array is read once per iterator, and each entry's value is converted when
        // next() is called.
        final NamedTypedValue[] props = properties();
        return new Iterator<Entry<String, Object>>() {
          private int i = 0;

          @Override
          public boolean hasNext() {
            return i < props.length;
          }

          @Override
          public Entry<String, Object> next() {
            String name = props[i++].getName();
            return new SimpleEntry<String, Object>(name, get(name));
          }
        };
      }

      @Override
      public int size() {
        return properties().length;
      }
    };
  }

  /** The property as a typed value of its declared type (or, for variants, of the held type). */
  public TypedValue getTypedValue(String name) {
    int index = indexOf(name);
    if (index < 0) {
      return null;
    }
    Object v = value[index];
    // A variant property that holds a typed value is returned as it is. Any other value is tagged
    // with the declared instance type without conversion, so a boolean property holding 1L gives a
    // typed value of the Boolean id wrapping 1L.
    if (v instanceof TypedValue && Bridge.isVariant(propertyType(index))) {
      return (TypedValue) v;
    }
    return new TypedValue(properties()[index].getInstanceType(), v);
  }

  /** The items of a list property as typed values of the element type; empty when null. */
  public List<TypedValue> getTypedValueList(String name) {
    int index = indexOf(name);
    // A null slot, or a slot holding anything other than an Object[], gives an empty list.
    if (index < 0 || !(value[index] instanceof Object[])) {
      return Collections.emptyList();
    }
    Long elementTypeId = propertyType(index).getTypeof();
    List<TypedValue> result = new ArrayList<TypedValue>();
    for (Object item : (Object[]) value[index]) {
      // Items that are already typed values keep their own type; all other items are tagged with
      // the list's element type id.
      result.add(item instanceof TypedValue ? (TypedValue) item : new TypedValue(elementTypeId, item));
    }
    return result;
  }

  /** Gives a record property that is null a new, empty record value. */
  public void vivifyField(String name) {
    int index = indexOf(name);
    // Only a null slot whose property type is a record is filled; existing values and other types
    // are left alone.
    if (index >= 0 && value[index] == null) {
      Datatype type = propertyType(index);
      if (type.isRecordType()) {
        value[index] = Bridge.newRecordValue(provider, type);
      }
    }
  }

  @Override
  public String toString() {
    return datatype.getQualifiedName() + Arrays.deepToString(value);
  }

  private NamedTypedValue[] properties() {
    NamedTypedValue[] props = datatype.getInstanceProperties();
    return props == null ? new NamedTypedValue[0] : props;
  }

  private Datatype propertyType(int index) {
    // The property's type is looked up on every call and is not cached.
    return provider.getType(properties()[index].getInstanceType());
  }

  private int indexOf(Object key) {
    Long id = datatype.getId();
    // Types without an id are not cached, so their index map is rebuilt on every lookup.
    Map<String, Integer> indexes = id == null ? null : PROPERTY_INDEXES.get(id);
    if (indexes == null) {
      indexes = new HashMap<String, Integer>();
      NamedTypedValue[] props = properties();
      for (int i = 0; i < props.length; i++) {
        // If two properties share a name, the later index wins.
        indexes.put(props[i].getName(), i);
      }
      if (id != null) {
        PROPERTY_INDEXES.put(id, indexes);
      }
    }
    Integer index = indexes.get(key);
    // An index past the end of the array counts as missing: with properties a, b and c over a
    // two-slot array, "c" gives -1.
    return index == null || index >= value.length ? -1 : index;
  }
}
