package com.torneno.type.util;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.NamedTypedValue;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.suiteapi.type.config.xsd.XsdDatatypeConstants;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.TypeClassResolver;
import com.torneno.type.config.xsd.XmlSchemaTypeMappings;
import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

/**
 * Helpers that read the XML schema facets of data types (type properties) and build typed
 * values.
 */
public final class Datatypes {

  private static final Set<Long> ANY_ATTRIBUTE_TYPES = ImmutableSet.of(TalsatraTypeLong.STRING, TalsatraTypeLong.INTEGER,
      TalsatraTypeLong.DOUBLE, TalsatraTypeLong.BOOLEAN, TalsatraTypeLong.DATE, TalsatraTypeLong.TIME, TalsatraTypeLong.TIMESTAMP);

  private static final Set<Long> NON_SIMPLE_FOUNDATIONS = ImmutableSet.of(TalsatraTypeLong.RECORD, TalsatraTypeLong.LIST,
      TalsatraTypeLong.UNION, TalsatraTypeLong.DICTIONARY, TalsatraTypeLong.VARIANT);

  private Datatypes() {
  }

  /**
   * One typed value holding the given values as a list: a list of their type when all share one
   * (and variants are not asked for), else a list of variants.
   */
  public static TypedValue asTypedValueList(List<TypedValue> values, ExtendedDataTypeProvider provider, boolean asVariants) {
    Set<Long> types = new HashSet<Long>();
    for (TypedValue value : values) {
      types.add(value.getInstanceType());
    }
    Long listType = null;
    if (!asVariants && types.size() == 1) {
      listType = provider.getType(types.iterator().next()).getList();
    }
    if (listType == null) {
      return new TypedValue(TalsatraTypeLong.LIST_OF_VARIANT, values.toArray(new TypedValue[values.size()]));
    }
    Object[] array = TypeClassResolver.newArrayInstance(types.iterator().next(), values.size(), provider);
    for (int i = 0; i < array.length; i++) {
      array[i] = values.get(i).getValue();
    }
    return new TypedValue(listType, array);
  }

  /** The one type that holds all the given types: numbers widen to Double, mixes become Variant. */
  public static Long condenseType(Set<Long> types) {
    Set<Long> set = new HashSet<Long>(types);
    set.remove(TalsatraTypeLong.NULL);
    if (set.size() == 1) {
      return set.iterator().next();
    }
    if (set.size() == 2 && set.contains(TalsatraTypeLong.INTEGER) && set.contains(TalsatraTypeLong.DOUBLE)) {
      return TalsatraTypeLong.DOUBLE;
    }
    return TalsatraTypeLong.VARIANT;
  }

  public static Long[] getUnionTypes(Datatype datatype) {
    NamedTypedValue types = datatype.getTypeProperty("types");
    return types == null || types.getValue() == null ? new Long[0] : (Long[]) types.getValue();
  }

  public static String[] getUnionKeys(Datatype datatype) {
    NamedTypedValue keys = datatype.getTypeProperty("keys");
    return keys == null || keys.getValue() == null ? new String[0] : (String[]) keys.getValue();
  }

  public static boolean isXsdChoiceGroup(Datatype datatype) {
    return datatype.isUnionType() && isTrue(datatype, XsdDatatypeConstants.TYPE_PROPERTY_IS_XSD_CHOICE_GROUP);
  }

  public static boolean isXsdList(Datatype datatype) {
    return datatype.isListType() && isTrue(datatype, XsdDatatypeConstants.TYPE_PROPERTY_IS_XSD_LIST);
  }

  public static boolean isLegacyWsUnionFault(Datatype datatype) {
    return isTrue(datatype, "isLegacyWsUnionFault");
  }

  /** A record type with an "@attributes" instance property. */
  public static boolean isXsdComplexTypeWithAttributes(Datatype datatype) {
    return datatype.isRecordType()
        && NamedTypedValue.findNtvIndexByName(datatype.getInstanceProperties(), XsdDatatypeConstants.INSTANCE_PROPERTY_ATTRIBUTES) >= 0;
  }

  /** A type whose values are single (scalar) values: not a record, list, union, dictionary or variant. */
  public static boolean isXsdSimpleType(Datatype datatype, ExtendedDataTypeProvider provider) {
    return !NON_SIMPLE_FOUNDATIONS.contains(datatype.getFoundation()) && !NON_SIMPLE_FOUNDATIONS.contains(datatype.getId());
  }

  public static Long getAttributesDatatypeId(Datatype datatype) {
    NamedTypedValue[] props = datatype.getInstanceProperties();
    int index = NamedTypedValue.findNtvIndexByName(props, XsdDatatypeConstants.INSTANCE_PROPERTY_ATTRIBUTES);
    return index < 0 ? null : props[index].getInstanceType();
  }

  /** The nillable flags of the instance properties, from the "isNillable" type property. */
  public static boolean[] getXsdNillableFlagForInstanceProperties(Datatype datatype) {
    NamedTypedValue[] props = datatype.getInstanceProperties();
    boolean[] flags = new boolean[props == null ? 0 : props.length];
    for (int i = 0; i < flags.length; i++) {
      flags[i] = getXsdNillableFlagForInstanceProperty(datatype, i);
    }
    return flags;
  }

  public static boolean getXsdNillableFlagForInstanceProperty(Datatype datatype, int index) {
    NamedTypedValue nillable = datatype.getTypeProperty(XsdDatatypeConstants.TYPE_PROPERTY_IS_NILLABLE);
    if (nillable == null || !(nillable.getValue() instanceof Object[])) {
      return false;
    }
    Object[] flags = (Object[]) nillable.getValue();
    return index < flags.length && isTrue(flags[index]);
  }

  public static boolean isTypeAllowedAsXsdAnyAttribute(Long typeId) {
    return ANY_ATTRIBUTE_TYPES.contains(typeId);
  }

  /** The name a type is written with: the XML schema name for primitives, else its own name. */
  public static QName getDatatypeExternalQName(Datatype datatype) {
    QName xsd = XmlSchemaTypeMappings.getXsdQName(datatype.getId());
    return xsd != null ? xsd : datatype.getQualifiedName();
  }

  private static boolean isTrue(Datatype datatype, String typeProperty) {
    NamedTypedValue property = datatype.getTypeProperty(typeProperty);
    return property != null && isTrue(property.getValue());
  }

  private static boolean isTrue(Object value) {
    return Boolean.TRUE.equals(value) || (value instanceof Number && ((Number) value).longValue() == 1L);
  }
}
