/*
 * Wraps a structured datatype value for an editable text component. It stores boolean flags, a
 * placeholder, a text value, height, width, refresh mode, validation messages, save targets and
 * actions, each under a named property. Enum settings persist as constant names and are converted
 * back with valueOf on read, with a default name passed to each read. The getters drive JAXB
 * output in propOrder order and feed equals and hashCode, which both skip saveInto. isValid and
 * the addValidationMessage overloads operate on the validations list.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ComponentWidth;
import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasReadOnly;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.ParagraphWidgetConstants;
import com.torneno.core.expr.portable.cdt.ParagraphWidgetHeight;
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
@XmlRootElement(name = "paragraphWidget", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createParagraphWidget", name="ParagraphWidget",
  namespace="http://www.talsatra.com/ae/types/2009", propOrder={"required", "readOnly", "disabled", "linkify", "placeholder", "value", "height", "validations", "saveInto", "refreshAfterMode", "width",
      "actions"})
@GwtCompatible
public class ParagraphWidget extends Component implements HasDisabled, HasReadOnly, HasRequired, HasPlaceholder, HasRefreshAfterMode, HasValidations {

  public ParagraphWidget(TypedValue tv, ExtendedDataTypeProvider typeProvider) {
    super(tv, typeProvider);
  }

  public ParagraphWidget(IsTypedValue tv, ExtendedDataTypeProvider typeProvider) {
    super(tv, typeProvider);
  }

  public ParagraphWidget(ExtendedDataTypeProvider typeProvider) {
    super(typeProvider.getTypeByQualifiedName(ParagraphWidgetConstants.QNAME), typeProvider);
  }

  protected ParagraphWidget(Datatype structType, ExtendedDataTypeProvider typeProvider) {
    super(structType, typeProvider);
  }

  public void setRequired(boolean required) {
    setProperty("required", required);
  }

  @Override
  public boolean isRequired() {
    // Reads with false as the fallback argument; readOnly, disabled and linkify follow the same
    // pattern.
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

  public String getValue() {
    return getStringProperty("value");
  }

  public void setHeight(ParagraphWidgetHeight height) {
    // The constant name is stored, or null when height is null, so the getter can rebuild it with
    // valueOf.
    setProperty("height", height != null ? height.name() : null);
  }

  @XmlElement(defaultValue="MEDIUM")
  public ParagraphWidgetHeight getHeight() {
    String paragraphWidgetHeight = getStringProperty("height", ParagraphWidgetHeight.MEDIUM.name());
    // MEDIUM is the fallback name; null or empty gives null, and a name that is not a
    // ParagraphWidgetHeight constant makes valueOf throw IllegalArgumentException.
    return isNullOrEmpty(paragraphWidgetHeight) ? null : ParagraphWidgetHeight.valueOf(paragraphWidgetHeight);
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

  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getSaveInto() {
    return getListProperty("saveInto");
  }

  public void setRefreshAfterMode(RefreshAfterMode refreshAfterMode) {
    // Written under refreshAfter, the same key and XML element name the getter uses.
    setProperty("refreshAfter", refreshAfterMode != null ? refreshAfterMode.name() : null);
  }

  @Override
  @XmlElement(defaultValue="UNFOCUS", name="refreshAfter")
  public RefreshAfterMode getRefreshAfterMode() {
    String refreshAfterModeStr = getStringProperty("refreshAfter", RefreshAfterMode.UNFOCUS.name());
    // With UNFOCUS as the fallback name, a stored "UNFOCUS" returns RefreshAfterMode.UNFOCUS, an
    // empty string returns null, and an unknown name throws.
    return isNullOrEmpty(refreshAfterModeStr) ? null : RefreshAfterMode.valueOf(refreshAfterModeStr);
  }

  public void setWidth(ComponentWidth width) {
    setProperty("width", width != null ? width.name() : null);
  }

  @XmlElement(defaultValue="FULL")
  public ComponentWidth getWidth() {
    String componentWidth = getStringProperty("width", ComponentWidth.FULL.name());
    // FULL is passed as the fallback name; the same null-or-empty rule and valueOf conversion
    // apply.
    return isNullOrEmpty(componentWidth) ? null : ComponentWidth.valueOf(componentWidth);
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // These eleven values match the eleven fields equals compares, with saveInto excluded.
    return hash(isRequired(), isReadOnly(), isDisabled(), isLinkify(), getPlaceholder(), getValue(), getHeight(), getValidations(), getRefreshAfterMode(), getWidth(), getActions());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof is false for null, so null returns false without a cast.
    if (!(obj instanceof ParagraphWidget)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    ParagraphWidget other = (ParagraphWidget) obj;
    return
        equal(isRequired(), other.isRequired()) &&
        equal(isReadOnly(), other.isReadOnly()) &&
        equal(isDisabled(), other.isDisabled()) &&
        equal(isLinkify(), other.isLinkify()) &&
        equal(getPlaceholder(), other.getPlaceholder()) &&
        equal(getValue(), other.getValue()) &&
        equal(getHeight(), other.getHeight()) &&
        equal(getValidations(), other.getValidations()) &&
        equal(getRefreshAfterMode(), other.getRefreshAfterMode()) &&
        equal(getWidth(), other.getWidth()) &&
        equal(getActions(), other.getActions());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Delegates to CdtModelFactory with this widget's provider; T is inferred from the caller.
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }

  @Override
  public boolean isValid() {
    // Empty or null validations mean valid. Otherwise the loop returns false at the first message
    // that reports itself invalid, and true only if every message passes.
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
    // Adds to the list returned by getValidations, which must be non-null or a
    // NullPointerException is thrown.
    getValidations().add(validationMessage);
  }

  public void addValidationMessage(String message){
    // Wraps the text in a new ValidationMessage built with this widget's provider, then delegates
    // to the overload above.
    ValidationMessage validation = new ValidationMessage(getDatatypeProvider());
    validation.message(message);
    addValidationMessage(validation);
  }

}
