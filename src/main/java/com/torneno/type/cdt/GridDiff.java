/*
 * Holds a list of row entries stored under the rows property, where each entry pairs an operation
 * with a left and a right side. That list is the only content, so hashing and equality reduce to
 * comparing it, which in turn relies on GridDiffRow's own equals. Construction follows the same
 * four paths as the other wrappers in this package. An instance can come from a typed value, from
 * another value source, empty by qualified name, or from an explicit datatype.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.GridDiffConstants;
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
@XmlRootElement(   name = "gridDiff",   namespace = "http://www.vendor.example/ae/types/2009" )
@XmlType(  name = "GridDiff",   namespace = "http://www.vendor.example/ae/types/2009",   factoryClass = ObjectFactory.class,   factoryMethod = "createGridDiff",   propOrder = { "rows" } )
@GwtCompatible
public class GridDiff
  extends GeneratedCdt
{
  public GridDiff(TypedValue value, ExtendedDataTypeProvider dtProvider) {
    super(value, dtProvider);
  }

  public GridDiff(IsTypedValue srcProvider, ExtendedDataTypeProvider dtProvider) {
    super(srcProvider, dtProvider);
  }

  public GridDiff(ExtendedDataTypeProvider dtProvider) {
    super(dtProvider.getTypeByQualifiedName(GridDiffConstants.QNAME), dtProvider);
  }

  protected GridDiff(Datatype datatype, ExtendedDataTypeProvider dtProvider) {
    super(datatype, dtProvider);
  }

  public void setRows(List<GridDiffRow> rows) {
    setProperty("rows", rows);
  }

  // required and not nillable tell JAXB that the rows element must be present and may not be
  // written as nil.
  @XmlElement(nillable = false, required = true)
  public List<GridDiffRow> getRows() {
    return getListProperty("rows");
  }

  @Override
  public int hashCode() {
    return hash(getRows());
  }

  @Override
  public boolean equals(final Object obj) {
    // A null argument fails the instanceof test and returns false; the identity check runs only
    // for GridDiff arguments.
    if (obj instanceof GridDiff) {
      if (this == obj) {
        return true;
      } else {
        GridDiff that = (GridDiff) obj;
        return equal(this.getRows(), that.getRows());
      }
    } else {
      return false;
    }
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Delegates to CdtModelFactory with this object's datatype provider, as the other wrappers do.
    return CdtModelFactory.create(value, this.getDatatypeProvider());
  }
}
