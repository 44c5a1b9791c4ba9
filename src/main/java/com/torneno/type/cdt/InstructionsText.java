/*
 * Wraps a list of values as a typed, formattable data object. The list is written under the values
 * key and read back through the base's list accessor. Equality and hashing are defined by that
 * list alone, and create converts a typed value through the shared model factory using this
 * object's provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.InstructionsTextConstants;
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
 * Only one element, values, is bound, and JAXB builds new instances through the named factory
 * method.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name="instructionsText", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name="InstructionsText", namespace="http://www.talsatra.com/ae/types/2009", propOrder={"values"}, factoryClass=ObjectFactory.class, factoryMethod="createInstructionsText")
@Hidden
@GwtCompatible
public class InstructionsText extends GeneratedCdt  implements Formattable {
  public InstructionsText(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }
  public InstructionsText(IsTypedValue ityped, ExtendedDataTypeProvider edtp) {
    super(ityped, edtp);
  }
  public InstructionsText(ExtendedDataTypeProvider edtp) {
    // Resolves this type's datatype by its qualified name constant from the provider.
    super(edtp.getTypeByQualifiedName(InstructionsTextConstants.QNAME), edtp);
  }
  protected InstructionsText(Datatype type, ExtendedDataTypeProvider edtp) {
    super(type, edtp);
  }
  
  public void setValues(List<Object> values){
    // Uses the same values key as the getter below, so the two must stay in step.
    setProperty("values", values);
  }
  
  // nillable=false keeps JAXB from writing an explicit nil element for this list.
  @XmlElement(nillable=false)
  public List<Object> getValues(){
    return getListProperty("values");
  }
  
  @Override
  public int hashCode() {
    // The hash depends only on the list, matching what equals compares.
    return hash(
    getValues());
  }
  
  @Override
  public boolean equals(Object oth) {
    // null and other classes fail here before the cast.
    if (!(oth instanceof InstructionsText)) {
      return false;
    }
    if (this == oth) {
      return true;
    }
    InstructionsText other = (InstructionsText)oth;
    return 
    equal(getValues(), other.getValues());
  }
  
  @Override
  @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue typed) {
    // Delegates to the shared factory with this object's provider; a wrong T surfaces only at the
    // caller's assignment.
    return (T) CdtModelFactory.create(typed, getDatatypeProvider());
  }
  
}
