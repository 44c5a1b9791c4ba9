/*
 * Pairs a grid header, held as an untyped Object, with a GridColumnConfiguration, both stored as
 * named properties through inherited helpers. equals and hashCode use only these two getters, so
 * pairs with an equal header and an equal configuration match. create delegates to CdtModelFactory
 * with this object's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.GridLayoutHeaderAndColumnConfigConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "gridLayoutHeaderAndColumnConfig", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "GridLayoutHeaderAndColumnConfig", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, 
	factoryMethod = "createGridLayoutHeaderAndColumnConfig", propOrder = { "header", "columnConfig" } )
@Hidden
@GwtCompatible
public class GridLayoutHeaderAndColumnConfig extends GeneratedCdt {

  public GridLayoutHeaderAndColumnConfig(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public GridLayoutHeaderAndColumnConfig(IsTypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  // Gets its datatype from the provider by the qualified name in
  // GridLayoutHeaderAndColumnConfigConstants, so callers pass only the provider.
  public GridLayoutHeaderAndColumnConfig(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(GridLayoutHeaderAndColumnConfigConstants.QNAME), edtp);
  }

  protected GridLayoutHeaderAndColumnConfig(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
  }

  // Accepts any object; nothing here checks what kind of header is stored.
  public void setHeader(Object header) {
setProperty("header", header);    
  }

  public Object getHeader() {
    return getProperty("header");
  }

  public void setColumnConfig(GridColumnConfiguration columnConfig) {
setProperty("columnConfig", columnConfig);    
  }

  public GridColumnConfiguration getColumnConfig() {
    // The raw property is cast, so anything other than a GridColumnConfiguration stored under
    // columnConfig throws ClassCastException on read.
    return (GridColumnConfiguration)getProperty("columnConfig");
  }

  @Override
  public int hashCode() {
    return hash(getHeader(),getColumnConfig());
  }

  @Override
  public boolean equals(Object o) {
    // null and objects of other types fail the instanceof test and return false before the
    // identity check runs.
    if (!(o instanceof GridLayoutHeaderAndColumnConfig)) return false;
    if (this == o) return true;
    GridLayoutHeaderAndColumnConfig gridLayoutHeaderAndColumnConfig = (GridLayoutHeaderAndColumnConfig) o;
    return     equal(getHeader(),gridLayoutHeaderAndColumnConfig.getHeader()) &&    equal(getColumnConfig(),gridLayoutHeaderAndColumnConfig.getColumnConfig()) ;
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }

}
