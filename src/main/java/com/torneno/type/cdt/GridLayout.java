/*
 * Models a grid layout component: headers, footers, row and column configurations, contents,
 * validations, paging indices and display text are each a named property, written by setters and
 * read back by typed getters through inherited helpers. Label position is stored as a
 * LabelPosition name with ABOVE as the read default, and the numeric getters turn an absent value
 * into 0. isValid walks the validations list, and the two addValidationMessage overloads append to
 * the list getValidations returns. equals and hashCode compare all eighteen properties through
 * their getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.GridLayoutConstants;
import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.LabelPosition;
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

@XmlRootElement(name = "gridLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "GridLayout", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, 
	factoryMethod = "createGridLayout", propOrder = { "label", "instructions", "columnHeaders", "rowHeaders",
	"footers", "columnConfigs", "rowConfigs", "contents", "validations", "labelPosition", "actions",
	"addRowLink", "totalCount", "helpTooltip", "emptyGridMessage", "startIndex", "endIndex", "rowHeader" } )
@Hidden
@GwtCompatible
public class GridLayout extends Component implements HasInstructions,HasLabel,HasLabelPosition,HasContents,HasHelpTooltip,HasValidations,IsLayout {

  public GridLayout(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public GridLayout(IsTypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  // Looks up the datatype by the qualified name in GridLayoutConstants, giving an empty layout
  // bound to the provider.
  public GridLayout(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(GridLayoutConstants.QNAME), edtp);
  }

  protected GridLayout(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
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

  public void setColumnHeaders(List<Object> columnHeaders) {
setProperty("columnHeaders", columnHeaders);    
  }

  @XmlElement(nillable = false)
  public List<Object> getColumnHeaders() {
    return getListProperty("columnHeaders");
  }

  public void setRowHeaders(List<Object> rowHeaders) {
setProperty("rowHeaders", rowHeaders);    
  }

  @XmlElement(nillable = false)
  public List<Object> getRowHeaders() {
    return getListProperty("rowHeaders");
  }

  public void setFooters(List<Object> footers) {
setProperty("footers", footers);    
  }

  @XmlElement(nillable = false)
  public List<Object> getFooters() {
    return getListProperty("footers");
  }

  public void setColumnConfigs(List<GridColumnConfiguration> columnConfigs) {
setProperty("columnConfigs", columnConfigs);    
  }

  @XmlElement(nillable = false)
  public List<GridColumnConfiguration> getColumnConfigs() {
    return getListProperty("columnConfigs");
  }

  public void setRowConfigs(List<GridRowConfiguration> rowConfigs) {
setProperty("rowConfigs", rowConfigs);    
  }

  @XmlElement(nillable = false)
  public List<GridRowConfiguration> getRowConfigs() {
    return getListProperty("rowConfigs");
  }

  @Override
  public void setContents(List<Object> contents) {
setProperty("contents", contents);    
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getContents() {
    return getListProperty("contents");
  }

  public void setValidations(List<ValidationMessage> validations) {
setProperty("validations", validations);    
  }

  @Override
  @XmlElement(nillable = false)
  public List<ValidationMessage> getValidations() {
    return getListProperty("validations");
  }

  public void setLabelPosition(LabelPosition labelPosition) {
// Null stores null rather than ABOVE; ABOVE appears only as the fallback that getLabelPosition
// hands to getStringProperty.
setProperty("labelPosition", labelPosition != null ? labelPosition.name() : null);    
  }

  @Override
  @XmlElement(defaultValue="ABOVE")
  public LabelPosition getLabelPosition() {
    // A stored value that isNullOrEmpty accepts maps to null; any other string must match a
    // LabelPosition constant exactly or valueOf throws IllegalArgumentException.
    String phVal = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
    
    return isNullOrEmpty(phVal) ? null : LabelPosition.valueOf(phVal);
  }

  public void setActions(List<Object> actions) {
setProperty("actions", actions);    
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setAddRowLink(Object addRowLink) {
// Typed as Object, so any value is accepted and getAddRowLink returns it without a cast.
setProperty("addRowLink", addRowLink);    
  }

  public Object getAddRowLink() {
    return getProperty("addRowLink");
  }

  public void setTotalCount(Integer totalCount) {
setProperty("totalCount", totalCount);    
  }

  // Reads the property as any Number and narrows it with intValue, so a stored Long 7 returns 7
  // and an absent value returns 0, never null. A value beyond int range wraps, e.g. Long
  // 4294967301 returns 5. startIndex and endIndex are read the same way.
  public Integer getTotalCount() {Number v = (Number) getProperty("totalCount");    
        return (v!=null) ?v.intValue() : 0;
  }

  public void setHelpTooltip(String helpTooltip) {
setProperty("helpTooltip", helpTooltip);    
  }

  @Override
  public String getHelpTooltip() {
    return getStringProperty("helpTooltip");
  }

  public void setEmptyGridMessage(String emptyGridMessage) {
setProperty("emptyGridMessage", emptyGridMessage);    
  }

  public String getEmptyGridMessage() {
    return getStringProperty("emptyGridMessage");
  }

  public void setStartIndex(Integer startIndex) {
setProperty("startIndex", startIndex);    
  }

  public Integer getStartIndex() {Number v = (Number) getProperty("startIndex");    
        return (v!=null) ?v.intValue() : 0;
  }

  public void setEndIndex(Integer endIndex) {
setProperty("endIndex", endIndex);    
  }

  public Integer getEndIndex() {Number v = (Number) getProperty("endIndex");    
        return (v!=null) ?v.intValue() : 0;
  }

  public void setRowHeader(int rowHeader) {
setProperty("rowHeader", rowHeader);    
  }

  // Integer 0 is the default handed to getProperty, and the null check still maps a null result to
  // 0, so the primitive return never unboxes null.
  public int getRowHeader() {Number v = getProperty("rowHeader", Integer.valueOf(0));    
        return (v!=null) ?v.intValue() : 0;
  }

  @Override
  public int hashCode() {
    // Because the numeric getters map an absent value to 0, a layout with no totalCount and one
    // with totalCount 0 hash the same and compare equal.
    return hash(getLabel(),getInstructions(),getColumnHeaders(),getRowHeaders(),getFooters(),getColumnConfigs(),getRowConfigs(),getContents(),getValidations(),getLabelPosition(),getActions(),getAddRowLink(),getTotalCount(),getHelpTooltip(),getEmptyGridMessage(),getStartIndex(),getEndIndex(),getRowHeader());
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof GridLayout)) return false;
    if (this == o) return true;
    GridLayout gridLayout = (GridLayout) o;
    return     equal(getLabel(),gridLayout.getLabel()) &&    equal(getInstructions(),gridLayout.getInstructions()) &&    equal(getColumnHeaders(),gridLayout.getColumnHeaders()) &&    equal(getRowHeaders(),gridLayout.getRowHeaders()) &&    equal(getFooters(),gridLayout.getFooters()) &&    equal(getColumnConfigs(),gridLayout.getColumnConfigs()) &&    equal(getRowConfigs(),gridLayout.getRowConfigs()) &&    equal(getContents(),gridLayout.getContents()) &&    equal(getValidations(),gridLayout.getValidations()) &&    equal(getLabelPosition(),gridLayout.getLabelPosition()) &&    equal(getActions(),gridLayout.getActions()) &&    equal(getAddRowLink(),gridLayout.getAddRowLink()) &&    equal(getTotalCount(),gridLayout.getTotalCount()) &&    equal(getHelpTooltip(),gridLayout.getHelpTooltip()) &&    equal(getEmptyGridMessage(),gridLayout.getEmptyGridMessage()) &&    equal(getStartIndex(),gridLayout.getStartIndex()) &&    equal(getEndIndex(),gridLayout.getEndIndex()) &&    equal(getRowHeader(),gridLayout.getRowHeader()) ;
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }

  @Override
  public boolean isValid() {
    // A null or empty list counts as no failures, so the layout is valid. Otherwise the first
    // message whose isValid is false ends the loop, e.g. messages [valid, invalid, valid] give
    // false after two checks.
    List<ValidationMessage> validations = getValidations();
    if (validations != null && !validations.isEmpty()) {
      for (ValidationMessage validationMessage : validations) {
        if(!validationMessage.isValid()) {
          return false;
        }
      }
    }
    return true;
  }

  public void addValidationMessage(ValidationMessage vm) {
    // Appends straight to the list getValidations returns rather than building a new list and
    // calling setValidations.
    this.getValidations().add(vm);
  }

  public void addValidationMessage(String message) {
    // The new message shares this layout's datatype provider, and message(...) sets its text
    // before it is appended through the overload above.
    ValidationMessage valMessage = new ValidationMessage(this.getDatatypeProvider());
    valMessage.message(message);
    addValidationMessage(valMessage);
  }

}
