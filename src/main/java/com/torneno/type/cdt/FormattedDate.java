/*
 * Pairs a java.sql.Date value with a formatting string, both kept as named properties of the
 * wrapped typed value. JAXB writes the date as an XML schema date through DateAdapter and marks
 * the formatting element as required in the schema. equals and hashCode compare both the value and
 * the formatting, so the same date with two different formattings gives two unequal objects.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.DateAdapter;
import com.torneno.core.expr.portable.cdt.FormattedDateConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.sql.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A formattable Date that can be used to display a Date with a different format
 */
@Hidden
@XmlAccessorType( XmlAccessType.PROPERTY )
@XmlType( name = "FormattedDate", propOrder = { "value", "formatting" }, namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createFormattedDate" )
@XmlRootElement( name = "formattedDate", namespace = "http://www.talsatra.com/ae/types/2009" )
@GwtCompatible
public class FormattedDate extends GeneratedCdt implements Formattable {
  public FormattedDate(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public FormattedDate(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
    super(itv, edtp);
  }

  // Resolves the datatype from the provider by the formatted date qualified name.
  public FormattedDate(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(FormattedDateConstants.QNAME), edtp);
  }

  protected FormattedDate(Datatype datatype, ExtendedDataTypeProvider edtp) {
    super(datatype, edtp);
  }

  public void setValue( final Date value ) {
    setProperty("value", value);
  }

  // The adapter converts between java.sql.Date and its XML form; the schema type date carries no
  // time part.
  @XmlSchemaType( name = "date")
  @XmlJavaTypeAdapter( value = DateAdapter.class )
  public Date getValue() {
    // Cast to java.sql.Date, so a stored value of any other type throws ClassCastException here.
    return (Date) getProperty("value");
  }

  public void setFormatting( final String formatting ) {
    setProperty("formatting", formatting);
  }

  // required marks the element mandatory in the schema; the setter itself still accepts null.
  @XmlElement( required = true)
  public String getFormatting() {
    return getStringProperty("formatting");
  }

  /** All properties are included in hashCode. If this class is modified,
    * this must also be modified.
    */
  @Override
  public int hashCode() {
    // Same two getters as equals, so equal objects hash alike.
    return hash(getValue(), getFormatting());
  }

  /** All properties are included in equals. If this class is modified,
    * this must also be modified.
    */
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof FormattedDate)) {
      return false;
    }
    if (this == o) {
      return true;
    }
    FormattedDate casted = (FormattedDate) o;
    return equal(getValue(), casted.getValue()) &&
    equal(getFormatting(), casted.getFormatting());
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(final IsTypedValue itv) {
    // Delegates to the factory with this object's datatype provider; the unchecked cast lets the
    // caller pick T.
    return (T) CdtModelFactory.create(itv, getDatatypeProvider());
  }
}
