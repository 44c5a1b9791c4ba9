/*
 * Models a component holding a list of values and a list of actions, both kept in the inherited
 * property store and bound to XML elements in that order. It implements Formattable and overrides
 * the actions getter from Component; equality and hashing depend only on the two lists.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.NegativeTextConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Lacking a no-argument constructor, the class is built by JAXB through
 * ObjectFactory.createNegativeText.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(namespace="http://www.talsatra.com/ae/types/2009", name="negativeText")
@XmlType(namespace="http://www.talsatra.com/ae/types/2009", name="NegativeText",
  propOrder={"values", "actions"}, factoryMethod="createNegativeText", factoryClass = ObjectFactory.class)
@Hidden
@GwtCompatible
public class NegativeText extends Component implements Formattable {
  public NegativeText(TypedValue value, ExtendedDataTypeProvider edtp) { super(value, edtp); }
  public NegativeText(IsTypedValue value, ExtendedDataTypeProvider edtp) { super(value, edtp); }
  public NegativeText(ExtendedDataTypeProvider edtp) {
    this(edtp.getTypeByQualifiedName(NegativeTextConstants.QNAME), edtp);
  }
  protected NegativeText(Datatype type, ExtendedDataTypeProvider edtp) { super(type, edtp); }
  
  public void setValues(List<Object> values) { setProperty("values", values); }
  // With nillable false, a null list is omitted from the XML rather than written as a nil element.
  @XmlElement(nillable=false)
  public List<Object> getValues() { return getListProperty("values"); }
  
  public void setActions(List<Object> actions) { setProperty("actions", actions); }
  @Override
  @XmlElement(nillable=false)
  public List<Object> getActions() { return getListProperty("actions"); }
  
  // Uses the same two lists as equals, so instances that compare equal also hash alike.
  public int hashCode() { return hash(getValues(), getActions()); }
  public boolean equals(Object o) {
    if(!(o instanceof NegativeText)) { return false; }
    if(this == o) { return true; }
    NegativeText ref = (NegativeText) o;
    return equal(getValues(), ref.getValues())
          && equal(getActions(), ref.getActions());
  }
  // Builds another model object from the given typed value with this instance's datatype provider;
  // the caller's target type fixes T.
  public <T> T create(IsTypedValue value) {
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
