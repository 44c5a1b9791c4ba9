/*
 * Represents one entry of a grid diff: an operation plus a left and a right GridDiffRowSide. The
 * operation is kept as its enum constant name in a string property and turned back into a
 * GridDiffOperation on each read. Both sides are stored as nested objects and cast to
 * GridDiffRowSide on the way out. Equality and hashing use the decoded operation and the two
 * sides, so two rows match only when all three agree.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.GridDiffOperation;
import com.torneno.core.expr.portable.cdt.GridDiffRowConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(   name = "gridDiffRow",   namespace = "http://www.vendor.example/ae/types/2009" )
@XmlType(  name = "GridDiffRow",   namespace = "http://www.vendor.example/ae/types/2009",   factoryClass = ObjectFactory.class,   factoryMethod = "createGridDiffRow",   propOrder = { "operation", "leftSide", "rightSide" } )
@GwtCompatible
public class GridDiffRow
  extends GeneratedCdt
{
  public GridDiffRow(TypedValue value, ExtendedDataTypeProvider dtProvider) {
    super(value, dtProvider);
  }

  public GridDiffRow(IsTypedValue srcProvider, ExtendedDataTypeProvider dtProvider) {
    super(srcProvider, dtProvider);
  }

  public GridDiffRow(ExtendedDataTypeProvider dtProvider) {
    super(dtProvider.getTypeByQualifiedName(GridDiffRowConstants.QNAME), dtProvider);
  }

  protected GridDiffRow(Datatype datatype, ExtendedDataTypeProvider dtProvider) {
    super(datatype, dtProvider);
  }

  public void setOperation(GridDiffOperation value) {
    // Stores the constant's name() text so that the property holds plain text, and passing null
    // stores null.
    setProperty("operation", value == null ? null : value.name());
  }

  @XmlElement(required = true)
  public GridDiffOperation getOperation() {
    String strValue = getStringProperty("operation");
    // Null or empty text reads back as null; any other text must match a GridDiffOperation
    // constant name exactly, or valueOf throws IllegalArgumentException.
    return isNullOrEmpty(strValue) ? null : GridDiffOperation.valueOf(strValue);
  }

  public void setLeftSide(GridDiffRowSide value) {
    setProperty("leftSide", value);
  }

  @XmlElement(required = true)
  public GridDiffRowSide getLeftSide() {
    // The cast assumes the stored object is a GridDiffRowSide; any other type throws
    // ClassCastException here.
    return (GridDiffRowSide) getProperty("leftSide");
  }

  public void setRightSide(GridDiffRowSide value) {
    setProperty("rightSide", value);
  }

  @XmlElement(required = true)
  public GridDiffRowSide getRightSide() {
    return (GridDiffRowSide) getProperty("rightSide");
  }

  @Override
  public int hashCode() {
    // Hashes the decoded enum, so a stored name that matches no constant makes hashCode throw just
    // as getOperation does.
    return hash(getOperation(), getLeftSide(), getRightSide());
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj instanceof GridDiffRow) {
      if (this == obj) {
        return true;
      }

      final GridDiffRow that = (GridDiffRow) obj;

      // Compares the operation first, and the two side comparisons run only when the operations
      // agree.
      return equal(this.getOperation(), that.getOperation())
          && equal(this.getLeftSide(), that.getLeftSide())
          && equal(this.getRightSide(), that.getRightSide());
    }
    return false;
  }

  @Override
  public <T> T create(IsTypedValue value) {
    return CdtModelFactory.create(value, this.getDatatypeProvider());
  }
}
