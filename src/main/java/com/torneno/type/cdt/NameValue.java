/*
 * Pairs a name string with a typed value, keeping both in the property store inherited from
 * GeneratedCdt and exposing them through accessors that JAXB reads and writes in the order name
 * then value. Equality and hashing cover exactly those two properties, and create builds further
 * model objects with the same datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.NameValueConstants;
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
 * The class has no no-argument constructor, so JAXB must build it through
 * ObjectFactory.createNameValue as named in factoryMethod.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(namespace="http://www.talsatra.com/ae/types/2009", name="nameValue")
@XmlType(namespace="http://www.talsatra.com/ae/types/2009", name="NameValue",
  propOrder={"name", "value"}, factoryMethod="createNameValue", factoryClass = ObjectFactory.class)
@Hidden
@GwtCompatible
public class NameValue extends GeneratedCdt {
  public NameValue(TypedValue value, ExtendedDataTypeProvider edtp) { super(value, edtp); }
  public NameValue(IsTypedValue value, ExtendedDataTypeProvider edtp) { super(value, edtp); }
  // Resolves the datatype from the provider by NameValueConstants.QNAME, so the provider must know
  // that type before this constructor is used.
  public NameValue(ExtendedDataTypeProvider edtp) {
    this(edtp.getTypeByQualifiedName(NameValueConstants.QNAME), edtp);
  }
  protected NameValue(Datatype type, ExtendedDataTypeProvider edtp) { super(type, edtp); }
          
  public void setName(String name) { setProperty("name", name); }
  @XmlElement(required=true)
  public String getName() { return getStringProperty("name"); }
  
  public void setValue(TypedValue value) { setProperty("value", value); }
  // With nillable set, a null value is marshalled as an explicit nil element instead of being left
  // out.
  @XmlElement(nillable=true)
  public TypedValue getValue() { return getTypedValueProperty("value"); }
  
  public int hashCode() { return hash(getName(), getValue()); }
  public boolean equals(Object o) {
    // A null argument fails the instanceof test and yields false before any getter is called.
    if(!(o instanceof NameValue)) { return false; }
    if(this == o) { return true; }
    NameValue ref = (NameValue) o;
    return equal(getName(), ref.getName())
          && equal(getValue(), ref.getValue());
  }
  public <T> T create(IsTypedValue value) {
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
