/*
 * Holds one grid column's settings as named properties in the superclass, read and written through
 * typed accessors. Enum-valued settings (width, sortStatus, backgroundColor) are stored as their
 * name() strings and turned back with valueOf on read, while align stays a plain string. equals
 * and hashCode compare every getter's converted value.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.GridColumnBackgroundColor;
import com.torneno.core.expr.portable.cdt.GridColumnConfigurationConstants;
import com.torneno.core.expr.portable.cdt.GridColumnWidth;
import com.torneno.core.expr.portable.cdt.SortStatus;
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

@XmlRootElement(name = "gridColumnConfiguration", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "GridColumnConfiguration", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createGridColumnConfiguration", propOrder = {
        "align",
        "width",
        "weight",
        "sort",
        "actions",
        "field",
        "sortStatus",
        "truncateText",
        "backgroundColor" })
@XmlAccessorType(XmlAccessType.PROPERTY)
@Hidden
@GwtCompatible
public class GridColumnConfiguration extends Component {

  public GridColumnConfiguration(final TypedValue tv, final ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public GridColumnConfiguration(final IsTypedValue tv, final ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public GridColumnConfiguration(final ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(GridColumnConfigurationConstants.QNAME), edtp);
  }

  protected GridColumnConfiguration(final Datatype datatype, final ExtendedDataTypeProvider edtp) {
    super(datatype, edtp);
  }

  public void setAlign(String align) {
    setProperty("align", align);
  }

  public String getAlign() {
    return getStringProperty("align");
  }

  // Stores the constant's name rather than the enum itself, and stores null instead of calling
  // name() on null, so the stored value stays a string that getWidth can parse.
  public void setWidth(GridColumnWidth width) {
    setProperty("width", width != null ? width.name() : null);
  }

  public GridColumnWidth getWidth() {
    // Null or empty maps to null; any other string goes to valueOf, which throws
    // IllegalArgumentException if it names no GridColumnWidth constant, for example a name written
    // in a different case.
    String width = getStringProperty("width");
    return isNullOrEmpty(width) ? null : GridColumnWidth.valueOf(width);
  }

  public void setWeight(Integer weight) {
    setProperty("weight", weight);
  }

  // An absent or null weight reads as 0, not null, so setWeight(null) followed by getWeight()
  // returns 0, and equals treats an unset weight and an explicit 0 as the same.
  public Integer getWeight() {
    Number weight = (Number) getProperty("weight");
    return weight != null ? weight.intValue() : 0;
  }

  public void setSort(DynamicLink sort) {
    setProperty("sort", sort);
  }

  public DynamicLink getSort() {
    return (DynamicLink) getProperty("sort");
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setField(String field) {
    setProperty("field", field);
  }

  public String getField() {
    return getStringProperty("field");
  }

  public void setSortStatus(SortStatus sortStatus) { setProperty("sortStatus", sortStatus != null ? sortStatus.name() : null); }

  // Parsed the same way as getWidth: null or empty gives null, and an unknown name makes valueOf
  // throw.
  public SortStatus getSortStatus() {
    String sortStatus = getStringProperty("sortStatus");
    return isNullOrEmpty(sortStatus) ? null : SortStatus.valueOf(sortStatus);
  }

  public void setTruncateText(Boolean truncateText) { setProperty("truncateText", truncateText); }

  // Returns the stored Boolean as it is, so an unset flag reads as null rather than false, and
  // unboxing it directly would throw NullPointerException.
  public Boolean isTruncateText(){ return (Boolean) getProperty("truncateText"); }

  public void setBackgroundColor(GridColumnBackgroundColor backgroundColor) { setProperty("backgroundColor", backgroundColor != null ? backgroundColor.name() : null); }

  public GridColumnBackgroundColor getBackgroundColor() {
    String backgroundColor = getStringProperty("backgroundColor");
    return isNullOrEmpty(backgroundColor) ? null : GridColumnBackgroundColor.valueOf(backgroundColor);
  }

  @Override
  public int hashCode() {
    // Uses the converted getter values, so a missing weight hashes as 0 and the enum settings hash
    // as enum constants; equals compares the same nine values the same way.
    return hash(getAlign(), getWidth(), getWeight(), getSort(), getActions(), getField(), getSortStatus(), isTruncateText(), getBackgroundColor());
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof GridColumnConfiguration)) return false;
    if (this == obj) return true;
    GridColumnConfiguration t = (GridColumnConfiguration) obj;
    return !(!equal(getAlign(), t.getAlign())
            || !equal(getWidth(), t.getWidth())
            || !equal(getWeight(), t.getWeight())
            || !equal(getSort(), t.getSort())
            || !equal(getActions(), t.getActions())
            || !equal(getField(), t.getField())
            || !equal(getSortStatus(), t.getSortStatus())
            || !equal(isTruncateText(), t.isTruncateText())
            || !equal(getBackgroundColor(), t.getBackgroundColor()));
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }

}
