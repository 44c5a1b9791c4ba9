/*
 * Models an editable rich-text input that has validations, save targets and icon settings. Each
 * accessor maps to one named property on the Component base class. Enum settings are stored as
 * constant names and parsed back with fallbacks for alignment, refresh mode and height. saveInto
 * is marked OmitFromEquals and is left out of both equals and hashCode; all thirteen other
 * properties are compared. isValid and the addValidationMessage overloads work on the list
 * returned by getValidations.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.RefreshAfterMode;
import com.torneno.core.expr.portable.cdt.RichTextEditorWidgetConstants;
import com.torneno.core.expr.portable.cdt.RichTextEditorWidgetHeight;
import com.torneno.core.expr.portable.cdt.RichTextEditorWidgetSkin;
import com.torneno.core.expr.portable.cdt.ValueAlignment;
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
@XmlRootElement(name = "richTextEditorWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "RichTextEditorWidget", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createRichTextEditorWidget", propOrder = {
    "required",
    "disabled",
    "placeholder",
    "value",
    "validations",
    "align",
    "saveInto",
    "refreshAfterMode",
    "height",
    "actions",
    "maxLength",
    "skinName",
    "iconIds", 
    "iconFriendlyNames"
})
@GwtCompatible
public class RichTextEditorWidget extends Component implements HasDisabled, HasRequired, HasPlaceholder, HasRefreshAfterMode,
    HasValidations, HasValue {

  public RichTextEditorWidget(
      final TypedValue typedValue,
      final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(typedValue, extendedDataTypeProvider);
  }

  public RichTextEditorWidget(
      final IsTypedValue isTypedValue,
      final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(isTypedValue, extendedDataTypeProvider);
  }

  public RichTextEditorWidget(final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(extendedDataTypeProvider.getTypeByQualifiedName(RichTextEditorWidgetConstants.QNAME),
        extendedDataTypeProvider);
  }

  protected RichTextEditorWidget(final Datatype datatype,
      final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }

  public void setRequired(final boolean required) {
    // The argument is a primitive, so this setter cannot clear the flag to null; an unset flag
    // reads back as false through the getter's default.
    setProperty("required", required);
  }

  @Override
  public boolean isRequired() {
    // Supplies false as the default in place of an unset value.
    return getProperty("required", false);
  }

  public void setDisabled(final boolean disabled) {
    setProperty("disabled", disabled);
  }

  @Override
  public boolean isDisabled() {
    return getProperty("disabled", false);
  }

  public void setPlaceholder(final String placeholder) {
    setProperty("placeholder", placeholder);
  }

  @Override
  public String getPlaceholder() {
    return getStringProperty("placeholder");
  }

  public void setValue(final String value) {
    setProperty("value", value);
  }

  @Override
  public String getValue() {
    return getStringProperty("value");
  }

  public void setValidations(final List<ValidationMessage> validations) {
    setProperty("validations", validations);
  }
  
  @Override
  @XmlElement(nillable = false)
  public List<ValidationMessage> getValidations() {
    return getListProperty("validations");
  }

  public void setAlign(final ValueAlignment align) {
    setProperty("align", align != null ?
        align.name() :
          null);
  }

  @XmlElement(defaultValue = "DEFAULT")
  public ValueAlignment getAlign() {
    String align = getStringProperty("align", ValueAlignment.DEFAULT.name());
    return isNullOrEmpty(align) ? null : ValueAlignment.valueOf(align);
  }

  public void setSaveInto(final List<String> saveInto) {
    setProperty("saveInto", saveInto);
  }

  // Carries the OmitFromEquals marker and is left out of hashCode and equals, so two editors that
  // differ only in save targets compare equal.
  @XmlSchemaType(namespace = "http://www.talsatra.com/ae/types/2009", name = "Save")
  @OmitFromEquals
  @XmlElement(nillable = true)
  public List<String> getSaveInto() {
    return getListProperty("saveInto");
  }

  public void setRefreshAfterMode(final RefreshAfterMode refreshAfterMode) {
    // Uses the key refreshAfter, not refreshAfterMode, matching the XmlElement name on the getter;
    // both methods must keep the same key or the value is lost.
    setProperty("refreshAfter", refreshAfterMode != null ?
        refreshAfterMode.name() :
          null);
  }
  
  @Override
  @XmlElement(name = "refreshAfter", defaultValue = "UNFOCUS")
  public RefreshAfterMode getRefreshAfterMode() {
    // Falls back to UNFOCUS's name. A null or empty string returns null, and an unknown name makes
    // valueOf throw.
    String refreshAfterMode = getStringProperty("refreshAfter", RefreshAfterMode.UNFOCUS.name());
    return isNullOrEmpty(refreshAfterMode) ? null : RefreshAfterMode.valueOf(refreshAfterMode);
  }

  public void setHeight(final RichTextEditorWidgetHeight height) {
    setProperty("height", height != null ?
        height.name() :
          null);
  }

  @XmlElement(defaultValue = "MEDIUM")
  public RichTextEditorWidgetHeight getHeight() {
    // MEDIUM is the fallback name, in line with the XmlElement default.
    String height = getStringProperty("height", RichTextEditorWidgetHeight.MEDIUM.name());
    return isNullOrEmpty(height) ? null : RichTextEditorWidgetHeight.valueOf(height);
  }

  public void setActions(final List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setMaxLength(final Integer maxLength) {
    setProperty("maxLength", maxLength);
  }

  public Integer getMaxLength() {
    // Read as a Number, so any stored numeric type converts through intValue, which truncates a
    // fractional value, for example 12.9 becomes 12.
    Number numMaxLength = getProperty("maxLength");
    // An unset value returns 0, so an editor with no max length and one set to 0 compare equal and
    // hash alike.
    return numMaxLength != null ? numMaxLength.intValue() : 0;
  }

  public void setSkinName(final RichTextEditorWidgetSkin skinName) {
    setProperty("skinName", skinName != null ? skinName.name() : null);
  }

  public RichTextEditorWidgetSkin getSkinName() {
    String skinName = getStringProperty("skinName");
    return isNullOrEmpty(skinName) ? null : RichTextEditorWidgetSkin.valueOf(skinName);
  }

  public void setIconIds(final List<String> iconIds) {
    setProperty("iconIds", iconIds);
  }
  
  @XmlElement(nillable = false, required = true)
  public List<String> getIconIds() {
    return getListProperty("iconIds");
  }

  public void setIconFriendlyNames(final List<String> iconFriendlyNames) {
    setProperty("iconFriendlyNames", iconFriendlyNames);
  }
  
  @XmlElement(nillable = false, required = true)
  public List<String> getIconFriendlyNames() {
    return getListProperty("iconFriendlyNames");
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen values that equals compares; saveInto is left out of both.
    return hash(
        isRequired(),
        isDisabled(),
        getPlaceholder(),
        getValue(),
        getValidations(),
        getAlign(),
        getRefreshAfterMode(),
        getHeight(),
        getActions(),
        getMaxLength(),
        getSkinName(),
        getIconIds(),
        getIconFriendlyNames());
  }

  @Override
  public boolean equals(final Object obj) {
    boolean result = true;

    if (!(obj instanceof RichTextEditorWidget)) {
      result = false;
    } else if (this == obj) {
      result = true;
    } else {
      RichTextEditorWidget that = (RichTextEditorWidget) obj;

      if (!equal(isRequired(), that.isRequired()) ||
          !equal(isDisabled(), that.isDisabled()) ||
          !equal(getPlaceholder(), that.getPlaceholder()) ||
          !equal(getValue(), that.getValue()) ||
          !equal(getValidations(), that.getValidations()) ||
          !equal(getAlign(), that.getAlign()) ||
          !equal(getRefreshAfterMode(), that.getRefreshAfterMode()) ||
          !equal(getHeight(), that.getHeight()) ||
          !equal(getActions(), that.getActions()) ||
          !equal(getMaxLength(), that.getMaxLength()) ||
          !equal(getSkinName(), that.getSkinName()) ||
          !equal(getIconIds(), that.getIconIds()) ||
          !equal(getIconFriendlyNames(), that.getIconFriendlyNames())) {
        result = false;
      }
    }
    return result;
  }
  
  @Override
  public <T> T create(IsTypedValue typedValue) {
    return CdtModelFactory.<T>create(typedValue, getDatatypeProvider());
  }
  
  @Override
  public boolean isValid() {
    // A null or empty list counts as valid. Otherwise the loop stops at the first message whose
    // isValid is false, so one failing message among several gives false.
    final List<ValidationMessage> validations = getValidations();
    
    if((validations == null) || (validations.isEmpty())) {
      return true;
    }
    
    for (ValidationMessage validationMessage : validations) {
      if(!validationMessage.isValid()) {
        return false;
      }
    }
    
    return true;
  }

  public void addValidationMessage(ValidationMessage validationMessage) {
    // Adds to the list returned by getValidations rather than going through setValidations.
    getValidations().add(validationMessage);
  }
  
  public void addValidationMessage(String message) {
    // The new message is built with this editor's datatype provider and given the text before it
    // is added through the other overload.
    final ValidationMessage validationMessage = new ValidationMessage(getDatatypeProvider());
    validationMessage.message(message);
    addValidationMessage(validationMessage);
  }
}
