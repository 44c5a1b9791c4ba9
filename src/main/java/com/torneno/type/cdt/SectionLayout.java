/*
 * Represents a section layout: a label and ColumnArrayLayout content, plus actions and validation
 * messages, all held as named Component properties, with collapsibility read from foreign
 * attributes. Validity is derived from the validation list: the section is valid only when no
 * message in it reports invalid. Messages are appended through the list from getValidations, and
 * can also be built from a plain string. Equality and hashing cover all six readable values,
 * including both collapse flags.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SectionLayoutConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "sectionLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SectionLayout", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createSectionLayout", propOrder = {
    "label", "content", "actions", "validations" })
@GwtCompatible
public class SectionLayout extends Component implements HasValidations, IsLayout, SectionLayoutLike<ColumnArrayLayout, ColumnLayout> {

  public SectionLayout(TypedValue typedValue, ExtendedDataTypeProvider edtProvider) {
    super(typedValue, edtProvider);
  }

  public SectionLayout(IsTypedValue typedValue, ExtendedDataTypeProvider edtProvider) {
    super(typedValue, edtProvider);
  }

  public SectionLayout(ExtendedDataTypeProvider edtProvider) {
    // Builds an empty layout by resolving its datatype from the qualified name, so only the
    // provider is needed.
    super(edtProvider.getTypeByQualifiedName(SectionLayoutConstants.QNAME), edtProvider);
  }

  protected SectionLayout(Datatype datatype, ExtendedDataTypeProvider edtProvider) {
    super(datatype, edtProvider);
  }

  public void setLabel(String label) {
    setProperty("label", label);
  }

  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  public void setContent(ColumnArrayLayout content) {
    setProperty("content", content);
  }

  @Override
  public ColumnArrayLayout getContent() {
    // Casts the stored property; a value of another type under this key fails with
    // ClassCastException.
    return (ColumnArrayLayout) getProperty("content");
  }

  public void setActions(List<Object> actionList) {
    setProperty("actions", actionList);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setValidations(List<ValidationMessage> valueList) {
    setProperty("validations", valueList);
  }

  @Override
  @XmlElement(nillable = false)
  public List<ValidationMessage> getValidations() {
    return getListProperty("validations");
  }

  public Boolean getIsCollapsible() {
    // Read from a foreign attribute rather than an XML element, so it is absent from propOrder;
    // the boxed Boolean is compared with equal, not by identity.
    return getBooleanForeignAttribute("isCollapsible");
  }

  public Boolean getIsInitiallyCollapsed() {
    return getBooleanForeignAttribute("isInitiallyCollapsed");
  }

  @Override
  public int hashCode() {
    // Hashes the same six values that equals compares.
    return hash(getLabel(), getContent(), getActions(), getValidations(), getIsCollapsible(), getIsInitiallyCollapsed());
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof SectionLayout)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    SectionLayout other = (SectionLayout) obj;
    return equal(getLabel(), other.getLabel()) && equal(getContent(), other.getContent()) && equal(getActions(), other.getActions())
        && equal(getValidations(), other.getValidations()) && equal(getIsCollapsible(), other.getIsCollapsible())
        && equal(getIsInitiallyCollapsed(), other.getIsInitiallyCollapsed());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }

  @Override
  public boolean isValid() {
    // A null or empty list counts as valid; otherwise the loop returns false at the first invalid
    // message, so for messages [valid, invalid, valid] it stops at the second.
    List<ValidationMessage> validations = getValidations();
    if (validations != null && !validations.isEmpty()) {
      for (ValidationMessage t : validations) {
        if (!t.isValid()) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Adds a ValidationMessage to this component's list of validation messages.
   */
  public void addValidationMessage(ValidationMessage val) {
    // Requires getValidations to return a non-null list that accepts add; a null list throws
    // NullPointerException here.
    getValidations().add(val);
  }

  public void addValidationMessage(String message) {
    // Builds the message with this layout's datatype provider, sets its text, then reuses the
    // overload that appends to the list.
    ValidationMessage val = new ValidationMessage(getDatatypeProvider());
    val.message(message);
    addValidationMessage(val);
  }
}
