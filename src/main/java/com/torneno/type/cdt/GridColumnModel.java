/*
 * Extends the grid column descriptor with a list of strings stored under the values property,
 * while inheriting key, label and field. Its provider-only constructor looks up the column model
 * type itself and routes it through the parent's protected datatype constructor. That route makes
 * the instance typed as a column model rather than as plain metadata. Equality and hashing start
 * from the parent's result and then add the values list.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.GridColumnModelConstants;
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
@XmlRootElement(   name = "gridColumnModel",   namespace = "http://www.vendor.example/ae/types/2009" )
@XmlType(  name = "GridColumnModel",   namespace = "http://www.vendor.example/ae/types/2009",   factoryClass = ObjectFactory.class,   factoryMethod = "createGridColumnModel",   propOrder  = {    "values"  } )
@GwtCompatible
public class GridColumnModel
    extends GridColumnMetaData
{
  public GridColumnModel(TypedValue value, ExtendedDataTypeProvider dtProvider) {
    super(value, dtProvider);
  }

  public GridColumnModel(IsTypedValue srcProvider, ExtendedDataTypeProvider dtProvider) {
    super(srcProvider, dtProvider);
  }

  // Hands the looked-up datatype to the protected parent constructor, which skips the parent's own
  // lookup of the metadata type.
  public GridColumnModel(ExtendedDataTypeProvider dtProvider) {
    super(dtProvider.getTypeByQualifiedName(GridColumnModelConstants.QNAME), dtProvider);
  }

  protected GridColumnModel(Datatype datatype, ExtendedDataTypeProvider dtProvider) {
    super(datatype, dtProvider);
  }

  public void setValues(List<String> values) {
    setProperty("values", values);
  }

  // With nillable set, JAXB writes a null list as an element marked nil instead of leaving the
  // element out.
  @XmlElement(nillable = true)
  public List<String> getValues() {
    return getListProperty("values");
  }

  @Override
  public int hashCode() {
    // The inherited key, label and field take part in hashing and equality along with values.
    return 31 * super.hashCode() + hash(getValues());
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj instanceof GridColumnModel) {
      if (this == obj) {
        return true;
      }

      GridColumnModel that = (GridColumnModel) obj;

      // super.equals accepts the argument because it is also a GridColumnMetaData; the values
      // lists are compared only once key, label and field all match.
      return super.equals(that) && equal(this.getValues(), that.getValues());
    }

    return false;
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Delegates to CdtModelFactory with this object's datatype provider, the same way the parent
    // does.
    return CdtModelFactory.create(value, this.getDatatypeProvider());
  }
}
