/*
 * Models a grid component as a typed value whose settings are all kept as named properties through
 * the inherited setProperty and get*Property helpers, so the class declares no fields of its own.
 * Enum settings are stored by their constant name and turned back into constants on read, and
 * several getters pass a fallback for when nothing is stored. JAXB maps the getters to XML
 * elements in the propOrder sequence. equals and hashCode walk the same list of getters and leave
 * saveInto out of both.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.FieldLayoutInstructionsPosition;
import com.torneno.core.expr.portable.cdt.GridBorderStyle;
import com.torneno.core.expr.portable.cdt.GridFieldConstants;
import com.torneno.core.expr.portable.cdt.GridHeight;
import com.torneno.core.expr.portable.cdt.GridSelectionStyle;
import com.torneno.core.expr.portable.cdt.GridSpacing;
import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.HasReadOnly;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.RowStyle;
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

/**
 * Each name in propOrder must match a getter below. Adding a property means adding a getter and
 * setter pair, an entry here, and entries in equals and hashCode unless it is meant to be left out
 * like saveInto.
 */
@Hidden
@GwtCompatible
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "GridField", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createGridField", propOrder = {
    "label",
    "instructions",
    "columns",
    "saveInto",
    "value",
    "totalCount",
    "identifiers",
    "disabled",
    "readOnly",
    "validations",
    "labelPosition",
    "required",
    "actions",
    "helpTooltip",
    "emptyGridMessage",
    "instructionsPosition",
    "numRowsToDisplay",
    "pagingText",
    "firstPageLabel",
    "prevPageLabel",
    "nextPageLabel",
    "lastPageLabel",
    "hideLastLink",
    "spacing",
    "borderStyle",
    "rowStyle",
    "selectionStyle",
    "addRowLink",
    "height",
    "rowHeader",
    "showJumpControls",
    "disabledIdentifiers",
    "accessibilityText"
})
@XmlRootElement(name = "gridField", namespace = "http://www.talsatra.com/ae/types/2009")
public class GridField extends Component implements HasDisabled, HasLabelPosition, HasReadOnly, HasRequired, GridLike, HasHelpTooltip, HasValidations {
  // Wraps an existing TypedValue; all construction work is handed to Component.
  public GridField(final TypedValue tv, final ExtendedDataTypeProvider dtp) {
    super(tv, dtp);
  }
  
  public GridField(final IsTypedValue tedValue, final ExtendedDataTypeProvider dtp) {
    super(tedValue, dtp);
  }
  
  // Starts an empty grid typed by whatever the provider returns for GridFieldConstants.QNAME; the
  // lookup result is passed on unchecked.
  public GridField(ExtendedDataTypeProvider datatypeProvider) {
    super(datatypeProvider.getTypeByQualifiedName(GridFieldConstants.QNAME), datatypeProvider);
  }

  // Lets subclasses supply a datatype other than the one registered under
  // GridFieldConstants.QNAME.
  protected GridField(Datatype type, ExtendedDataTypeProvider datatypeProvider) {
    super(type, datatypeProvider);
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
  
  public void setColumns(List<Object> columns) {
    setProperty("columns", columns);
  }
  
  @Override
  @XmlElement(nillable = false)
  public List<Object> getColumns() {
    return getListProperty("columns");
  }
  
  public void setSaveInto(List<String> saveInto) {
    setProperty("saveInto", saveInto);
  }
  
  // saveInto carries @OmitFromEquals and is also absent from equals and hashCode, so two grids
  // that differ only in where they save still compare equal and hash alike.
  @Override
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getSaveInto() {
    return getListProperty("saveInto");
  }
  
  public void setValue(Object value) {
    setProperty("value", value);
  }
  
  @Override
  public Object getValue() {
    return getProperty("value");
  }
  
  public void setTotalCount(Integer totalCount) {
    setProperty("totalCount", totalCount);
  }
  
  // A stored count may come back as any Number type, so it is narrowed with intValue. A stored
  // Long 25 reads as 25, and an absent value reads as 0, never null.
  public Integer getTotalCount() {
    Number total = getProperty("totalCount");
    return total != null ? total.intValue() : 0;
  }
  
  public void setIdentifiers(List<Object> identifiers) {
    setProperty("identifiers", identifiers);
  }
  
  @XmlElement(nillable = true)
  public List<Object> getIdentifiers() {
    return getListProperty("identifiers");
  }
  
  public void setDisabled(boolean disabled) {
    setProperty("disabled", disabled);
  }
  
  @Override
  public boolean isDisabled() {
    // Passes false as the fallback so the primitive return is never unboxed from null.
    return getProperty("disabled", false);
  }
  
  public void setReadOnly(boolean readOnly) {
    setProperty("readOnly", readOnly);
  }
  
  @Override
  public boolean isReadOnly() {
    return getProperty("readOnly", false);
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
    // Stores the constant's name, for example ABOVE, rather than the enum itself; a null argument
    // stores null.
    setProperty("labelPosition", labelPosition != null ? labelPosition.name() : null);
  }
  
  @Override
  @XmlElement(defaultValue = "ABOVE")
  public LabelPosition getLabelPosition() {
    // ABOVE is passed as the fallback, matching the XML defaultValue. A null or empty result
    // returns null before valueOf is reached, since valueOf throws IllegalArgumentException on an
    // empty or unknown name.
    String labelPosition = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
    return isNullOrEmpty(labelPosition) ? null : LabelPosition.valueOf(labelPosition);
  }
  
  public void setRequired(boolean required) {
    setProperty("required", required);
  }
  
  @Override
  public boolean isRequired() {
    return getProperty("required", false);
  }
  
  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }
  
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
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
  
