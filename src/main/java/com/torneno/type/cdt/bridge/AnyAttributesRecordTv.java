/*
 * Adapts a dictionary of TypedValue keys and values into a Map from attribute QName to String
 * text. Keys are stored as String typed values holding QName.toString() and parsed back with
 * QName.valueOf, so {urn:x}a round-trips to the same QName. Puts and iterator removals, and thus
 * AbstractMap's remove and clear, write through to the wrapped dictionary.
 */
package com.torneno.type.cdt.bridge;

import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

/**
 * The foreign (any) attributes of a record, held as a dictionary of String typed values, seen as
 * a map from attribute QName to text. Changes write through to the dictionary.
 */
public class AnyAttributesRecordTv extends AbstractMap<QName, String> {
  private final Map<TypedValue, TypedValue> dictionary;

  @SuppressWarnings("unchecked")
  public AnyAttributesRecordTv(Object value) {
    // The argument must be a Map of TypedValue to TypedValue; a non-Map fails this cast, while
    // wrong element types only surface later.
    this.dictionary = (Map<TypedValue, TypedValue>) value;
  }

  @Override
  public String get(Object key) {
    if (!(key instanceof QName)) {
      return null;
    }
    TypedValue tv = dictionary.get(key((QName) key));
    // Missing entries and entries with a null value both give null; other values are turned into
    // text, so a Long 5 reads as "5".
    return tv == null || tv.getValue() == null ? null : String.valueOf(tv.getValue());
  }

  @Override
  public String put(QName key, String value) {
    // The old text is read before overwriting, so put returns the previous value as the Map
    // contract requires.
    String old = get(key);
    dictionary.put(key(key), new TypedValue(TalsatraTypeLong.STRING, value));
    return old;
  }

  @Override
  public Set<Entry<QName, String>> entrySet() {
    return new AbstractSet<Entry<QName, String>>() {
      @Override
      public Iterator<Entry<QName, String>> iterator() {
        final Iterator<Entry<TypedValue, TypedValue>> it = dictionary.entrySet().iterator();
        return new Iterator<Entry<QName, String>>() {
          @Override
          public boolean hasNext() {
            return it.hasNext();
          }

          @Override
          public Entry<QName, String> next() {
            Entry<TypedValue, TypedValue> e = it.next();
            Object v = e.getValue() == null ? null : e.getValue().getValue();
            return new SimpleEntry<QName, String>(QName.valueOf(String.valueOf(e.getKey().getValue())), v == null ? null : String.valueOf(v));
          }

          @Override
          public void remove() {
            it.remove();
          }
        };
      }

      @Override
      public int size() {
        return dictionary.size();
      }
    };
  }

  private static TypedValue key(QName name) {
    return new TypedValue(TalsatraTypeLong.STRING, name.toString());
  }
}
