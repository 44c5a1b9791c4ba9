/*
 * Wraps a typed value as a form component whose label, instructions, column content, buttons,
 * actions, validation messages, extra contents, padding and width are each kept as a named
 * property through the inherited setProperty and get...Property calls, so every setter and getter
 * pair is a thin view over that one store. JAXB binds the form through those getter and setter
 * pairs in the propOrder sequence. The padding and width enums are stored as their constant names
 * and parsed back into constants on read. Validity is derived from the stored validation messages,
 * and equals and hashCode compare the same nine getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ContentLayoutPadding;
import com.torneno.core.expr.portable.cdt.FormLayoutConstants;
import com.torneno.core.expr.portable.cdt.PageLayoutWidth;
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
 * Form layout with a label, instructions, columns, buttons, actions and validations.
 */
@Hidden
@XmlAccessorType( XmlAccessType.PROPERTY )
@XmlType( name = "FormLayout", propOrder = { "label", "instructions", "content", "buttons", "actions", "validations", "contents", "layout", "width" }, namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createFormLayout" )
@XmlRootElement( name = "formLayout", namespace = "http://www.talsatra.com/ae/types/2009" )
@GwtCompatible
public class FormLayout extends Component implements FormLayoutLike<ColumnArrayLayout, ColumnLayout>, HasContents, HasValidations, IsLayout {
  public FormLayout(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public FormLayout(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
    super(itv, edtp);
  }

  // Resolves the datatype from the provider by the form layout qualified name instead of taking
  // one from the caller.
  public FormLayout(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(FormLayoutConstants.QNAME), edtp);
  }

  // Lets subclasses supply their own datatype rather than the form layout one.
  protected FormLayout(Datatype datatype, ExtendedDataTypeProvider edtp) {
    super(datatype, edtp);
  }

  public void setLabel( final String label ) {
    setProperty("label", label);
  }

  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  public void setInstructions( final String instructions ) {
    setProperty("instructions", instructions);
  }

  @Override
  public String getInstructions() {
    return getStringProperty("instructions");
  }

  public void setContent( final ColumnArrayLayout content ) {
    setProperty("content", content);
  }

  @Override
  public ColumnArrayLayout getContent() {
    return (ColumnArrayLayout) getProperty("content");
  }

  public void setButtons(final ButtonLayout buttons) {
    setProperty("buttons", buttons);
  }

  @Override
  public ButtonLayout getButtons() {
    return (ButtonLayout) getProperty("buttons");
  }

  public void setActions(final List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement (nillable=false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setValidations(final List<ValidationMessage> validations) {
    setProperty("validations", validations);
  }

  @Override
  @XmlElement (nillable=false)
  public List<ValidationMessage> getValidations() {
    return getListProperty("validations");
  }

  @Override
  public void setContents(final List<Object> contents) {
    setProperty("contents", contents);
  }

  @XmlElement (nillable=false)
  @Override
  public List<Object> getContents() {
    return getListProperty("contents");
  }

  // Stores the constant name, or null when no padding is given, so the property holds a string and
  // not the enum itself.
  public void setLayout(final ContentLayoutPadding layout) {
    setProperty("layout", layout != null ? layout.name() : null);
  }

  @XmlElement (defaultValue = "STANDARD")
  public ContentLayoutPadding getLayout() {
    // Passes the STANDARD name as the fallback string, matching the defaultValue declared for XML.
    String s = getStringProperty("layout", ContentLayoutPadding.STANDARD.name());
    // A null or empty string reads back as null; any other string must be an exact constant name,
    // or valueOf throws IllegalArgumentException. Example: a stored "STANDARD" returns
    // ContentLayoutPadding.STANDARD.
    return isNullOrEmpty(s) ? null : ContentLayoutPadding.valueOf(s);
  }

  public void setWidth(final PageLayoutWidth width) {
    // Stores the constant name, or null when no width is given.
    setProperty("width", width != null ? width.name() : null);
  }

  @XmlElement (defaultValue = "STANDARD")
  public PageLayoutWidth getWidth() {
    String s = getStringProperty("width", PageLayoutWidth.STANDARD.name());
    // Same parsing rule as getLayout: null or empty gives null, otherwise the string must name a
    // PageLayoutWidth constant exactly.
    return isNullOrEmpty(s) ? null : PageLayoutWidth.valueOf(s);
  }

  // Read from a foreign attribute rather than a property; this and the next two getters are marked
  // OmitFromEquals and are left out of both hashCode and equals.
  @OmitFromEquals
  public String getInterfaceDesignerPath() {
    return getForeignAttribute("_iddesign_path");
  }

  @OmitFromEquals
  public String getDocInfoUri() {
    return getForeignAttribute("docinfo");
  }

  @OmitFromEquals
  public String getFocusFieldId() {
    return getForeignAttribute("focusFieldId");
  }

  /** All properties are included in hashCode. If this class is modified,
    * this must also be modified.
    */
  @Override
  public int hashCode() {
    // Uses the same nine getters, in the same order, as equals, so two forms that compare equal
    // also hash alike.
    return hash(getLabel(), getInstructions(), getContent(), getButtons(), getActions(), getValidations(), getContents(), getLayout(), getWidth());
  }

  /** All properties are included in equals. If this class is modified,
    * this must also be modified.
    */
  @Override
  public boolean equals(Object o) {
    // Also returns false for null, since instanceof is false for null, before the identity
    // shortcut is reached.
    if (!(o instanceof FormLayout)) {
      return false;
    }
    if (this == o) {
      return true;
    }
    FormLayout casted = (FormLayout) o;
    // Compares through the getters, so layout and width are compared as parsed constants rather
    // than as stored strings.
    return equal(getLabel(), casted.getLabel()) &&
    equal(getInstructions(), casted.getInstructions()) &&
    equal(getContent(), casted.getContent()) &&
    equal(getButtons(), casted.getButtons()) &&
    equal(getActions(), casted.getActions()) &&
    equal(getValidations(), casted.getValidations()) &&
    equal(getContents(), casted.getContents()) &&
    equal(getLayout(), casted.getLayout()) &&
    equal(getWidth(), casted.getWidth());
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(final IsTypedValue itv) {
    // Delegates to the factory with this form's datatype provider; the cast is unchecked, so a
    // caller that asks for the wrong T gets a ClassCastException where the result is assigned.
    return (T) CdtModelFactory.create(itv, getDatatypeProvider());
  }

  @Override
  public boolean isValid() {
    // A null or empty list counts as valid.
    List<ValidationMessage> validations = getValidations();
    if (validations != null && !validations.isEmpty()) {
      for (ValidationMessage validationMessage : validations) {
        // Stops at the first failing message: for messages valid, invalid, valid, the loop returns
        // false on the second one.
        if (!validationMessage.isValid()) {
          return false;
        }
      }
    }
    return true;
  }

  public void addValidationMessage(final ValidationMessage message) {
    // Relies on getValidations returning a list that accepts add.
    getValidations().add(message);
  }

  public void addValidationMessage(final String message) {
    // Builds the message with this form's datatype provider, sets its text, then appends it
    // through the other overload.
    final ValidationMessage validationMessage = new ValidationMessage(getDatatypeProvider());
    validationMessage.message(message);
    addValidationMessage(validationMessage);
  }
}
