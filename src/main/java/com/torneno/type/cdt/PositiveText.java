/*
 * Holds a formattable component made of a list of values and a list of actions, both stored as
 * properties in the Component base. JAXB binds them through their accessors in propOrder order,
 * with instances made by ObjectFactory.createPositiveText. equals and hashCode both use exactly
 * these two lists and nothing else.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.PositiveTextConstants;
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

@Hidden @XmlAccessorType(value = XmlAccessType.PROPERTY) @XmlRootElement(name="positiveText", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name="PositiveText", factoryClass=com.torneno.type.cdt.ObjectFactory.class, factoryMethod="createPositiveText", namespace="http://www.talsatra.com/ae/types/2009", propOrder={"values", "actions"})
@GwtCompatible
public class PositiveText extends Component implements Formattable 
{

  public PositiveText (TypedValue tv, ExtendedDataTypeProvider qdtp) { 
    super(tv, qdtp);
  }

  public PositiveText (IsTypedValue proxy, ExtendedDataTypeProvider qdtp) { 
    super(proxy, qdtp);
  }

  public PositiveText (ExtendedDataTypeProvider qdtp) { 
    // Finds the datatype by PositiveTextConstants.QNAME through the provider, then delegates to
    // the base constructor, so only the provider is required.
    super(qdtp.getTypeByQualifiedName(PositiveTextConstants.QNAME), qdtp);
  }

  protected PositiveText (Datatype qDatatype, ExtendedDataTypeProvider qdtp) { 
    super(qDatatype, qdtp);
  }

  public void setValues(List<java.lang.Object> values) {
    setProperty("values", values);
  }

  @XmlElement(nillable = false)
  public List<java.lang.Object> getValues() {
    // Entries are typed Object, so the list can mix value kinds and callers must check each
    // entry's runtime type.
    return getListProperty("values");
  }

  public void setActions(List<java.lang.Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<java.lang.Object> getActions() {
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Hashes the same two lists that equals compares, keeping equal instances on the same hash.
    return hash(getValues(), getActions());
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof PositiveText) {
      PositiveText other = (PositiveText) obj;
      // The identity short-circuit avoids reading and comparing both lists when an instance is
      // compared with itself.
      if (this == other) {
        return true;
      }
      return equal(this.getValues(), other.getValues()) && equal(this.getActions(), other.getActions());
    } 
    return false;
  }

  @Override
  public <T> T create(IsTypedValue prototype) {
    // Builds a new model object from the prototype through CdtModelFactory, using this instance's
    // datatype provider.
    return CdtModelFactory.create(prototype, getDatatypeProvider());
  }

}
