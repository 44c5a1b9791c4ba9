/*
 * Converts values between their held form (records as Object[], booleans as 1L/0L, references as
 * ids, strings or local objects) and the Java form that callers use. toJava reads a held value: it
 * unwraps typed values for variants and scalars, wraps list arrays in Tv and record arrays in
 * RecordTv, and wraps ids and strings in reference objects chosen by kind. toInternal reverses
 * this for writes, and for variants it tags the value with a type id from inferType. RecordTv
 * calls both methods for each property read and write, so the two directions have to stay mirror
 * images.
 */
package com.torneno.type.cdt.bridge;

import com.torneno.suiteapi.common.LocalObject;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.NamedTypedValue;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.TypeClassResolver;
import com.torneno.type.refs.ApplicationRefImpl;
import com.torneno.type.refs.ConstantRef;
import com.torneno.type.refs.DataStoreEntityRefImpl;
import com.torneno.type.refs.DecryptedText;
import com.torneno.type.refs.DocumentOrFolder;
import com.torneno.type.refs.DocumentRefImpl;
import com.torneno.type.refs.EncryptedText;
import com.torneno.type.refs.Expression;
import com.torneno.type.refs.FolderRefImpl;
import com.torneno.type.refs.GroupRefImpl;
import com.torneno.type.refs.GroupTypeRefImpl;
import com.torneno.type.refs.IdRef;
import com.torneno.type.refs.ProcessModelRefImpl;
import com.torneno.type.refs.ProcessRef;
import com.torneno.type.refs.RecordReferenceRefImpl;
import com.torneno.type.refs.RuleFolderRef;
import com.torneno.type.refs.SafeUri;
import com.torneno.type.refs.StringValue;
import com.torneno.type.refs.TaskRefImpl;
import com.torneno.type.refs.UserOrGroup;
import com.torneno.type.refs.UserRefImpl;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Converts between the values held in typed values (records as Object[], booleans as Long, ids as
 * Long ...) and the Java values the CDT model classes hand out (nested RecordTv maps, Boolean, ref
 * objects ...).
 */
public final class Bridge {

  /**
   * Caps the number of base-chain steps kind takes, so a chain of bases that loops through several
   * types stops after 64 lookups.
   */
  private static final int MAX_BASE_DEPTH = 64;

  private Bridge() {
  }

  /**
   * A map view of a record value, keyed by instance property name. Changes write through to the
   * array.
   */
  public static Object externalize(ExtendedDataTypeProvider provider, Datatype datatype, Object[] value) {
    // A null record gets a fresh array with one slot per property, so the map has every key.
    // Writes through the map then go into this new array, which is reachable only through the
    // map's value().
    if (value == null) {
      NamedTypedValue[] props = datatype.getInstanceProperties();
      value = new Object[props == null ? 0 : props.length];
    }
    return new RecordTv(provider, datatype, value);
  }

