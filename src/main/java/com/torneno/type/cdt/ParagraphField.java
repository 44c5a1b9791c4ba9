/*
 * Wraps a structured datatype value for a component with many named properties: a text value,
 * label, instructions, placeholder, help tooltip, accessibility text, boolean flags, validation
 * messages, save targets, actions and enum layout settings. Each property is stored under a key
 * through the inherited setProperty and get*Property calls. Enum settings are stored as their
 * constant names, and each read passes a default constant name and converts the result back with
 * valueOf. The getters also drive JAXB marshalling as a paragraphField element in propOrder order
 * and supply the fields that equals and hashCode compare. isValid and both addValidationMessage
 * overloads work on the shared validations list.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ComponentWidth;
import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.HasReadOnly;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.ParagraphFieldConstants;
import com.torneno.core.expr.portable.cdt.ParagraphFieldHeight;
import com.torneno.core.expr.portable.cdt.ProducesValue;
import com.torneno.core.expr.portable.cdt.RefreshAfterMode;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "paragraphField", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createParagraphField", name="ParagraphField",
  namespace="http://www.talsatra.com/ae/types/2009", propOrder={"label", "instructions", "required", "readOnly", "disabled", "linkify", "placeholder", "value", "validations", "saveInto", "refreshAfterMode",
      "labelPosition", "actions", "height", "helpTooltip", "width", "accessibilityText"})
@GwtCompatible
public class ParagraphField extends Component implements HasDisabled, HasInstructions, HasLabel, HasLabelPosition, HasReadOnly, HasRequired, ProducesValue<String>, HasHelpTooltip,
    HasParagraphFieldHeight, HasPlaceholder, HasRefreshAfterMode, HasValidations, HasValue {

  public ParagraphField(TypedValue tv, ExtendedDataTypeProvider typeProvider) {
    super(tv, typeProvider);
  }

  public ParagraphField(IsTypedValue tv, ExtendedDataTypeProvider typeProvider) {
    super(tv, typeProvider);
  }

  public ParagraphField(ExtendedDataTypeProvider typeProvider) {
    super(typeProvider.getTypeByQualifiedName(ParagraphFieldConstants.QNAME), typeProvider);
  }

  protected ParagraphField(Datatype structType, ExtendedDataTypeProvider typeProvider) {
    super(structType, typeProvider);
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

  public void setRequired(boolean required) {
    setProperty("required", required);
  }

  @Override
  public boolean isRequired() {
    // false is passed as the fallback argument; isReadOnly, isDisabled and isLinkify read their
    // flags the same way.
    return getProperty("required", false);
  }

  public void setReadOnly(boolean readOnly) {
    setProperty("readOnly", readOnly);
  }

  @Override
  public boolean isReadOnly() {
    return getProperty("readOnly", false);
  }

  public void setDisabled(boolean disabled) {
    setProperty("disabled", disabled);
  }

  @Override
  public boolean isDisabled() {
    return getProperty("disabled", false);
  }

  public void setLinkify(boolean linkify) {
    setProperty("linkify", linkify);
  }

  public boolean isLinkify() {
    return getProperty("linkify", false);
  }

  public void setPlaceholder(String placeholder) {
    setProperty("placeholder", placeholder);
  }

  @Override
  public String getPlaceholder() {
    return getStringProperty("placeholder");
  }

  public void setValue(String value) {
    setProperty("value", value);
  }

  @Override
  public String getValue() {
    return getStringProperty("value");
  }

  public void setValidations(List<ValidationMessage> validations) {
    setProperty("validations", validations);
  }

  @Override
  @XmlElement(nillable = false)
  public List<ValidationMessage> getValidations() {
    return getListProperty("validations");
  }

  public void setSaveInto(List<String> saveInto) {
    setProperty("saveInto", saveInto);
  }

  @Override
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getSaveInto() {
    return getListProperty("saveInto");
  }

  public void setRefreshAfterMode(RefreshAfterMode refreshAfterMode) {
    // The key is refreshAfter, not refreshAfterMode, matching the XML element name; a null mode
    // stores null instead of a name.
    setProperty("refreshAfter", refreshAfterMode != null ? refreshAfterMode.name() : null);
  }

  @Override
  @XmlElement(defaultValue="UNFOCUS", name="refreshAfter")
  public RefreshAfterMode getRefreshAfterMode() {
    String refreshAfterModeStr = getStringProperty("refreshAfter", RefreshAfterMode.UNFOCUS.name());
    // A null or empty string yields null; any other string must exactly match a RefreshAfterMode
    // constant, or valueOf throws IllegalArgumentException. Example: a stored "UNFOCUS" returns
    // RefreshAfterMode.UNFOCUS.
    return isNullOrEmpty(refreshAfterModeStr) ? null : RefreshAfterMode.valueOf(refreshAfterModeStr);
  }

  public void setLabelPosition(LabelPosition labelPosition) {
    // Stored the same way as the refresh mode: the enum name, or null when the argument is null.
    setProperty("labelPosition", labelPosition != null ? labelPosition.name() : null);
  }

  @Override
  @XmlElement(defaultValue="ABOVE")
  public LabelPosition getLabelPosition() {
    String labelPositionStr = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
    // ABOVE is the fallback name; an empty string gives null, and other strings go through
    // LabelPosition.valueOf.
    return isNullOrEmpty(labelPositionStr) ? null : LabelPosition.valueOf(labelPositionStr);
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable=false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setHeight(ParagraphFieldHeight height) {
    // Height persists as its constant name, or null; the getter below reverses this with MEDIUM as
    // its fallback name.
    setProperty("height", height != null ? height.name() : null);
  }

  @Override
  @XmlElement(defaultValue="MEDIUM")
  public ParagraphFieldHeight getHeight() {
    String paragraphFieldHeight = getStringProperty("height", ParagraphFieldHeight.MEDIUM.name());
    return isNullOrEmpty(paragraphFieldHeight) ? null : ParagraphFieldHeight.valueOf(paragraphFieldHeight);
  }

  public void setHelpTooltip(String helpTooltip) {
    setProperty("helpTooltip", helpTooltip);
  }

  @Override
  public String getHelpTooltip() {
    return getStringProperty("helpTooltip");
  }

  public void setWidth(ComponentWidth width) {
    setProperty("width", width != null ? width.name() : null);
  }

  @XmlElement(defaultValue="FULL")
  public ComponentWidth getWidth() {
    String componentWidth = getStringProperty("width", ComponentWidth.FULL.name());
    // FULL is the fallback name; null or empty gives null, and an unknown name makes valueOf
    // throw.
    return isNullOrEmpty(componentWidth) ? null : ComponentWidth.valueOf(componentWidth);
  }

  public void setAccessibilityText(String accessibilityText) {
    setProperty("accessibilityText", accessibilityText);
  }

  public String getAccessibilityText() {
    return getStringProperty("accessibilityText");
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen getter results that equals compares, leaving out saveInto, so equal
    // components get equal hashes.
    return hash(
        getLabel(),
        getInstructions(),
        isRequired(),
        isReadOnly(),
        isDisabled(),
        isLinkify(),
        getPlaceholder(),
        getValue(),
        getValidations(),
        getRefreshAfterMode(),
        getLabelPosition(),
        getActions(),
        getHeight(),
        getHelpTooltip(),
        getWidth(),
        getAccessibilityText());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof also rejects null, so the cast below is only reached for ParagraphField
    // instances.
    if (!(obj instanceof ParagraphField)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    ParagraphField other = (ParagraphField) obj;
    // Enum settings are compared as converted constants, not as raw stored strings, and the order
    // follows the hash fields.
    return
        equal(getLabel(), other.getLabel()) &&
        equal(getInstructions(), other.getInstructions()) &&
        equal(isRequired(), other.isRequired()) &&
        equal(isReadOnly(), other.isReadOnly()) &&
        equal(isDisabled(), other.isDisabled()) &&
        equal(isLinkify(), other.isLinkify()) &&
        equal(getPlaceholder(), other.getPlaceholder()) &&
        equal(getValue(), other.getValue()) &&
        equal(getValidations(), other.getValidations()) &&
        equal(getRefreshAfterMode(), other.getRefreshAfterMode()) &&
        equal(getLabelPosition(), other.getLabelPosition()) &&
        equal(getActions(), other.getActions()) &&
        equal(getHeight(), other.getHeight()) &&
        equal(getHelpTooltip(), other.getHelpTooltip()) &&
        equal(getWidth(), other.getWidth()) &&
        equal(getAccessibilityText(), other.getAccessibilityText());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Delegates to CdtModelFactory with this component's provider; the result type T is taken from
    // the caller's context without a check here.
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }

  @Override
  public boolean isValid() {
    // A null or empty list counts as valid. Otherwise the scan stops at the first message whose
    // isValid is false. Example: valid, invalid, valid returns false after checking two messages.
    List<ValidationMessage> validations = getValidations();
    if(validations == null || validations.isEmpty()){
      return true;
    }
    for(ValidationMessage validation : validations){
      if(!validation.isValid()){
        return false;
      }
    }
    return true;
  }

  public void addValidationMessage(ValidationMessage validationMessage) {
    // Appends to whatever list getValidations returns, so a null list throws NullPointerException.
    getValidations().add(validationMessage);
  }

  public void addValidationMessage(String message){
    // Builds the message with this component's provider, sets its text, then appends it through
    // the overload above.
    ValidationMessage validation = new ValidationMessage(getDatatypeProvider());
    validation.message(message);
    addValidationMessage(validation);
  }
}
