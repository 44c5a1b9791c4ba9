/*
 * Turns string attribute values into typed Java values, with one shared instance per type and an
 * enum variant that matches constant names. convertToList splits a string on whitespace, runs
 * convert on each token, and collects the results in order into an unmodifiable list.
 */
package com.torneno.type.cdt;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Strings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

abstract class ForeignAttributeConverter<T> {
  static final ForeignAttributeConverter <String> STRING = new ForeignAttributeConverter<String>() {
    @Override
    String convert(String s) {
      return s;
    }
  };
  static final ForeignAttributeConverter <Boolean> BOOLEAN = new ForeignAttributeConverter<Boolean>() {
    @Override
    Boolean convert(String s) {
      // Yields true only for "true" in any letter case; every other input, null included, gives
      // false.
      return Boolean.parseBoolean(s);
    }
  };
  static final ForeignAttributeConverter <Integer> INTEGER = new ForeignAttributeConverter<Integer>() {
    @Override
    Integer convert(String s) {
      try {
        // Non-numeric text, out-of-range text and null all make parseInt throw, and the converter
        // returns null for that token instead.
        return Integer.parseInt(s);
      } catch (NumberFormatException e) {
      }
      return null;
    }
  };
  static final ForeignAttributeConverter <Long> LONG = new ForeignAttributeConverter<Long>() {
    @Override
    Long convert(String s) {
      try {
        // Same null-on-failure rule as INTEGER, but over the long range.
        return Long.parseLong(s);
      } catch (NumberFormatException e) {
      }
      return null;
    }
  };

  abstract T convert(String s);

  /** Converts each whitespace-separated token of the given string. */
  @SuppressWarnings("unchecked")
  final List<T> convertToList(String s) {
    // Null or empty input yields an empty list without tokenizing. Example with INTEGER: " 7  x 9
    // " trims to "7  x 9", splits into three tokens and converts to [7, null, 9].
    if (s == null || s.length() == 0){
      return Collections.emptyList();
    } else {
      String[] tokens = tokenize(s);
      int length = tokens.length;
      Object [] ts = new Object[length];
      for (int i = 0; i < length; i++) {
        ts[i] = this.convert(tokens[i]);
      }
      return (List<T>) Collections.unmodifiableList(Arrays.asList(ts));
    }
  }

  private static String[] tokenize(String s) {
    // Trimming first keeps leading whitespace from producing an empty first token.
    return s.trim().split("\\s+", 0);
  }

  static final class EnumForeignAttributeConverter<E extends Enum<E>> extends ForeignAttributeConverter<E> {
    private final E defaultValue;
    private final E[] possibles;

    EnumForeignAttributeConverter(E[] possibles, E defaultValue) {
      this.defaultValue = defaultValue;
      this.possibles = possibles;
    }

    @Override
    E convert(String s) {
      return getEnumValue(s, defaultValue, possibles);
    }

    @VisibleForTesting
    static final <T extends Enum<T>> T getEnumValue(String token, T defaultValue, T[] possibles) {
      // Matching is exact and case-sensitive on name(). Null, empty and unmatched tokens all fall
      // back to defaultValue, which may itself be null.
      if (Strings.isNullOrEmpty(token)) {
        return defaultValue;
      }
      for (T poss : possibles) {
        if (token.equals(poss.name())) {
          return poss;
        }
      }
      return defaultValue;
    }
  }
}
