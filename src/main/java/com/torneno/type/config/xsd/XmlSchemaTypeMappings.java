package com.torneno.type.config.xsd;

import com.torneno.type.TalsatraTypeLong;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

/**
 * The XML schema built-in types that map to primitive types.
 */
public final class XmlSchemaTypeMappings {

  private static final Map<String, Long> XSD_TO_TYPE = ImmutableMap.<String, Long>builder()
      .put("string", TalsatraTypeLong.STRING)
      .put("int", TalsatraTypeLong.INTEGER)
      .put("integer", TalsatraTypeLong.INTEGER)
      .put("long", TalsatraTypeLong.INTEGER)
      .put("double", TalsatraTypeLong.DOUBLE)
      .put("decimal", TalsatraTypeLong.DOUBLE)
      .put("float", TalsatraTypeLong.DOUBLE)
      .put("boolean", TalsatraTypeLong.BOOLEAN)
      .put("date", TalsatraTypeLong.DATE)
      .put("time", TalsatraTypeLong.TIME)
      .put("dateTime", TalsatraTypeLong.TIMESTAMP)
      .build();

  private static final Map<Long, String> TYPE_TO_XSD = ImmutableMap.<Long, String>builder()
      .put(TalsatraTypeLong.STRING, "string")
      .put(TalsatraTypeLong.INTEGER, "int")
      .put(TalsatraTypeLong.DOUBLE, "double")
      .put(TalsatraTypeLong.BOOLEAN, "boolean")
      .put(TalsatraTypeLong.DATE, "date")
      .put(TalsatraTypeLong.TIME, "time")
      .put(TalsatraTypeLong.TIMESTAMP, "dateTime")
      .build();

  private XmlSchemaTypeMappings() {
  }

  /** The ids of the primitive types, written in JSON by their XML schema name. */
  public static Set<Long> getPrimitiveTypes() {
    return ImmutableSet.copyOf(TYPE_TO_XSD.keySet());
  }

  /** The type id of an XML schema type name such as "string", or null. */
  public static Long getTalsatraType(String xsdLocalPart) {
    return XSD_TO_TYPE.get(xsdLocalPart);
  }

  /** The XML schema name of a primitive type, or null. */
  public static QName getXsdQName(Long typeId) {
    String name = TYPE_TO_XSD.get(typeId);
    return name == null ? null : new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, name);
  }
}
