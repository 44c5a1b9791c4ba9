/*
 * Exposes a grid component as typed getters and setters over string-keyed properties held by the
 * superclass. Each setter stores its argument under a fixed name, and each getter reads it back,
 * casting or converting as needed. Those key strings match the names in propOrder, which sets the
 * XML element order. equals and hashCode compare the same values and leave out saveInto.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.GridConstants;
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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "grid", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "Grid", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createGrid", propOrder = {
      "label",
      "instructions",
      "columns",
      "saveInto",
      "value",
      "totalCount",
      "actions",
      "emptyGridMessage" })
@XmlAccessorType(XmlAccessType.PROPERTY)
@Hidden
@GwtCompatible
public class Grid extends Component implements GridLike {

  public Grid(final TypedValue tv, final ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public Grid(final IsTypedValue tv, final ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  // Builds a grid whose type is looked up in the given provider under GridConstants.QNAME, so the
  // provider must know that name.
  public Grid(final ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(GridConstants.QNAME), edtp);
  }

  protected Grid(final Datatype datatype, final ExtendedDataTypeProvider edtp) {
    super(datatype, edtp);
  }

  public void setLabel(String label) {
    setProperty("label", label);
  }

  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  public void setInstructions(String instructions) {
    setProperty("instructions", instructions);
  }

  @Override
  public String getInstructions() {
    return getStringProperty("instructions");
  }

  public void setColumns(List<GridTextColumn> columns) {
    setProperty("columns", columns);
  }

  @Override
  @XmlElement(nillable = false)
  public List<GridTextColumn> getColumns() {
    return getListProperty("columns");
  }

  public void setSaveInto(List<String> saveInto) {
    setProperty("saveInto", saveInto);
  }

  // @OmitFromEquals here matches hashCode and equals below, which both skip saveInto, so two grids
  // that differ only in saveInto compare equal.
  @Override
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getSaveInto() {
    return getListProperty("saveInto");
  }

  public void setValue(PagingInfo value) {
    setProperty("value", value);
  }

  @Override
  public PagingInfo getValue() {
    return (PagingInfo) getProperty("value");
  }

  public void setTotalCount(int totalCount) {
    setProperty("totalCount", totalCount);
  }

  public int getTotalCount() {
    // The stored count may be any Number subtype, so it is read as Number and narrowed with
    // intValue. 0 is passed as the fallback, and the null check turns any remaining null into 0. A
    // long larger than an int wraps on narrowing; for example, 3000000000L becomes -1294967296.
    Number totalCount = (Number) getProperty("totalCount", 0);
    return totalCount != null ? totalCount.intValue() : 0;
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setEmptyGridMessage(String emptyGridMessage) {
    setProperty("emptyGridMessage", emptyGridMessage);
  }

  @Override
  public String getEmptyGridMessage() {
    return getStringProperty("emptyGridMessage");
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal grids hash alike; a field added to
    // one of the two methods must be added to the other.
    return hash(getLabel(), getInstructions(), getColumns(), getValue(), getTotalCount(), getActions(), getEmptyGridMessage());
  }

  @Override
  public boolean equals(Object obj) {
    // The instanceof test comes first, so null or any non-Grid returns false; a subclass instance
    // can still equal a Grid.
    if (!(obj instanceof Grid)) return false;
    if (this == obj) return true;
    Grid t = (Grid) obj;
    return !(!equal(getLabel(), t.getLabel())
          || !equal(getInstructions(), t.getInstructions())
          || !equal(getColumns(), t.getColumns())
          || !equal(getValue(), t.getValue())
          || !equal(getTotalCount(), t.getTotalCount())
          || !equal(getActions(), t.getActions())
          || !equal(getEmptyGridMessage(), t.getEmptyGridMessage()));
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