  /** The Java form of a value held for the given declared type. */
  public static Object toJava(ExtendedDataTypeProvider provider, Datatype type, Object value) {
    // A null value, or a missing declared type, is returned unchanged with no conversion.
    if (value == null || type == null) {
      return value;
    }
    // A typed value is unwrapped and converted by its own instance type when the declared type is
    // a variant or a scalar. For example, a variant holding TypedValue(BOOLEAN, 1L) recurses with
    // the Boolean type and returns Boolean.TRUE. For a declared list or record type, a typed value
    // falls through and is returned as it is.
    if (value instanceof TypedValue && (isVariant(type) || !(type.isListType() || type.isRecordType()))) {
      TypedValue tv = (TypedValue) value;
      // A typed value with no instance type, or with the Null type, reads as null.
      if (tv.getInstanceType() == null || TalsatraTypeLong.NULL.equals(tv.getInstanceType())) {
        return null;
      }
      return toJava(provider, provider.getType(tv.getInstanceType()), tv.getValue());
    }
    if (type.isListType()) {
      // The list array is wrapped with its type and is not copied, and its elements are not
      // converted here.
      return value instanceof Object[] ? new Tv(type, value) : value;
    }
    if (type.isRecordType()) {
      // The map wraps the held array itself, so writes through it change the stored record.
      return value instanceof Object[] ? new RecordTv(provider, type, (Object[]) value) : value;
    }
    Long kind = kind(provider, type);
    if (TalsatraTypeLong.BOOLEAN.equals(kind)) {
      // Only exactly 1 reads as true, so 0 and 2 both give false. A value that is not a Number,
      // such as a Boolean, is returned unchanged.
      return value instanceof Number ? Boolean.valueOf(((Number) value).longValue() == 1L) : value;
    }
    // Any Number is narrowed to a long id, so Integer 7 becomes id 7L. A kind that matches none of
    // the reference kinds below falls through to the later checks.
    if (kind != null && value instanceof Number) {
      Long id = ((Number) value).longValue();
      if (TalsatraTypeLong.DOCUMENT.equals(kind)) return new DocumentRefImpl(id);
      if (TalsatraTypeLong.FOLDER.equals(kind)) return new FolderRefImpl(id);
      if (TalsatraTypeLong.GROUP.equals(kind)) return new GroupRefImpl(id);
      if (TalsatraTypeLong.GROUP_TYPE.equals(kind)) return new GroupTypeRefImpl(id);
      if (TalsatraTypeLong.TASK.equals(kind)) return new TaskRefImpl(id);
      if (TalsatraTypeLong.PROCESS.equals(kind)) return new ProcessRef(id);
      if (TalsatraTypeLong.PROCESS_MODEL.equals(kind)) return new ProcessModelRefImpl(id);
      if (TalsatraTypeLong.APPLICATION.equals(kind)) return new ApplicationRefImpl(id);
      if (TalsatraTypeLong.DATA_STORE_ENTITY.equals(kind)) return new DataStoreEntityRefImpl(id);
      if (TalsatraTypeLong.RULE_FOLDER.equals(kind)) return new RuleFolderRef(id);
      if (TalsatraTypeLong.CONTENT_CONSTANT.equals(kind)) return new ConstantRef(id);
    }
    // A record reference wraps the held value whatever its class, unlike the id kinds above, which
    // need a Number.
    if (TalsatraTypeLong.RECORD_REFERENCE.equals(kind)) return new RecordReferenceRefImpl(value);
    if (TalsatraTypeLong.USERNAME.equals(kind) && value instanceof String) return new UserRefImpl((String) value);
    if (value instanceof String) {
      if (TalsatraTypeLong.SAFE_URI.equals(kind)) return new SafeUri((String) value);
      if (TalsatraTypeLong.ENCRYPTED_TEXT.equals(kind)) return new EncryptedText((String) value);
      if (TalsatraTypeLong.DECRYPTED_TEXT.equals(kind)) return new DecryptedText((String) value);
      if (TalsatraTypeLong.EXPRESSION.equals(kind)) return new Expression((String) value);
    }
    // Local objects are wrapped only for the two mixed kinds; any other kind returns the local
    // object as it is.
    if (value instanceof LocalObject) {
      if (TalsatraTypeLong.USER_OR_GROUP.equals(kind)) return new UserOrGroup((LocalObject) value);
      if (TalsatraTypeLong.DOCUMENT_OR_FOLDER.equals(kind)) return new DocumentOrFolder((LocalObject) value);
    }
    return value;
  }

