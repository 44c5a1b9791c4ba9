/*
 * Identifies a Tempo settings page by a single URL stub, stored as a named property on the
 * GeneratedCdt base. Unlike the Component-based types in this package, it carries no actions. The
 * constructors mirror the other types: wrap a typed value, resolve a datatype by qualified name,
 * or accept one from a subclass. Equality and hashing depend only on the URL stub.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.TempoSettingsIdentifierConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * the identifier of a page within settings in tempo
 *
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "tempoSettingsIdentifier", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "TempoSettingsIdentifier", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createTempoSettingsIdentifier", propOrder = { "urlstub" })
@GwtCompatible
public class TempoSettingsIdentifier extends GeneratedCdt {

// No field is declared, so the URL stub is read from the base class's copy of the wrapped value.
public TempoSettingsIdentifier(TypedValue initialValue, ExtendedDataTypeProvider datatypeProvider) {
    super(initialValue, datatypeProvider);
  }

  public TempoSettingsIdentifier(IsTypedValue initialValue, ExtendedDataTypeProvider datatypeProvider) {
    super(initialValue, datatypeProvider);
  }

  // Resolves the identifier's datatype through its qualified name and starts with no URL stub set.
  public TempoSettingsIdentifier(final ExtendedDataTypeProvider datatypeProvider) {
    super(datatypeProvider.getTypeByQualifiedName(TempoSettingsIdentifierConstants.QNAME), datatypeProvider);
  }

  protected TempoSettingsIdentifier(Datatype datatype, ExtendedDataTypeProvider typeService) {
    super(datatype, typeService);
  }

  /**
   * @param value
   *          the URL stub identifying the settings page
   */
  public void setUrlstub(String value) {
    // Uses the same "urlstub" key that getUrlstub reads, so a value set here is what the getter
    // returns.
    setProperty("urlstub", value);
  }

  // required = true marks the element as mandatory in the XML binding. The setter still stores
  // null when given it.
  @XmlElement(required = true)
  public String getUrlstub() {
    return getStringProperty("urlstub");
  }

  @Override
  public int hashCode() {
    // The URL stub is the only input, so two identifiers with the same stub hash alike.
    return hash(getUrlstub());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof rejects null and other types before the cast, and accepts subclasses.
    if (!(obj instanceof TempoSettingsIdentifier)) return false;
    if (this == obj) return true;

    TempoSettingsIdentifier other = (TempoSettingsIdentifier) obj;

    return equal(getUrlstub(), other.getUrlstub());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Delegates to the shared factory with this object's provider.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
