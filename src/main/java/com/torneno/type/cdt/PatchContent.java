/*
 * Wraps a typed value holding two string fields, a qualified type name and an object UUID, both
 * marked required for JAXB and kept under their own keys in the GeneratedCdt property store.
 * Setters store any string, null included, without checks, so the required marking matters only
 * when the value is marshalled. Equality and hashing use both strings, so two instances match only
 * when type name and UUID both match.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.PatchContentConstants;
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

@Hidden   
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "patchContent", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "PatchContent", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "typeQName", "objectUuid" }, factoryClass = ObjectFactory.class, factoryMethod = "createPatchContent")
  @GwtCompatible
  public class PatchContent extends GeneratedCdt {

  public PatchContent(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(typedValue, extendedDataTypeProvider);
  }

  public PatchContent(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(isTypedValue, extendedDataTypeProvider);
  }
  public PatchContent(ExtendedDataTypeProvider extendedDataTypeProvider) {
    // Looks up the datatype by PatchContentConstants.QNAME; the provider must know that name.
    super(extendedDataTypeProvider.getTypeByQualifiedName(PatchContentConstants.QNAME), extendedDataTypeProvider);
  }
  protected PatchContent(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }
  public void setTypeQName(String typeQName) {
    // No format or null check here; a malformed or absent name is stored as given.
    setProperty("typeQName", typeQName);
  }
  @XmlElement(required = true )
  public String getTypeQName() {
    return getStringProperty("typeQName");
  }
  public void setObjectUuid(String objectUuid) {
    // Stored as a plain string, with no UUID parsing or validation in this class.
    setProperty("objectUuid", objectUuid);
  }
  @XmlElement(required = true )
  public String getObjectUuid() {
    return getStringProperty("objectUuid");
  }
  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares.
    return hash(getTypeQName(), getObjectUuid());
  }
  @Override
  public boolean equals(Object obj) {
    // Null and non-PatchContent arguments are rejected before the cast.
    if (!(obj instanceof PatchContent)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    PatchContent o = (PatchContent) obj;
    // Both fields must match; a differing type name short-circuits before the UUID is read.
    return equal(getTypeQName(),o.getTypeQName()) && equal(getObjectUuid(),o.getObjectUuid());
  }
  @Override
  public <T> T create(IsTypedValue isTypedValue) {
    ExtendedDataTypeProvider extendedDataTypeProvider = getDatatypeProvider();
    // Creates related model objects through CdtModelFactory with this instance's provider.
    return CdtModelFactory.<T>create(isTypedValue, extendedDataTypeProvider);
  }
}
