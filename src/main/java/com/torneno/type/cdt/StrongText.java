/*
 * Models a strong text component as a typed value with two list properties, values and actions,
 * stored through methods inherited from Component and marshalled by JAXB in that order.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.StrongTextConstants;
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
@XmlRootElement(name = "strongText", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "StrongText", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createStrongText", propOrder = {"values", "actions"})
@GwtCompatible
public class StrongText extends Component implements Formattable
{
  public StrongText(TypedValue value, ExtendedDataTypeProvider eitp)
  {
    super(value, eitp);
  }

  public StrongText(IsTypedValue value, ExtendedDataTypeProvider eitp)
  {
    super(value, eitp);
  }

  public StrongText(ExtendedDataTypeProvider eitp)
  {
    // Resolves the datatype by qualified name before delegating to the protected Datatype
    // constructor.
    this(eitp.getTypeByQualifiedName(StrongTextConstants.QNAME), eitp);
  }

  protected StrongText(Datatype datatype, ExtendedDataTypeProvider eitp)
  {
    super(datatype, eitp);
  }

  public void setValues(List<Object> values)
  {
    this.setProperty("values", values);
  }

  // Both lists are nillable = false, so a null list is left out of the XML rather than written as
  // nil.
  @XmlElement(nillable = false)
  public List<Object> getValues()
  {
    return this.getListProperty("values");
  }

  public void setActions(List<Object> actions)
  {
    this.setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions()
  {
    return this.getListProperty("actions");
  }

  @Override
  public int hashCode()
  {
    // Uses the same two properties as equals, so equal objects always get equal hashes.
    return hash(getValues(), getActions());
  }

  @Override
  public boolean equals(Object o)
  {
    // Null and objects of other types return false before the identity check.
    if (!(o instanceof StrongText))
    {
      return false;
    }
    if (this == o)
    {
      return true;
    }

    StrongText another = (StrongText) o;

    // Equality is by the contents of both lists, read through the getters.
    return equal(getValues(), another.getValues())
        && equal(getActions(), another.getActions());
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T create(IsTypedValue typedValue)
  {
    // The unchecked cast leaves type checking to the caller's assignment.
    return (T)CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
