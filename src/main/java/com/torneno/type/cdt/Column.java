/*
 * Extends the field and alias pair of ColumnAlias with a visible flag, stored like the others as a
 * keyed property. Its hashCode and equals first defer to ColumnAlias for field and alias, then add
 * the flag, so two columns are equal only when all three match.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ColumnConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@GwtCompatible
@Hidden
@XmlRootElement(name="column", namespace="http://www.talsatra.com/ae/types/2009")
@XmlSeeAlso({AggregationColumn.class})
@XmlType(factoryClass=ObjectFactory.class, factoryMethod="createColumn", name="Column", namespace="http://www.talsatra.com/ae/types/2009", propOrder={"visible"})
@XmlAccessorType(XmlAccessType.PROPERTY)
public class Column
  extends ColumnAlias
{
  public Column(TypedValue typedValue, ExtendedDataTypeProvider dataTypeProvider)
  {
    super(typedValue, dataTypeProvider);
  }
  
  public Column(IsTypedValue typedValue, ExtendedDataTypeProvider dataTypeProvider)
  {
    super(typedValue, dataTypeProvider);
  }
  
  public Column(ExtendedDataTypeProvider dataTypeProvider)
  {
    super(dataTypeProvider.getTypeByQualifiedName(ColumnConstants.QNAME), dataTypeProvider);
  }
  
  protected Column(Datatype datatype, ExtendedDataTypeProvider dataTypeProvider)
  {
    super(datatype, dataTypeProvider);
  }
  
  public void setVisible(boolean visible)
  {
    setProperty("visible", visible);
  }
  
  public boolean isVisible()
  {
    // An unset flag reads as false, so a new column is hidden until setVisible(true) is called.
    return getProperty("visible", Boolean.valueOf(false)).booleanValue();
  }
  
  public int hashCode()
  {
    // Folds the inherited field/alias hash in as one element, so hashCode stays consistent with
    // the combined equals below.
    return hash(new Object[] { Integer.valueOf(super.hashCode()), Boolean.valueOf(isVisible()) });
  }
  
  public boolean equals(Object obj)
  {
    // A null argument or a plain ColumnAlias is rejected here before the superclass comparison
    // runs.
    if (!(obj instanceof Column)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    Column other = (Column)obj;
    // Field and alias are compared by ColumnAlias; visible is compared here.
    return super.equals(obj) && equal(Boolean.valueOf(isVisible()), Boolean.valueOf(other.isVisible()));
  }
  
  public <T> T create(IsTypedValue typedValue)
  {
    return (T)CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
