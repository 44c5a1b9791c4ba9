package com.torneno.type;

import com.torneno.core.type.CoreTypeLong;
import com.torneno.suiteapi.common.LocalObject;
import com.torneno.suiteapi.type.TypedValue;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Map;

/**
 * Resolves the Java class that holds the values of a data type, e.g. Long for Integer and for the
 * id-based types, Object[] for records, TypedValue for variants.
 */
public final class TypeClassResolver extends TypeMappingResolver<Class<?>> {

  private static final TypeClassResolver INSTANCE = new TypeClassResolver();

  private static final Map<Long, Class<?>> CLASSES = new HashMap<Long, Class<?>>();
  static {
    CLASSES.put(TalsatraTypeLong.STRING, String.class);
    CLASSES.put(TalsatraTypeLong.STRING_KEY, String.class);
    CLASSES.put(TalsatraTypeLong.USERNAME, String.class);
    CLASSES.put(TalsatraTypeLong.INTEGER, Long.class);
    CLASSES.put(TalsatraTypeLong.INTEGER_KEY, Long.class);
    CLASSES.put(TalsatraTypeLong.BOOLEAN, Long.class);
    CLASSES.put(TalsatraTypeLong.DOUBLE, Double.class);
    CLASSES.put(TalsatraTypeLong.INTERVAL_D_S, Double.class);
    CLASSES.put(TalsatraTypeLong.DATE, java.sql.Date.class);
    CLASSES.put(TalsatraTypeLong.TIME, java.sql.Time.class);
    CLASSES.put(TalsatraTypeLong.TIMESTAMP, java.sql.Timestamp.class);
    CLASSES.put(CoreTypeLong.TIMESTAMP_WITH_TZ, Object.class);
    CLASSES.put(TalsatraTypeLong.RECORD, Object[].class);
    CLASSES.put(TalsatraTypeLong.VARIANT, TypedValue.class);
    CLASSES.put(TalsatraTypeLong.DICTIONARY, Map.class);
    CLASSES.put(TalsatraTypeLong.USER_OR_GROUP, LocalObject.class);
    CLASSES.put(TalsatraTypeLong.DOCUMENT_OR_FOLDER, LocalObject.class);
    CLASSES.put(TalsatraTypeLong.EMAIL_RECIPIENT, LocalObject.class);
  }

  private TypeClassResolver() {
  }

  @Override
  protected Class<?> getSystemTypeMapping(Long type, ExtendedDataTypeProvider dtp) {
    return CLASSES.get(type);
  }

  /** The class of the values of the given type; Object when none is known. */
  public static Class<?> getValueClass(Long typeId, ExtendedDataTypeProvider dtp) {
    Class<?> c = INSTANCE.getTypeMapping(typeId, dtp);
    return c == null ? Object.class : c;
  }

  /** A new array that can hold the values of the given type. */
  @SuppressWarnings("unchecked")
  public static <T> T[] newArrayInstance(Long typeId, int size, ExtendedDataTypeProvider dtp) {
    return (T[]) Array.newInstance(getValueClass(typeId, dtp), size);
  }
}
