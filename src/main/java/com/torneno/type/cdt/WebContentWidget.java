/*
 * Typed view of a datatype value that describes a UI component showing web content from a source.
 * It carries height, border, alt text, value, read-only and disabled settings, validation
 * messages, save targets and actions, all kept under named keys in the inherited property store.
 * Several getters override interface or superclass methods, among them isRequired, getValidations,
 * getAltText, getValue, getActions and isValid. isValid and both addValidationMessage overloads
 * work on the validations list: messages are appended to it, and the widget is valid only while
 * none of them is invalid. hashCode and equals compare every property except saveInto.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.WebContentWidgetConstants;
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
@XmlRootElement(name = "webContentWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createWebContentWidget", name = "WebContentWidget", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "required",
    "validations",
    "source",
    "height",
    "showBorder",
    "altText",
    "value",
    "readOnly",
    "disabled",
    "saveInto",
    "actions"
})
@GwtCompatible
public class WebContentWidget extends Component implements HasRequired, HasAltText, HasValidations, HasValue {

  public WebContentWidget(TypedValue typedValue, ExtendedDataTypeProvider edtp) {
    super(typedValue, edtp);
  }

  public WebContentWidget(IsTypedValue isTypedValue, ExtendedDataTypeProvider edtp) {
    super(isTypedValue, edtp);
  }

  // Builds an empty widget typed by the datatype registered under WebContentWidgetConstants.QNAME.
  public WebContentWidget(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(WebContentWidgetConstants.QNAME), edtp);
  }

  protected WebContentWidget(Datatype baseType, ExtendedDataTypeProvider edtp) {
    super(baseType, edtp);
  }

  public void setRequired(boolean required) {
    setProperty("required", required);
  }

  @Override
  public boolean isRequired() {
    // Defaults to false when unset, so the primitive return never receives null.
    return getProperty("required", false);
  }

  public void setValidations(List<ValidationMessage> messages) {
    setProperty("validations", messages);
  }

  /**
   * return a list of {@link ValidationMessage}.
   * Validations can be added, removed but not set to null
   */
  @Override
  @XmlElement(nillable = false)
  public List<ValidationMessage> getValidations() {
    return getListProperty("validations");
  }

  public void setSource(String source) {
    setProperty("source", source);
  }

  public String getSource() {
    return getStringProperty("source");
  }

  public void setHeight(String height) {
    setProperty("height", height);
  }

  @XmlElement(defaultValue = "MEDIUM")
  public String getHeight() {
    // Falls back to "MEDIUM" when unset, matching the XmlElement defaultValue. An unset height and
    // an explicit "MEDIUM" therefore read, hash and compare the same.
    return getStringProperty("height", "MEDIUM");
  }

  public void setShowBorder(Boolean showBorder) {
    setProperty("showBorder", showBorder);
  }

  public Boolean isShowBorder() {
    // No default: returns null when unset, unlike isRequired.
    return (Boolean) getProperty("showBorder");
  }

  public void setAltText(String altText) {
    setProperty("altText", altText);
  }

  @Override
  public String getAltText() {
    return getStringProperty("altText");
  }

  public void setValue(String value) {
    setProperty("value", value);
  }

  @Override
  public String getValue() {
    return getStringProperty("value");
  }

  public void setReadOnly(Boolean readOnly) {
    setProperty("readOnly", readOnly);
  }

  public Boolean isReadOnly() {
    return (Boolean) getProperty("readOnly");
  }

  public void setDisabled(Boolean disabled) {
    setProperty("disabled", disabled);
  }

  public Boolean isDisabled() {
    return (Boolean) getProperty("disabled");
  }

  public void setSaveInto(List<String> saveInto) {
    setProperty("saveInto", saveInto);
  }

  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getSaveInto() {
    // nillable = true lets JAXB write a null list as xsi:nil, and the schema type names it Save.
    // @OmitFromEquals matches its absence from hashCode and equals below.
    return getListProperty("saveInto");
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  /**
   * return a list of {@link Object}.
   * Actions could be added, removed but not set to null
   */
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Lists ten properties, every one except saveInto, which is the same set equals compares. Two
    // widgets that differ only in save targets hash alike and compare equal.
    return hash(
        isRequired(),
        getValidations(),
        getSource(),
        getHeight(),
        isShowBorder(),
        getAltText(),
        getValue(),
        isReadOnly(),
        isDisabled(),
        getActions());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof also rejects null, before the identity shortcut.
    if (!(obj instanceof WebContentWidget)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    WebContentWidget other = (WebContentWidget) obj;

    return (equal(isRequired(), other.isRequired())
        && equal(getValidations(), other.getValidations())
        && equal(getSource(), other.getSource())
        && equal(getHeight(), other.getHeight())
        && equal(isShowBorder(), other.isShowBorder())
        && equal(getAltText(), other.getAltText())
        && equal(getValue(), other.getValue())
        && equal(isReadOnly(), other.isReadOnly())
        && equal(isDisabled(), other.isDisabled())
        && equal(getActions(), other.getActions()));
  }

  @Override
  public <T> T create(IsTypedValue value) {
    return CdtModelFactory.create(value, getDatatypeProvider());
  }

  @Override
  public boolean isValid() {
    List<ValidationMessage> messages = getValidations();
    // A null or empty list counts as valid. Otherwise the loop returns false at the first message
    // whose isValid is false; for messages valid, invalid, valid it stops at the second.
    if (messages != null && !messages.isEmpty()) {
      for (ValidationMessage m : messages) {
        if (!m.isValid()) {
          return false;
        }
      }
    }
    return true;
  }

  public void addValidationMessage(ValidationMessage message) {
    // Appends to the list getValidations returns, so it relies on that list being non-null and
    // modifiable.
    getValidations().add(message);
  }

  public void addValidationMessage(String message) {
    // Wraps the text in a new ValidationMessage built with this widget's datatype provider, then
    // adds it through the other overload.
    ValidationMessage m = new ValidationMessage(getDatatypeProvider());
    m.message(message);
    addValidationMessage(m);
  }
}
