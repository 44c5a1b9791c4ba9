/*
 * Holds a title as a single list of values, stored as the "values" property on the GeneratedCdt
 * base rather than on Component. The setter and getter share that key, and equality and hashing
 * depend only on that list.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.TitleTextConstants;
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
 * With PROPERTY access JAXB binds the single values element through getValues and setValues, and
 * creates instances through ObjectFactory.createTitleText.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "TitleText", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {"values"},
    factoryClass = ObjectFactory.class,
    factoryMethod = "createTitleText")
@XmlRootElement(name = "titleText",
    namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class TitleText extends GeneratedCdt implements Formattable {

  //Factory Functions
  public TitleText(TypedValue value, ExtendedDataTypeProvider typeProvider) {
    super(value, typeProvider);
  }

  public TitleText(IsTypedValue tv, ExtendedDataTypeProvider typeProvider) {
    super(tv, typeProvider);
  }

  public TitleText(ExtendedDataTypeProvider typeProvider) {
    // Resolves the TitleText datatype by its qualified-name constant, so the provider must know
    // that type.
    super(typeProvider.getTypeByQualifiedName(TitleTextConstants.QNAME), typeProvider);
  }

  // Construct from a datatype.
  protected TitleText(Datatype type, ExtendedDataTypeProvider typeProvider) {
    super(type, typeProvider);
  }

  //Setters
  public void setValues(List<Object> values) {
    this.setProperty("values", values);
  }

  //Getters
  @XmlElement(nillable = false)
  public List<Object> getValues() {
    // nillable = false means a null list is not written as a nil element.
    return this.getListProperty("values");
  }

  //Hash Code, Equals
  @Override
  public int hashCode() {
    return hash(getValues());
  }

  @Override
  public boolean equals(Object obj) {
    // The type test precedes the identity check, so null returns false.
    if (!(obj instanceof TitleText)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    TitleText other = (TitleText) obj;
    return equal(getValues(), other.getValues());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Delegates to CdtModelFactory with this object's datatype provider; T is inferred by the
    // caller.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
