/*
 * Wraps a typed value as a code-text component with two list properties, values and actions. Both
 * are kept by key on the Component base and exposed to JAXB in that order. It implements
 * Formattable, and its equality and hash cover exactly these two lists.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.CodeTextConstants;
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
 * JAXB creates instances through ObjectFactory.createCodeText, since there is no no-argument
 * constructor.
 */
@GwtCompatible
@Hidden
@XmlRootElement(name="codeText", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass=ObjectFactory.class, factoryMethod="createCodeText", name="CodeText", namespace="http://www.talsatra.com/ae/types/2009", propOrder={"values", "actions"})
@XmlAccessorType(XmlAccessType.PROPERTY)
public class CodeText
  extends Component
  implements Formattable
{
  public CodeText(TypedValue typedValue, ExtendedDataTypeProvider dataTypeProvider)
  {
    super(typedValue, dataTypeProvider);
  }
  
  public CodeText(IsTypedValue typedValue, ExtendedDataTypeProvider dataTypeProvider)
  {
    super(typedValue, dataTypeProvider);
  }
  
  // Resolves the datatype through the provider by qualified name before the base is built.
  public CodeText(ExtendedDataTypeProvider dataTypeProvider)
  {
    super(dataTypeProvider.getTypeByQualifiedName(CodeTextConstants.QNAME), dataTypeProvider);
  }
  
  protected CodeText(Datatype datatype, ExtendedDataTypeProvider dataTypeProvider)
  {
    super(datatype, dataTypeProvider);
  }
  
  public void setValues(List<Object> values)
  {
    setProperty("values", values);
  }
  
  @XmlElement(nillable=false)
  public List<Object> getValues()
  {
    return getListProperty("values");
  }
  
  public void setActions(List<Object> actions)
  {
    setProperty("actions", actions);
  }
  
  @XmlElement(nillable=false)
  public List<Object> getActions()
  {
    return getListProperty("actions");
  }
  
  public int hashCode()
  {
    // Hashes the same two lists that equals compares, which keeps the two consistent.
    return hash(new Object[] { getValues(), getActions() });
  }
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof CodeText)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    CodeText other = (CodeText)obj;
    // The lists are compared through equal, so the result depends on the element types' own
    // equals.
    return (equal(getValues(), other.getValues())) && 
    
      (equal(getActions(), other.getActions()));
  }
  
  public <T> T create(IsTypedValue typedValue)
  {
    // The unchecked cast lets the caller choose T; a mismatch shows up as a ClassCastException
    // where the result is assigned.
    return (T)CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
