/*
 * Pairs a display label with a typed value and implements SelectionChoiceLike through those two
 * getters. Both fields are kept as named properties of the underlying typed value. Equality and
 * hashing use both fields, and create turns another typed value into its model class through the
 * shared factory.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SelectionChoiceConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SelectionChoice complex type.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "selectionChoice", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SelectionChoice", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "label", "value" }, factoryClass = ObjectFactory.class, factoryMethod = "createSelectionChoice")
@GwtCompatible
public class SelectionChoice extends GeneratedCdt implements
    SelectionChoiceLike {

  public SelectionChoice(final TypedValue typedValue, final ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  public SelectionChoice(final IsTypedValue typedValue, final ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  public SelectionChoice(final ExtendedDataTypeProvider datatypeProvider) {
    // Builds an empty choice whose datatype is resolved from the provider by the SelectionChoice
    // qualified-name constant.
    super(datatypeProvider.getTypeByQualifiedName(SelectionChoiceConstants.QNAME), datatypeProvider);
  }

  protected SelectionChoice(final Datatype datatype, final ExtendedDataTypeProvider datatypeProvider) {
    super(datatype, datatypeProvider);
  }

  public void setLabel(final String label) {
    this.setProperty("label", label);
  }

  @Override
  public String getLabel() {
    return this.getStringProperty("label");
  }

  public void setValue(final TypedValue value) {
    // The value is stored as given, and the getter reads it back through getTypedValueProperty
    // rather than the string reader used for the label.
    this.setProperty("value", value);
  }

  @Override
  public TypedValue getValue() {
    return this.getTypedValueProperty("value");
  }

  @Override
  public int hashCode() {
    // Uses the same two properties as equals, so equal choices always get equal hash codes.
    return hash(this.getLabel(), this.getValue());
  }

  @Override
  public boolean equals(Object obj) {
    // Null and objects of other types return false here; subclasses of SelectionChoice pass the
    // test.
    if (!(obj instanceof SelectionChoice)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    final SelectionChoice other = ((SelectionChoice) obj);
    // Both the label and the value must match; the label check comes first and short-circuits the
    // value comparison.
    return equal(this.getLabel(), other.getLabel()) && equal(this.getValue(), other.getValue());
  }

  @Override
  public <T> T create(IsTypedValue obj) {
    // Unchecked cast to the caller's target type, with the provider taken from this instance.
    return (T) CdtModelFactory.create(obj, this.getDatatypeProvider());
  }
}
