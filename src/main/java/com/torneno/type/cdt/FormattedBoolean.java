/*
 * Holds a boolean together with two label lists, one to show when the value is true and one when
 * it is false, all kept as named properties of the wrapped typed value. The boolean is read with
 * false as the fallback, and the labels are lists of untyped objects read through getListProperty.
 * JAXB binds the three values through the getter and setter pairs in propOrder, and equals and
 * hashCode both use the value and the two label lists.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.FormattedBooleanConstants;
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
 * A formattable Boolean that can be used to display a Boolean value as a custom
 * label based on whether the value is true or false
 */
@Hidden
@XmlAccessorType( XmlAccessType.PROPERTY )
@XmlType( name = "FormattedBoolean", propOrder = { "value", "trueValueLabel", "falseValueLabel" }, namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createFormattedBoolean" )
@XmlRootElement( name = "formattedBoolean", namespace = "http://www.talsatra.com/ae/types/2009" )
@GwtCompatible
public class FormattedBoolean extends GeneratedCdt implements Formattable {
  public FormattedBoolean(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public FormattedBoolean(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
    super(itv, edtp);
  }

  // Resolves the datatype from the provider by the formatted boolean qualified name.
  public FormattedBoolean(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(FormattedBooleanConstants.QNAME), edtp);
  }

  protected FormattedBoolean(Datatype datatype, ExtendedDataTypeProvider edtp) {
    super(datatype, edtp);
  }

  public void setValue( final boolean value ) {
    setProperty("value", value);
  }

  public boolean getValue() {
    // Passes false as the fallback value for the primitive return.
    return getProperty("value", false);
  }

  public void setTrueValueLabel( final List<Object> trueValueLabel) {
    setProperty("trueValueLabel", trueValueLabel);
  }

  @XmlElement (nillable=false)
  public List<Object> getTrueValueLabel() {
    // nillable=false makes JAXB leave out a null list instead of writing an element marked nil.
    return getListProperty("trueValueLabel");
  }

  public void setFalseValueLabel(final List<Object> falseValueLabel) {
    setProperty("falseValueLabel", falseValueLabel);
  }

  @XmlElement (nillable=false)
  public List<Object> getFalseValueLabel() {
    return getListProperty("falseValueLabel");
  }

  /** All properties are included in hashCode. If this class is modified,
    * this must also be modified.
    */
  @Override
  public int hashCode() {
    // Same three getters as equals, so equal objects hash alike.
    return hash(getValue(), getTrueValueLabel(), getFalseValueLabel());
  }

  /** All properties are included in equals. If this class is modified,
    * this must also be modified.
    */
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof FormattedBoolean)) {
      return false;
    }
    if (this == o) {
      return true;
    }
    FormattedBoolean casted = (FormattedBoolean) o;
    // The primitive value is boxed so the shared equal helper can compare it; the label lists are
    // compared as whole lists.
    return equal(Boolean.valueOf(getValue()), Boolean.valueOf(casted.getValue())) &&
    equal(getTrueValueLabel(), casted.getTrueValueLabel()) &&
    equal(getFalseValueLabel(), casted.getFalseValueLabel());
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(final IsTypedValue itv) {
    // Delegates to the factory with this object's datatype provider; the unchecked cast lets the
    // caller pick T.
    return (T) CdtModelFactory.create(itv, getDatatypeProvider());
  }
}