  @Override
  public String getEmptyGridMessage() {
    return getStringProperty("emptyGridMessage");
  }
  
  public void setInstructionsPosition(FieldLayoutInstructionsPosition instructionsPosition) {
    setProperty("instructionsPosition",
        instructionsPosition != null ? instructionsPosition.name() : null);
  }
  
  public FieldLayoutInstructionsPosition getInstructionsPosition() {
    // Unlike labelPosition this read has no fallback, so an unset position comes back as null.
    String instructionsPosition = getStringProperty("instructionsPosition");
    return isNullOrEmpty(instructionsPosition) ? null : FieldLayoutInstructionsPosition.valueOf(instructionsPosition);
  }
  
  public void setNumRowsToDisplay(Integer numRowsToDisplay) {
    setProperty("numRowsToDisplay", numRowsToDisplay);
  }
  
  public Integer getNumRowsToDisplay() {
    // Same narrowing as getTotalCount: an absent row count reads as 0, and a stored Long 10 reads
    // as 10.
    Number numRowsToDisplay = getProperty("numRowsToDisplay");
    return numRowsToDisplay != null ? numRowsToDisplay.intValue() : 0;
  }
  
  public void setPagingText(String pagingText) {
    setProperty("pagingText", pagingText);
  }
  
  public String getPagingText() {
    return getStringProperty("pagingText");
  }
  
  public void setFirstPageLabel(String firstPageLabel) {
    setProperty("firstPageLabel", firstPageLabel);
  }
  
  public String getFirstPageLabel() {
    return getStringProperty("firstPageLabel");
  }
  
  public void setPrevPageLabel(String prevPageLabel) {
    setProperty("prevPageLabel", prevPageLabel);
  }
  
  public String getPrevPageLabel() {
    return getStringProperty("prevPageLabel");
  }
  
  public void setNextPageLabel(String nextPageLabel) {
    setProperty("nextPageLabel", nextPageLabel);
  }
  
  public String getNextPageLabel() {
    return getStringProperty("nextPageLabel");
  }
  
  public void setLastPageLabel(String lastPageLabel) {
    setProperty("lastPageLabel", lastPageLabel);
  }
  
  public String getLastPageLabel() {
    return getStringProperty("lastPageLabel");
  }
  
  public void setHideLastLink(Boolean hideLastLink) {
    setProperty("hideLastLink", hideLastLink);
  }
  
  public Boolean isHideLastLink() {
    // No fallback is given, so this returns null when unset, unlike isDisabled and isReadOnly
    // which default to false.
    return getProperty("hideLastLink");
  }
  
  public void setSpacing(GridSpacing spacing) {
    setProperty("spacing", spacing != null ? spacing.name() : null);
  }
  
