/*
 * Wraps one nullable opaque id string as a hidden, XML-bindable type, storing it in the inherited
 * property store under the opaqueId key. That key also names the JAXB property in propOrder, so
 * the setter, the getter and the binding must all use the same text. Equality, hashing and create
 * build on the getter.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignObjectConstants;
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

@GwtCompatible
@XmlType(propOrder = { "opaqueId" }, namespace = "http://www.talsatra.com/ae/types/2009", name = "DesignObject", factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createDesignObject")
@XmlRootElement(namespace = "http://www.talsatra.com/ae/types/2009", name = "designObject")
@XmlAccessorType(XmlAccessType.PROPERTY)
@Hidden
public class DesignObject extends GeneratedCdt {
  public DesignObject(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public DesignObject(IsTypedValue cdtInstance, ExtendedDataTypeProvider edtp) {
    super(cdtInstance, edtp);
  }

  public DesignObject(ExtendedDataTypeProvider edtp) {
    // Resolves the Datatype from the provider through this type's qualified-name constant, so a
    // fresh instance needs only the provider.
    super(edtp.<Datatype>getTypeByQualifiedName(DesignObjectConstants.QNAME), edtp);
  }

  protected DesignObject(Datatype datatype, ExtendedDataTypeProvider edtp) {
    super(datatype, edtp);
  }

  public void setOpaqueId(String opaqueId) {
    this.setProperty("opaqueId", opaqueId);
  }

  // With nillable true, JAXB writes a null id as an element marked xsi:nil instead of omitting the
  // element.
  @XmlElement(nillable = true)
  public String getOpaqueId() {
    return getStringProperty("opaqueId");
  }

  @Override
  public int hashCode() {
    // Only the id is hashed, matching equals, so two instances with the same id share a hash code.
    return hash(getOpaqueId());
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof DesignObject))
      return false;
    if (this == o)
      return true;
    DesignObject that = (DesignObject)o;
    return equal(getOpaqueId(), that.getOpaqueId());
  }

  @Override
  public <T> T create(IsTypedValue cdtInstance) {
    return CdtModelFactory.create(cdtInstance, getDatatypeProvider());
  }
}
