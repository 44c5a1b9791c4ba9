/*
 * Wraps a typed value as a pair of strings, a field name and an optional alias, kept as keyed
 * properties on GeneratedCdt and bound by JAXB in that order. Equality and hashing use both
 * strings. Column builds on these methods by calling super and adding its own flag.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ColumnAliasConstants;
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
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@GwtCompatible
@Hidden
@XmlRootElement(name="columnAlias", namespace="http://www.talsatra.com/ae/types/2009")
@XmlSeeAlso({Column.class})
@XmlType(factoryClass=ObjectFactory.class, factoryMethod="createColumnAlias", name="ColumnAlias", namespace="http://www.talsatra.com/ae/types/2009", propOrder={"field", "alias"})
@XmlAccessorType(XmlAccessType.PROPERTY)
public class ColumnAlias
  extends GeneratedCdt
{
  public ColumnAlias(TypedValue typedValue, ExtendedDataTypeProvider dataTypeProvider)
  {
    super(typedValue, dataTypeProvider);
  }
  
  public ColumnAlias(IsTypedValue typedValue, ExtendedDataTypeProvider dataTypeProvider)
  {
    super(typedValue, dataTypeProvider);
  }
  
  public ColumnAlias(ExtendedDataTypeProvider dataTypeProvider)
  {
    super(dataTypeProvider.getTypeByQualifiedName(ColumnAliasConstants.QNAME), dataTypeProvider);
  }
  
  protected ColumnAlias(Datatype datatype, ExtendedDataTypeProvider dataTypeProvider)
  {
    super(datatype, dataTypeProvider);
  }
  
  public void setField(String field)
  {
    setProperty("field", field);
  }
  
  // required=true makes field a mandatory element in the schema, but a null field is not rejected
  // when it is set.
  @XmlElement(required=true)
  public String getField()
  {
    return getStringProperty("field");
  }
  
  public void setAlias(String alias)
  {
    setProperty("alias", alias);
  }
  
  public String getAlias()
  {
    return getStringProperty("alias");
  }
  
  public int hashCode()
  {
    // Column.hashCode feeds this value into its own hash, so changing the properties used here
    // also changes Column's hash.
    return hash(new Object[] { getField(), getAlias() });
  }
  
  public boolean equals(Object obj)
  {
    // Accepts any ColumnAlias, including a Column, so from this side only field and alias are
    // compared.
    if (!(obj instanceof ColumnAlias)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    ColumnAlias other = (ColumnAlias)obj;
    return (equal(getField(), other.getField())) && 
    
      (equal(getAlias(), other.getAlias()));
  }
  
  public <T> T create(IsTypedValue typedValue)
  {
    return (T)CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
