/*
 * Wraps a single nullable string id as a hidden, XML-bindable type whose only JAXB property is id.
 * The setter and getter share the id key in the inherited property store. Equality and hashing
 * depend on that id alone, and create delegates to CdtModelFactory.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignProcessConstants;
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
@XmlType(propOrder = { "id" }, namespace = "http://www.talsatra.com/ae/types/2009", name = "DesignProcess", factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createDesignProcess")
@XmlRootElement(namespace = "http://www.talsatra.com/ae/types/2009", name = "designProcess")
@XmlAccessorType(XmlAccessType.PROPERTY)
@Hidden
public class DesignProcess extends GeneratedCdt {
  public DesignProcess(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public DesignProcess(IsTypedValue cdtInstance, ExtendedDataTypeProvider edtp) {
    super(cdtInstance, edtp);
  }

  public DesignProcess(ExtendedDataTypeProvider edtp) {
    // Resolves the Datatype from the provider by this type's qualified-name constant.
    super(edtp.<Datatype>getTypeByQualifiedName(DesignProcessConstants.QNAME), edtp);
  }

  protected DesignProcess(Datatype datatype, ExtendedDataTypeProvider edtp) {
    super(datatype, edtp);
  }

  public void setId(String id) {
    this.setProperty("id", id);
  }

  // With nillable true, a null id is written as an element marked xsi:nil rather than left out.
  @XmlElement(nillable = true)
  public String getId() {
    return getStringProperty("id");
  }

  @Override
  public int hashCode() {
    return hash(getId());
  }

  @Override
  public boolean equals(Object o) {
    // This instanceof test also sends null to false, and a subclass instance passes it too.
    if (!(o instanceof DesignProcess))
      return false;
    if (this == o)
      return true;
    DesignProcess that = (DesignProcess)o;
    return equal(getId(), that.getId());
  }

  @Override
  public <T> T create(IsTypedValue cdtInstance) {
    return CdtModelFactory.create(cdtInstance, getDatatypeProvider());
  }
}
