/*
 * Models an image column of a grid as a component whose label, field, data, size, actions,
 * thumbnail flag and style are named properties set and read through inherited helpers. Style is
 * kept as an ImageStyle constant name and rebuilt on read, and the thumbnail flag reads back false
 * when unset. equals and hashCode compare through the same seven getters, and create delegates to
 * CdtModelFactory with this column's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.GridImageColumnConstants;
import com.torneno.core.expr.portable.cdt.ImageStyle;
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

@XmlRootElement(name = "gridImageColumn", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "GridImageColumn", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, 
	factoryMethod = "createGridImageColumn", propOrder = { "label", "field", "data", "size", "actions",
	"isThumbnail", "style" } )
@Hidden
@GwtCompatible
public class GridImageColumn extends Component implements GridColumn {

  public GridImageColumn(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public GridImageColumn(IsTypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public GridImageColumn(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(GridImageColumnConstants.QNAME), edtp);
  }

  protected GridImageColumn(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
  }

  public void setLabel(String label) {
setProperty("label", label);    
  }

  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  public void setField(String field) {
setProperty("field", field);    
  }

  @Override
  public String getField() {
    return getStringProperty("field");
  }

  public void setData(List<Object> data) {
setProperty("data", data);    
  }

  @Override
  @XmlElement(nillable = true)
  public List<Object> getData() {
    return getListProperty("data");
  }

  public void setSize(String size) {
setProperty("size", size);    
  }

  public String getSize() {
    return getStringProperty("size");
  }

  public void setActions(List<Object> actions) {
setProperty("actions", actions);    
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setIsThumbnail(boolean isThumbnail) {
setProperty("isThumbnail", isThumbnail);    
  }

  // Boolean false is passed to getProperty as the default and the result is unboxed into the
  // primitive, so a column that never had the flag set reports false.
  public boolean isIsThumbnail() {boolean v = getProperty("isThumbnail", Boolean.valueOf(false));    
        return v;
  }

  public void setStyle(ImageStyle style) {
// Null stores null; a non-null style is stored via name() so that getStyle can rebuild it with
// valueOf.
setProperty("style", style != null ? style.name() : null);    
  }

  public ImageStyle getStyle() {
    // No default is supplied here, unlike the alignment getter of GridHeaderCell, so an unset
    // style yields null. A non-empty string that is not an ImageStyle constant name makes valueOf
    // throw IllegalArgumentException.
    String phVal = getStringProperty("style");
    
    return isNullOrEmpty(phVal) ? null : ImageStyle.valueOf(phVal);
  }

  @Override
  public int hashCode() {
    // The primitive flag is boxed into the hash arguments, so an unset flag and an explicit false
    // hash the same, and equals treats them as equal too.
    return hash(getLabel(),getField(),getData(),getSize(),getActions(),isIsThumbnail(),getStyle());
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof GridImageColumn)) return false;
    if (this == o) return true;
    GridImageColumn gridImageColumn = (GridImageColumn) o;
    return     equal(getLabel(),gridImageColumn.getLabel()) &&    equal(getField(),gridImageColumn.getField()) &&    equal(getData(),gridImageColumn.getData()) &&    equal(getSize(),gridImageColumn.getSize()) &&    equal(getActions(),gridImageColumn.getActions()) &&    equal(isIsThumbnail(),gridImageColumn.isIsThumbnail()) &&    equal(getStyle(),gridImageColumn.getStyle()) ;
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }

}