  @XmlElement(defaultValue = "STANDARD")
  public GridSpacing getSpacing() {
    // STANDARD is the fallback, mirroring the XML defaultValue; the null-or-empty guard keeps
    // valueOf from running on a blank name.
    String spacing = getStringProperty("spacing", GridSpacing.STANDARD.name());
    return isNullOrEmpty(spacing) ? null : GridSpacing.valueOf(spacing);
  }
  
  public void setBorderStyle(GridBorderStyle borderStyle) {
    setProperty("borderStyle", borderStyle != null ? borderStyle.name() : null);
  }
  
  @XmlElement(defaultValue = "STANDARD")
  public GridBorderStyle getBorderStyle() {
    // Same fallback and guard as getSpacing, with STANDARD as the default border style.
    String borderStyle = getStringProperty("borderStyle", GridBorderStyle.STANDARD.name());
    return isNullOrEmpty(borderStyle) ? null : GridBorderStyle.valueOf(borderStyle);
  }
  
  public void setRowStyle(RowStyle rowStyle) {
    setProperty("rowStyle", rowStyle != null ? rowStyle.name() : null);
  }
  
  @XmlElement(defaultValue = "ZEBRA")
  public RowStyle getRowStyle() {
    // ZEBRA is the fallback here, again matching the XML defaultValue.
    String rowStyle = getStringProperty("rowStyle", RowStyle.ZEBRA.name());
    return isNullOrEmpty(rowStyle) ? null : RowStyle.valueOf(rowStyle);
  }
  
  public void setSelectionStyle(GridSelectionStyle selectionStyle) {
    setProperty("selectionStyle", selectionStyle != null ? selectionStyle.name() : null);
  }
  
  @XmlElement(defaultValue = "CHECKBOX")
  public GridSelectionStyle getSelectionStyle() {
    // CHECKBOX is the fallback, matching the XML defaultValue.
    String selectionStyle = getStringProperty("selectionStyle",
        GridSelectionStyle.CHECKBOX.name());
    return isNullOrEmpty(selectionStyle) ? null : GridSelectionStyle.valueOf(selectionStyle);
  }
  
  public void setAddRowLink(Object addRowLink) {
    setProperty("addRowLink", addRowLink);
  }
  
  public Object getAddRowLink() {
    return getProperty("addRowLink");
  }
  
  public void setHeight(GridHeight height) {
    setProperty("height", height != null ? height.name() : null);
  }
  
  public GridHeight getHeight() {
    // No fallback for height: an unset or empty value reads as null.
    String height = getStringProperty("height");
    return isNullOrEmpty(height) ? null : GridHeight.valueOf(height);
  }
  
  public void setRowHeader(int header) {
    setProperty("rowHeader", header);
  }
  
  public int getRowHeader() {
    // 0 is passed as the fallback and the null check is kept as well, so the int return is 0
    // whenever nothing usable is stored.
    Number header = getProperty("rowHeader", 0);
    return header != null ? header.intValue() : 0;
  }
  
  public void setShowJumpControls(Boolean showJumpControls) {
    setProperty("showJumpControls", showJumpControls);
  }
  
  public Boolean isShowJumpControls() {
    return getProperty("showJumpControls");
  }
  
  public void setDisabledIdentifiers(List<Object> disabledIdentifiers) {
    setProperty("disabledIdentifiers", disabledIdentifiers);
  }
  
  @XmlElement(nillable = false)
  public List<Object> getDisabledIdentifiers() {
    return getListProperty("disabledIdentifiers");
  }
  
  public void setAccessibilityText(String accessibilityText) {
    setProperty("accessibilityText", accessibilityText);
  }

  public String getAccessibilityText() {
    return getStringProperty("accessibilityText");
  }
  
  @Override
  public int hashCode() {
    // Hashes the same getters, in the same order, that equals compares, which keeps equal grids
    // hashing alike. Because derived values are hashed, an unset totalCount and a stored 0 both
    // contribute 0.
    return hash(getLabel(),
        getInstructions(),
        getColumns(),
        getValue(),
        getTotalCount(),
        getIdentifiers(),
        isDisabled(),
        isReadOnly(),
        getValidations(),
        getLabelPosition(),
        isRequired(),
        getActions(),
        getHelpTooltip(),
        getEmptyGridMessage(),
        getInstructionsPosition(),
        getNumRowsToDisplay(),
        getPagingText(),
        getFirstPageLabel(),
        getPrevPageLabel(),
        getNextPageLabel(),
        getLastPageLabel(),
        isHideLastLink(),
        getSpacing(),
        getBorderStyle(),
        getRowStyle(),
        getSelectionStyle(),
        getAddRowLink(),
        getHeight(),
        getRowHeader(),
        isShowJumpControls(),
        getDisabledIdentifiers(),
        getAccessibilityText());
  }
  
