/*
 * Models a plugin-backed form component with source, height, border, alt text, a string value,
 * disabled and required flags, saveInto targets, actions and validation messages, all held as
 * string-keyed properties in the Component base. JAXB binds it through accessor pairs in propOrder
 * order and creates it through ObjectFactory.createPluginComponent3. Validity comes from the
 * stored messages: isValid walks getValidations, and both addValidationMessage overloads append to
 * that list. saveInto is tagged OmitFromEquals and is left out of both hashCode and equals.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.PluginComponent3Constants;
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

@Hidden @XmlAccessorType(value = XmlAccessType.PROPERTY) @XmlRootElement(name="pluginComponent3", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name="PluginComponent3", factoryClass=com.torneno.type.cdt.ObjectFactory.class, factoryMethod="createPluginComponent3", namespace="http://www.talsatra.com/ae/types/2009", propOrder={"required", "validations", "source", "height", "showBorder", "altText", "value", "disabled", "saveInto", "actions"})
@GwtCompatible
public class PluginComponent3 extends Component implements HasRequired, HasAltText, HasValidations, HasValue 
{

  public PluginComponent3 (TypedValue tv, ExtendedDataTypeProvider qdtp) { 
    super(tv, qdtp);
  }

  public PluginComponent3 (IsTypedValue proxy, ExtendedDataTypeProvider qdtp) { 
    super(proxy, qdtp);
  }

  public PluginComponent3 (ExtendedDataTypeProvider qdtp) { 
    // Resolves the datatype by PluginComponent3Constants.QNAME through the provider before
    // delegating, so only the provider is needed to build an empty component.
    super(qdtp.getTypeByQualifiedName(PluginComponent3Constants.QNAME), qdtp);
  }

  protected PluginComponent3 (Datatype qDatatype, ExtendedDataTypeProvider qdtp) { 
    super(qDatatype, qdtp);
  }

  public void setRequired(boolean required) {
    setProperty("required", required);
  }

  @Override
  public boolean isRequired() {
    // Unlike the Boolean getters below, this passes false as a fallback and unboxes to a
    // primitive, matching the boolean setter.
    return getProperty("required", false).booleanValue();
  }

  public void setValidations(List<ValidationMessage> validations) {
    setProperty("validations", validations);
  }

  @Override
  @XmlElement(nillable = false)
  public List<ValidationMessage> getValidations() {
    return getListProperty("validations");
  }

  public void setSource(java.lang.String source) {
    setProperty("source", source);
  }

  public java.lang.String getSource() {
    return getStringProperty("source");
  }

  public void setHeight(java.lang.String height) {
    setProperty("height", height);
  }

  @XmlElement(defaultValue = "AUTO")
  public java.lang.String getHeight() {
    // The AUTO fallback mirrors the defaultValue declared on the XML element, so the getter and
    // the schema default agree.
    return getStringProperty("height", "AUTO");
  }

  public void setShowBorder(java.lang.Boolean showBorder) {
    setProperty("showBorder", showBorder);
  }

  public java.lang.Boolean isShowBorder() {
    // Returns a Boolean object, so null stays distinct from false; callers that unbox it must
    // handle null first.
    return (java.lang.Boolean) getProperty("showBorder");
  }

  public void setAltText(java.lang.String altText) {
    setProperty("altText", altText);
  }

  @Override
  public java.lang.String getAltText() {
    return getStringProperty("altText");
  }

  public void setValue(java.lang.String value) {
    setProperty("value", value);
  }

  @Override
  public java.lang.String getValue() {
    return getStringProperty("value");
  }

  public void setDisabled(java.lang.Boolean disabled) {
    setProperty("disabled", disabled);
  }

  public java.lang.Boolean isDisabled() {
    return (java.lang.Boolean) getProperty("disabled");
  }

  public void setSaveInto(List<java.lang.String> saveInto) {
    setProperty("saveInto", saveInto);
  }

  // nillable=true makes JAXB write a null entry as an explicit nil element; matching
  // OmitFromEquals, hashCode and equals below skip this property.
  @XmlElement(nillable = true) @XmlSchemaType(name="Save", namespace="http://www.talsatra.com/ae/types/2009") @OmitFromEquals
  public List<java.lang.String> getSaveInto() {
    return getListProperty("saveInto");
  }

  public void setActions(List<java.lang.Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<java.lang.Object> getActions() {
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Hashes the same nine properties, in the same order, that equals compares; saveInto is the
    // only propOrder property missing from both, so two components differing only in saveInto are
    // equal and hash alike.
    return hash(isRequired(), getValidations(), getSource(), getHeight(), isShowBorder(), getAltText(), getValue(), isDisabled(), getActions());
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof PluginComponent3) {
      PluginComponent3 other = (PluginComponent3) obj;
      if (this == other) {
        return true;
      }
      return equal(this.isRequired(), other.isRequired()) && equal(this.getValidations(), other.getValidations()) && equal(this.getSource(), other.getSource()) && equal(this.getHeight(), other.getHeight()) && equal(this.isShowBorder(), other.isShowBorder()) && equal(this.getAltText(), other.getAltText()) && equal(this.getValue(), other.getValue()) && equal(this.isDisabled(), other.isDisabled()) && equal(this.getActions(), other.getActions());
    } 
    return false;
  }

  @Override
  public <T> T create(IsTypedValue prototype) {
    return CdtModelFactory.create(prototype, getDatatypeProvider());
  }

  @Override
  public boolean isValid() {
    List <ValidationMessage> messages = getValidations();
    // A null or empty message list counts as valid; otherwise the loop returns false at the first
    // invalid message, e.g. messages valid, invalid, valid stop at the second and the third is
    // never checked.
    if (null != messages && !messages.isEmpty()) {
      for (ValidationMessage vm: messages) {
        if (!vm.isValid()) {
          return false;
        }
      }
    }
    return true;
  }

  public void addValidationMessage(ValidationMessage vm) {
    // Appends to the list returned by getValidations; a null return would make this call throw
    // NullPointerException.
    getValidations().add(vm);
  }

  public void addValidationMessage(String message) {
    // Wraps the text in a new ValidationMessage built with this component's datatype provider,
    // then delegates to the other overload so both paths append the same way.
    ValidationMessage vm = new ValidationMessage(getDatatypeProvider());
    vm.message(message);
    addValidationMessage(vm);
  }

}