  /** The held form of a Java value for the given declared type. */
  public static Object toInternal(ExtendedDataTypeProvider provider, Datatype type, Object value) {
    if (value == null || type == null) {
      return value;
    }
    // A variant keeps a typed value as it is. A Tv or RecordTv becomes a typed value of its own
    // type id and raw held value. Any other value is tagged by inferType and converted for that
    // type; for example, Boolean.TRUE becomes TypedValue(BOOLEAN, 1L).
    if (isVariant(type)) {
      if (value instanceof TypedValue) {
        return value;
      }
      if (value instanceof IsTypedValue) {
        IsTypedValue tv = (IsTypedValue) value;
        return new TypedValue(tv.datatype().getId(), tv.value());
      }
      Long inferred = inferType(value);
      return new TypedValue(inferred, toInternal(provider, provider.getType(inferred), value));
    }
    // For a declared non-variant type, a wrapped value gives up its raw held value, and its own
    // type is not checked against the declared one.
    if (value instanceof IsTypedValue) {
      return ((IsTypedValue) value).value();
    }
    if (type.isListType()) {
      // An array already in held form is kept, and its elements are not converted.
      if (value instanceof Object[]) {
        return value;
      }
      // A collection, or an array of any component type, is copied into an Object[]; a single
      // value becomes a list of one. For example, int[]{1, 2} becomes two Integers, and then Longs
      // 1L and 2L through the element loop.
      Object[] items = value instanceof Collection ? ((Collection<?>) value).toArray()
          : value.getClass().isArray() ? toObjectArray(value) : new Object[] { value };
      Datatype elementType = provider.getType(type.getTypeof());
      Object[] result = TypeClassResolver.newArrayInstance(elementType.getId(), items.length, provider);
      for (int i = 0; i < items.length; i++) {
        result[i] = toInternal(provider, elementType, items[i]);
      }
      return result;
    }
    // For a non-variant, non-list type, a typed value loses its instance type and only its held
    // value is stored.
    if (value instanceof TypedValue) {
      return ((TypedValue) value).getValue();
    }
    if (value instanceof Boolean) {
      return ((Boolean) value) ? 1L : 0L;
    }
    // Small integer types are widened to Long, or to Double when the declared kind is DOUBLE:
    // Integer 3 becomes 3.0 for a double property. Long, Double and other classes pass through
    // unchanged at the end.
    if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
      Long kind = kind(provider, type);
      return TalsatraTypeLong.DOUBLE.equals(kind) ? (Object) ((Number) value).doubleValue() : (Object) ((Number) value).longValue();
    }
    if (value instanceof IdRef) {
      return ((IdRef<?>) value).getId();
    }
    if (value instanceof StringValue) {
      return ((StringValue) value).getValue();
    }
    if (value instanceof UserOrGroup) {
      return ((UserOrGroup) value).getLocalObject();
    }
    if (value instanceof DocumentOrFolder) {
      return ((DocumentOrFolder) value).getLocalObject();
    }
    // Enums are held by constant name, matching inferType, which types them as STRING.
    if (value instanceof Enum) {
      return ((Enum<?>) value).name();
    }
    return value;
  }

  /** The type id of a plain Java value. */
  public static Long inferType(Object value) {
    // The order matters: Double and Float come before the general Number test, so Integer, Long
    // and BigDecimal all give INTEGER. Timestamp and Time come before Date, since both extend
    // java.util.Date.
    if (value == null) return TalsatraTypeLong.NULL;
    if (value instanceof String) return TalsatraTypeLong.STRING;
    if (value instanceof Boolean) return TalsatraTypeLong.BOOLEAN;
    if (value instanceof Double || value instanceof Float) return TalsatraTypeLong.DOUBLE;
    if (value instanceof Number) return TalsatraTypeLong.INTEGER;
    if (value instanceof java.sql.Timestamp) return TalsatraTypeLong.TIMESTAMP;
    if (value instanceof java.sql.Time) return TalsatraTypeLong.TIME;
    if (value instanceof java.util.Date) return TalsatraTypeLong.DATE;
    if (value instanceof Map) return TalsatraTypeLong.DICTIONARY;
    if (value instanceof Enum) return TalsatraTypeLong.STRING;
    if (value instanceof Collection || value instanceof Object[]) return TalsatraTypeLong.LIST_OF_VARIANT;
    return TalsatraTypeLong.VARIANT;
  }

  /** A new value of a record type: one slot per instance property, nested dictionaries empty. */
  static Object[] newRecordValue(ExtendedDataTypeProvider provider, Datatype type) {
    // Properties of dictionary type start as empty maps. Record, list and scalar slots stay null;
    // vivifyField fills record slots on request.
    NamedTypedValue[] props = type.getInstanceProperties();
    Object[] value = new Object[props == null ? 0 : props.length];
    for (int i = 0; i < value.length; i++) {
      if (TalsatraTypeLong.DICTIONARY.equals(props[i].getInstanceType())) {
        value[i] = new LinkedHashMap<TypedValue, TypedValue>();
      }
    }
    return value;
  }

  /**
   * A type is a variant when its own id or its foundation is VARIANT.
   */
  static boolean isVariant(Datatype type) {
    return TalsatraTypeLong.VARIANT.equals(type.getId()) || TalsatraTypeLong.VARIANT.equals(type.getFoundation());
  }

  /**
   * The first id on the way from the type to its foundation that the conversions know: the type
   * itself, its bases, then its foundation.
   */
  private static Long kind(ExtendedDataTypeProvider provider, Datatype type) {
    // Walks from the type through its bases and stops at the first id in the known set.
    Datatype current = type;
    for (int i = 0; i < MAX_BASE_DEPTH && current != null; i++) {
      Long id = current.getId();
      // Ids below 100 and the five listed ids count as known and end the walk.
      if (id != null && (id >= 0 && id < 100 || id == 212L || id == 216L || id == 222L || id == 226L || id == 238L)) {
        return id;
      }
      Long base = current.getBase();
      // The walk stops at a type with no base, or at a type that is its own base.
      if (base == null || base.equals(id)) {
        break;
      }
      // If a base id cannot be looked up, the walk ends instead of failing the conversion.
      try {
        current = provider.getType(base);
      } catch (RuntimeException e) {
        break;
      }
    }
    // With no known id found, the foundation is used. It can be null, and then none of the kind
    // checks in toJava or toInternal match.
    return type.getFoundation();
  }

  private static Object[] toObjectArray(Object array) {
    // Array.get boxes primitive elements, so a double[] becomes Doubles.
    Object[] result = new Object[Array.getLength(array)];
    for (int i = 0; i < result.length; i++) {
      result[i] = Array.get(array, i);
    }
    return result;
  }

  /** A list value together with its list type. */
  static final class Tv implements IsTypedValue {
    private final Datatype datatype;
    private final Object value;

    Tv(Datatype datatype, Object value) {
      this.datatype = datatype;
      this.value = value;
    }

    @Override
    public Object value() {
      return value;
    }

    @Override
    public Datatype datatype() {
      return datatype;
    }

    @Override
    public String toString() {
      return value instanceof Object[] ? java.util.Arrays.deepToString((Object[]) value) : String.valueOf(value);
    }
  }
}
