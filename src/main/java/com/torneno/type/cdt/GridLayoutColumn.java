/*
 * Wraps a single component value for one grid layout column: setComponent stores a TypedValue
 * under the component property and getComponent reads it back with getTypedValueProperty. equals
 * and hashCode depend only on that one value, so two columns holding equal components are equal.
 * create delegates to CdtModelFactory with this column's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.GridLayoutColumnConstants;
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

@XmlRootElement(name = "gridLayoutColumn", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "GridLayoutColumn", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, 
	factoryMethod = "createGridLayoutColumn", propOrder = { "component" } )
@Hidden
@GwtCompatible
public class GridLayoutColumn extends GeneratedCdt {

  public GridLayoutColumn(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public GridLayoutColumn(IsTypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  // Binds a new, empty column to the datatype the provider returns for the qualified name in
  // GridLayoutColumnConstants.
  public GridLayoutColumn(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(GridLayoutColumnConstants.QNAME), edtp);
  }

  protected GridLayoutColumn(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
  }

  public void setComponent(TypedValue component) {
setProperty("component", component);    
  }

  // nillable = true makes JAXB write an unset component as an explicit nil element instead of
  // leaving the element out.
  @XmlElement(nillable = true)
  public TypedValue getComponent() {
    return getTypedValueProperty("component");
  }

  @Override
  public int hashCode() {
    return hash(getComponent());
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof GridLayoutColumn)) return false;
    if (this == o) return true;
    GridLayoutColumn gridLayoutColumn = (GridLayoutColumn) o;
    return     equal(getComponent(),gridLayoutColumn.getComponent()) ;
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }

}
