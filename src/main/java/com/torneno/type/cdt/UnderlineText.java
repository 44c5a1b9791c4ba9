/*
 * Holds an underlined-text component as two list properties, values and actions. They live in the
 * base class's property store under string keys, not in fields. JAXB reads and writes them through
 * the getter and setter pairs, in propOrder order. equals and hashCode compare the same two
 * getters, so a property that is added or renamed must change in every one of these places.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.UnderlineTextConstants;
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
 * JAXB builds instances through the named ObjectFactory method because the class has no
 * no-argument constructor. Each propOrder entry must match a getter-derived property name.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(namespace = "http://www.talsatra.com/ae/types/2009", name = "underlineText")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createUnderlineText", namespace = "http://www.talsatra.com/ae/types/2009", name = "UnderlineText", propOrder = {
        "values",
        "actions"
})
@GwtCompatible
public class UnderlineText extends Component implements Formattable
{
  public UnderlineText(TypedValue tv, ExtendedDataTypeProvider typeProvider)
  {
    super(tv, typeProvider);
  }

  public UnderlineText(IsTypedValue inputSpace, ExtendedDataTypeProvider typeProvider)
  {
    super(inputSpace, typeProvider);
  }

  public UnderlineText(ExtendedDataTypeProvider typeProvider)
  {
    // Resolves the datatype registered under this type's qualified-name constant and passes it to
    // the protected constructor, so the provider must know that name.
    this (typeProvider.getTypeByQualifiedName(UnderlineTextConstants.QNAME), typeProvider);
  }

  protected UnderlineText(Datatype datatype, ExtendedDataTypeProvider typeProvider)
  {
    super(datatype, typeProvider);
  }

  public void setValues(List<Object> values)
  {
    setProperty("values", values);
  }

  @XmlElement(nillable = false)
  public List<Object> getValues()
  {
    // The cast is unchecked, so element types are not verified here; a wrong element fails only
    // where it is used.
    return (List<Object>)getListProperty("values");
  }

  public void setActions(List<Object> actions)
  {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions()
  {
    return (List<Object>)getListProperty("actions");
  }

  @Override
  public int hashCode()
  {
    return hash(
        getValues(), 
        getActions());
  }

  @Override
  public boolean equals(Object o)
  {
    // instanceof is false for null, so equals(null) returns false before any getter runs.
    if (!(o instanceof UnderlineText)) 
      return false;
    UnderlineText otherObject = (UnderlineText) o;
    if (this == otherObject) 
      return true;
    return  
        equal(getValues(), otherObject.getValues()) &&
        equal(getActions(), otherObject.getActions());
  }

  @Override
  public <T> T create(IsTypedValue ts)
  {
    return CdtModelFactory.create(ts, getDatatypeProvider());
  }
}
