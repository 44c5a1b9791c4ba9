package com.torneno.suiteapi.type.config.xsd;

import com.google.common.collect.ImmutableSet;

/**
 * String constants specific to XSD datatypes.
 */
public final class XsdDatatypeConstants {
  /** Suffix denoting a type created as an anonymous inner type for an XML element or attribute. */
  public static final String NAME_ANNONYMOUS_APPENDIX = "$anonymous";

  /**
   * Prefix added to the qualified name of deprecated or removed types in order to disable them.
   */
  public static final String NAME_DEACTIVATION_PADDING = "^";

  /** Prefix added to Instance Properties so they don't clash with Elements and Attributes. */
  public static final String INTERNAL_INSTANCE_PROPERTY_PREFIX = "@";

  /**
   * Equivalent to the xsd:any element.
   */
  public static final String INSTANCE_PROPERTY_ANY = INTERNAL_INSTANCE_PROPERTY_PREFIX + "any";

  /**
   * Equivalent to the xsd:anyAttribute element.
   */
  public static final String INSTANCE_PROPERTY_ANY_ATTRIBUTE = INTERNAL_INSTANCE_PROPERTY_PREFIX + "anyAttribute";

  /**
   * The "@" prefix keeps this name from clashing with an element or attribute named "attributes".
   */
  public static final String INSTANCE_PROPERTY_ATTRIBUTES = INTERNAL_INSTANCE_PROPERTY_PREFIX + "attributes";

  public static final String INSTANCE_PROPERTY_NIL_ATTRIBUTE = INTERNAL_INSTANCE_PROPERTY_PREFIX + "nil";

  /**
   * Unlike the other instance property names, this one has no "@" prefix.
   */
  public static final String INSTANCE_PROPERTY_VALUE = "value";

  public static final ImmutableSet<String> INSTANCE_PROPERTY_RESERVED_NAMES = ImmutableSet.of(INSTANCE_PROPERTY_ANY, INSTANCE_PROPERTY_ATTRIBUTES,
      INSTANCE_PROPERTY_NIL_ATTRIBUTE);

  /** List type name suffix */
  public static final String LIST_TYPE_NAME_SUFFIX = "?list";

  /** Datatype property. Whether the datatype represents a loose content model. */
  public static final String TYPE_PROPERTY_IS_SIMPLE_CONTENT = "isSimpleContent";

  /** Datatype property. Whether the datatype represents a list with xsd:list semantics. */
  public static final String TYPE_PROPERTY_IS_XSD_LIST = "isXsdList";

  /** Datatype property. Whether the datatype represents a choice content model. */
  public static final String TYPE_PROPERTY_IS_XSD_CHOICE_GROUP = "isXsdChoiceGroup";

  /**
   * Datatype property. Whether the datatype represents a nillable element with respect to children. Nillable datatype allows instances with nil values.
   */
  public static final String TYPE_PROPERTY_IS_NILLABLE = "isNillable";

  /** Datatype property. Map[String, QName] of prefix to namespace. */
  public static final String TYPE_PROPERTY_NAMESPACES = "namespaces";

  /**
   * Constants only; no instances.
   */
  private XsdDatatypeConstants() {}
}
