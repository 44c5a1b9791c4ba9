/*
 * Models an unsupported component that carries only an actions list, kept in the inherited
 * property store under the key "actions". JAXB maps that single property through getActions and
 * setActions, and create hands conversion to CdtModelFactory.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.UnsupportedConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(namespace = "http://www.talsatra.com/ae/types/2009", name = "unsupported")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createUnsupported", namespace = "http://www.talsatra.com/ae/types/2009", name = "Unsupported", propOrder = {
        "actions"
})
@GwtCompatible
public class Unsupported extends Component
{
  public Unsupported(TypedValue tv, ExtendedDataTypeProvider typeProvider)
  {
    super(tv, typeProvider);
  }

  public Unsupported(IsTypedValue inputSpace, ExtendedDataTypeProvider typeProvider)
  {
    super(inputSpace, typeProvider);
  }

  public Unsupported(ExtendedDataTypeProvider typeProvider)
  {
    this (typeProvider.getTypeByQualifiedName(UnsupportedConstants.QNAME), typeProvider);
  }

  protected Unsupported(Datatype datatype, ExtendedDataTypeProvider typeProvider)
  {
    super(datatype, typeProvider);
  }

  public void setActions(List<Object> actions)
  {
    // The key must stay identical to the one read in getActions, or a stored list would not be
    // found again.
    setProperty("actions", actions);
  }

  // The override means code that holds only the supertype still reaches this stored list.
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions()
  {
    return (List<Object>)getListProperty("actions");
  }

  @Override
  public int hashCode()
  {
    // Hashes the one property that equals compares, which keeps equal objects' hash codes equal.
    return hash(
        getActions());
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof Unsupported)) 
      return false;
    Unsupported otherObject = (Unsupported) o;
    if (this == otherObject) 
      return true;
    return  
        equal(getActions(), otherObject.getActions());
  }

  @Override
  public <T> T create(IsTypedValue ts)
  {
    // The result type T is inferred at the call site and is not checked here.
    return CdtModelFactory.create(ts, getDatatypeProvider());
  }
}
