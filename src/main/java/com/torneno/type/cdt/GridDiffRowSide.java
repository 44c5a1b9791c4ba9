/*
 * Describes one side of a diff row as a string key plus a list of strings stored under the value
 * property. GridDiffRow holds two of these, and its equality depends on this class's equals
 * comparing the key and the list. JAXB writes key before value and marks key as required.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.GridDiffRowSideConstants;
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
@XmlRootElement(   name = "gridDiffRowSide",   namespace = "http://www.vendor.example/ae/types/2009" )
@XmlType(  name = "GridDiffRowSide",   namespace = "http://www.vendor.example/ae/types/2009",   factoryClass = ObjectFactory.class,   factoryMethod = "createGridDiffRowSide",   propOrder = { "key", "value" } )
@GwtCompatible
public class GridDiffRowSide
  extends GeneratedCdt
{
  public GridDiffRowSide(TypedValue value, ExtendedDataTypeProvider dtProvider) {
    super(value, dtProvider);
  }

  public GridDiffRowSide(IsTypedValue srcProvider, ExtendedDataTypeProvider dtProvider) {
    super(srcProvider, dtProvider);
  }

  public GridDiffRowSide(ExtendedDataTypeProvider dtProvider) {
    super(dtProvider.getTypeByQualifiedName(GridDiffRowSideConstants.QNAME), dtProvider);
  }

  protected GridDiffRowSide(Datatype datatype, ExtendedDataTypeProvider dtProvider) {
    super(datatype, dtProvider);
  }

  public void setKey(String key) {
    setProperty("key", key);
  }

  @XmlElement(required = true)
  public String getKey() {
    return getStringProperty("key");
  }

  // The setter takes a list named values but stores it under the singular value property that
  // getValue reads.
  public void setValue(List<String> values) {
    setProperty("value", values);
  }

  // Because the element is not nillable, JAXB does not write a null list as a nil element.
  @XmlElement(nillable = false)
  public List<String> getValue() {
    return getListProperty("value");
  }

  @Override
  public int hashCode() {
    // Hashes the same key and list that equals compares, so equal sides hash alike.
    return hash(getKey(), getValue());
  }

  @Override
  public boolean equals(final Object obj) {
    // The type test comes first here and rejects null and other types before the identity check.
    if (!(obj instanceof GridDiffRowSide)) {
      return false;
    }

    if (this == obj) {
      return true;
    }

    final GridDiffRowSide that = (GridDiffRowSide) obj;
    // The key is compared first, so the list is read only when the keys agree.
    return equal(this.getKey(), that.getKey()) && equal(this.getValue(), that.getValue());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    return CdtModelFactory.create(value, this.getDatatypeProvider());
  }
}
