/*
 * Models a layout group that places its items side by side and carries the label, instructions,
 * help tooltip, required, read-only and disabled flags and validation messages declared by its
 * interfaces. Each field is a named property of the underlying typed value. Strings and lists are
 * stored directly, and booleans are read with a FALSE fallback. The four enum fields are stored as
 * constant names and turned back into constants on read, and three of them have a default name.
 * isValid walks the validation list, addValidationMessage appends to it, and equals and hashCode
 * cover all thirteen properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasReadOnly;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.SideBySideAlignVertical;
import com.torneno.core.expr.portable.cdt.SideBySideGroupConstants;
import com.torneno.core.expr.portable.cdt.SideBySideSpacing;
import com.torneno.core.expr.portable.cdt.StackWidth;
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

/**
 * <p>Java class for SideBySideGroup complex type.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "sideBySideGroup", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SideBySideGroup", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "label", "labelPosition", "instructions", "helpTooltip", "required", "readOnly",
    "disabled", "validations", "items", "spacing", "alignVertical", "actions", "stackWidth" }, factoryClass = ObjectFactory.class, factoryMethod = "createSideBySideGroup")
@GwtCompatible
public class SideBySideGroup extends Component implements
    HasDisabled,
    HasInstructions,
    HasLabel,
    HasReadOnly,
    HasRequired,
    HasHelpTooltip,
    HasValidations,
    IsLayout {

  public SideBySideGroup(final TypedValue typedValue, final ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  public SideBySideGroup(final IsTypedValue typedValue, final ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  public SideBySideGroup(final ExtendedDataTypeProvider datatypeProvider) {
    // Builds an empty group whose datatype is resolved from the provider by the SideBySideGroup
    // qualified-name constant.
    super(datatypeProvider.getTypeByQualifiedName(SideBySideGroupConstants.QNAME), datatypeProvider);
  }

  protected SideBySideGroup(final Datatype datatype, final ExtendedDataTypeProvider datatypeProvider) {
    super(datatype, datatypeProvider);
  }

  public void setLabel(final String label) {
    this.setProperty("label", label);
  }

  @Override
  @XmlElement(required = false, nillable = true)
  public String getLabel() {
    return this.getStringProperty("label");
  }

  public void setLabelPosition(final LabelPosition labelPosition) {
    // Stores the constant's name string; a null argument stores null instead of failing on name().
    this.setProperty("labelPosition", labelPosition != null ? labelPosition.name() : null);
  }

  @XmlElement(required = false, nillable = true)
  public LabelPosition getLabelPosition() {
    // Unlike the other enum getters in this class, this read passes no fallback name, so an unset
    // position returns null.
    String labelPositionStr = this.getStringProperty("labelPosition");
    // A non-empty string that names no LabelPosition constant makes valueOf throw
    // IllegalArgumentException.
    return isNullOrEmpty(labelPositionStr) ? null : LabelPosition.valueOf(labelPositionStr);
  }

  public void setInstructions(final String instructions) {
    this.setProperty("instructions", instructions);
  }

  @Override
  @XmlElement(required = false, nillable = true)
  public String getInstructions() {
    return this.getStringProperty("instructions");
  }

  public void setHelpTooltip(final String helpTooltip) {
    this.setProperty("helpTooltip", helpTooltip);
  }

  @Override
  @XmlElement(required = false, nillable = true)
  public String getHelpTooltip() {
    return this.getStringProperty("helpTooltip");
  }

  public void setRequired(final boolean required) {
    this.setProperty("required", required);
  }

  @Override
  public boolean isRequired() {
    // Reads a boxed Boolean with FALSE as the fallback and unboxes it; the read-only and disabled
    // getters follow the same rule.
    return this.getProperty("required", Boolean.FALSE);
  }

  public void setReadOnly(final boolean readOnly) {
    this.setProperty("readOnly", readOnly);
  }

  @Override
  public boolean isReadOnly() {
    return this.getProperty("readOnly", Boolean.FALSE);
  }

  public void setDisabled(final boolean disabled) {
    this.setProperty("disabled", disabled);
  }

  @Override
  public boolean isDisabled() {
    return this.getProperty("disabled", Boolean.FALSE);
  }

  public void setValidations(final List<ValidationMessage> validations) {
    this.setProperty("validations", validations);
  }

  @Override
  @XmlElement(required = false, nillable = false)
  public List<ValidationMessage> getValidations() {
    return this.getListProperty("validations");
  }

  public void setItems(final List<SideBySideItem> items) {
    this.setProperty("items", items);
  }

  @XmlElement(required = false, nillable = true)
  public List<SideBySideItem> getItems() {
    // Each entry is a SideBySideItem, which carries its own item, width and actions.
    return this.getListProperty("items");
  }

  public void setSpacing(final SideBySideSpacing spacing) {
    // For example, SideBySideSpacing.STANDARD is stored as "STANDARD" and comes back through
    // valueOf as the same constant.
    this.setProperty("spacing", spacing != null ? spacing.name() : null);
  }

  @XmlElement(required = false, defaultValue = "STANDARD")
  public SideBySideSpacing getSpacing() {
    // STANDARD's name is given to the reader as the fallback, matching the defaultValue on the
    // XmlElement annotation.
    String spacingStr = this.getStringProperty("spacing", SideBySideSpacing.STANDARD.name());
    return isNullOrEmpty(spacingStr) ? null : SideBySideSpacing.valueOf(spacingStr);
  }

  public void setAlignVertical(final SideBySideAlignVertical alignVertical) {
    this.setProperty("alignVertical", alignVertical != null ? alignVertical.name() : null);
  }

  @XmlElement(required = false, defaultValue = "TOP")
  public SideBySideAlignVertical getAlignVertical() {
    // Follows the same pattern with TOP as the fallback name, matching the annotation's
    // defaultValue.
    String alignVerticalStr = this.getStringProperty("alignVertical", SideBySideAlignVertical.TOP.name());
    return isNullOrEmpty(alignVerticalStr) ? null : SideBySideAlignVertical.valueOf(alignVerticalStr);
  }

  public void setActions(final List<Object> actions) {
    this.setProperty("actions", actions);
  }

  @Override
  @XmlElement(required = false, nillable = false)
  public List<Object> getActions() {
    return this.getListProperty("actions");
  }

  public void setStackWidth(final StackWidth stackWidth) {
    this.setProperty("stackWidth", stackWidth != null ? stackWidth.name() : null);
  }

  @XmlElement(required = false, defaultValue = "NEVER")
  public StackWidth getStackWidth() {
    // NEVER's name is the fallback here; a stored name that matches no StackWidth constant makes
    // valueOf throw.
    String stackWidthStr = this.getStringProperty("stackWidth", StackWidth.NEVER.name());
    return isNullOrEmpty(stackWidthStr) ? null : StackWidth.valueOf(stackWidthStr);
  }

  @Override
  public int hashCode() {
    // Lists the same thirteen properties that equals compares, so equal groups hash alike; add any
    // new property to both methods.
    return hash(this.getLabel(), this.getLabelPosition(), this.getInstructions(), this.getHelpTooltip(), this.isRequired(), this.isReadOnly(), this.isDisabled(),
        this.getValidations(), this.getItems(), this.getSpacing(), this.getAlignVertical(), this.getActions(), this.getStackWidth());
  }

  @Override
  public boolean equals(Object obj) {
    // Null fails instanceof and returns false; the identity check after it is a shortcut when both
    // references are the same object.
    if (!(obj instanceof SideBySideGroup)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    final SideBySideGroup other = ((SideBySideGroup) obj);
    return equal(this.getLabel(), other.getLabel()) && equal(this.getLabelPosition(), other.getLabelPosition())
        && equal(this.getInstructions(), other.getInstructions()) && equal(this.getHelpTooltip(), other.getHelpTooltip())
        && equal(this.isRequired(), other.isRequired()) && equal(this.isReadOnly(), other.isReadOnly())
        && equal(this.isDisabled(), other.isDisabled()) && equal(this.getValidations(), other.getValidations())
        && equal(this.getItems(), other.getItems()) && equal(this.getSpacing(), other.getSpacing())
        && equal(this.getAlignVertical(), other.getAlignVertical()) && equal(this.getActions(), other.getActions())
        && equal(this.getStackWidth(), other.getStackWidth());
  }

  @Override
  public <T> T create(IsTypedValue obj) {
    return (T) CdtModelFactory.create(obj, this.getDatatypeProvider());
  }

  @Override
  public boolean isValid() {
    // A null or empty list counts as valid. Otherwise the group is valid only if every message
    // reports itself valid. For example, with messages valid, invalid, valid, the loop stops at
    // the second one and returns false.
    List<ValidationMessage> validationMessages = this.getValidations();
    if (validationMessages != null && !validationMessages.isEmpty()) {
      for (ValidationMessage v : validationMessages) {
        if (!v.isValid()) {
          return false;
        }
      }
    }
    return true;
  }

  public void addValidationMessage(ValidationMessage validationMessage) {
    // Appends to the list that getValidations returns.
    this.getValidations().add(validationMessage);
  }

  public void addValidationMessage(String validationMessage) {
    // Wraps the text in a new ValidationMessage built with this group's provider, sets the text
    // through message(), then hands the message to the overload above.
    ValidationMessage message = new ValidationMessage(this.getDatatypeProvider());
    message.message(validationMessage);
    this.addValidationMessage(message);
  }
}
