package com.torneno.type.value;

/**
 * Navigates and edits a value: record properties and dictionary entries by name, list items by
 * index. Reading a part that is missing gives an empty facade; writing into it creates the value
 * and stores it into the enclosing value.
 */
public interface Facade<T> {

  /** The property or dictionary entry with the given name. */
  Facade<T> valAt(String name);

  /** The list item at the given index. */
  Facade<T> nth(int index);

  /** The number of list items, dictionary entries or record properties; 0 for no value. */
  int count();

  /** The value as held (records as Object[], lists as arrays ...). */
  Object value();

  /** The value with its type. */
  T wrapped();

  /** Replaces this value. */
  Facade<T> set(Object value);

  /** Sets a record property or dictionary entry. */
  Facade<T> set(String name, Object value);

  /** Sets a list item. */
  Facade<T> setAt(int index, Object value);
}