  @Override
  public boolean equals(Object obj) {
    // The instanceof test runs first, so a null argument returns false; the identity check then
    // skips the field-by-field comparison.
    if (!(obj instanceof GridField)) { return false; }
    if (this == obj) { return true; }
    GridField that = (GridField) obj;
    // Compares through the getters rather than raw properties, so fallbacks take part. When the
    // spacing fallback applies, a grid with no stored spacing equals one whose spacing was set to
    // STANDARD.
    return equal(this.getLabel(), that.getLabel())
      && equal(this.getInstructions(), that.getInstructions())
      && equal(this.getColumns(), that.getColumns())
      && equal(this.getValue(), that.getValue())
      && equal(this.getTotalCount(), that.getTotalCount())
      && equal(this.getIdentifiers(), that.getIdentifiers())
      && equal(this.isDisabled(), that.isDisabled())
      && equal(this.isReadOnly(), that.isReadOnly())
      && equal(this.getValidations(), that.getValidations())
      && equal(this.getLabelPosition(), that.getLabelPosition())
      && equal(this.isRequired(), that.isRequired())
      && equal(this.getActions(), that.getActions())
      && equal(this.getHelpTooltip(), that.getHelpTooltip())
      && equal(this.getEmptyGridMessage(), that.getEmptyGridMessage())
      && equal(this.getInstructionsPosition(), that.getInstructionsPosition())
      && equal(this.getNumRowsToDisplay(), that.getNumRowsToDisplay())
      && equal(this.getPagingText(), that.getPagingText())
      && equal(this.getFirstPageLabel(), that.getFirstPageLabel())
      && equal(this.getPrevPageLabel(), that.getPrevPageLabel())
      && equal(this.getNextPageLabel(), that.getNextPageLabel())
      && equal(this.getLastPageLabel(), that.getLastPageLabel())
      && equal(this.isHideLastLink(), that.isHideLastLink())
      && equal(this.getSpacing(), that.getSpacing())
      && equal(this.getBorderStyle(), that.getBorderStyle())
      && equal(this.getRowStyle(), that.getRowStyle())
      && equal(this.getSelectionStyle(), that.getSelectionStyle())
      && equal(this.getAddRowLink(), that.getAddRowLink())
      && equal(this.getHeight(), that.getHeight())
      && equal(this.getRowHeader(), that.getRowHeader())
      && equal(this.isShowJumpControls(), that.isShowJumpControls())
      && equal(this.getDisabledIdentifiers(), that.getDisabledIdentifiers())
      && equal(this.getAccessibilityText(), that.getAccessibilityText()); 
  }
  
  @Override
  public <T> T create(IsTypedValue ctv) {
    // Delegates to CdtModelFactory with this grid's datatype provider. T is inferred from the
    // caller, so a wrong target type only shows up as a ClassCastException at the call site.
    return CdtModelFactory.create(ctv, this.getDatatypeProvider());
  }
  
  @Override
  public boolean isValid() {
    List<ValidationMessage> validationMessages = this.getValidations();
    // A missing or empty validation list counts as valid.
    if (validationMessages == null || validationMessages.isEmpty()) { return true; }
    // Stops at the first message that reports itself invalid; the grid is valid only if every
    // message is.
    for (ValidationMessage validationMessage : validationMessages) {
      if (!validationMessage.isValid()) { return false; }
    }
    return true;
  }
  
  public void addValidationMessage(ValidationMessage validationMessage) {
    // Appends to the list getValidations returns. The message is therefore kept only if that list
    // can be added to and is the one backing the stored property.
    this.getValidations().add(validationMessage);
  }

  public void addValidationMessage(String validationMessage) {
    // Wraps plain text in a ValidationMessage built with this grid's datatype provider, then
    // reuses the overload that appends it.
    ValidationMessage vm =  new ValidationMessage(this.getDatatypeProvider());
    vm.message(validationMessage);
    addValidationMessage(vm);
  }
}
