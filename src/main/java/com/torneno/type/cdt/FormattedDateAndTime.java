/*
 * Pairs a java.sql.Timestamp value with a formatting string, both kept as named properties of the
 * wrapped typed value. JAXB writes the timestamp as an XML schema dateTime through
 * TimestampAdapter and marks the formatting element as required in the schema. equals and hashCode
 * compare both the value and the formatting, so the same instant with two different formattings
 * gives two unequal objects.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.FormattedDateAndTimeConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.sql.Timestamp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@Hidden
@XmlAccessorType( XmlAccessType.PROPERTY )
@XmlType( name = "FormattedDateAndTime", propOrder = { "value", "formatting" }, namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createFormattedDateAndTime" )
@XmlRootElement( name = "formattedDateAndTime", namespace = "http://www.talsatra.com/ae/types/2009" )
@GwtCompatible
public class FormattedDateAndTime extends GeneratedCdt implements Formattable {
  public FormattedDateAndTime(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public FormattedDateAndTime(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
    super(itv, edtp);
  }

  public FormattedDateAndTime(ExtendedDataTypeProvider edtp) {
    // Resolves the datatype from the provider by the formatted date-and-time qualified name.
    super(edtp.getTypeByQualifiedName(FormattedDateAndTimeConstants.QNAME), edtp);
  }

  protected FormattedDateAndTime(Datatype datatype, ExtendedDataTypeProvider edtp) {
    super(datatype, edtp);
  }

  public void setValue( final Timestamp value ) {
    setProperty("value", value);
  }

  // The adapter converts between Timestamp and its XML form; the schema type dateTime holds both
  // the date and the time of day.
  @XmlSchemaType( name = "dateTime")
  @XmlJavaTypeAdapter( value = TimestampAdapter.class )
  public Timestamp getValue() {
    // Cast to Timestamp, so a stored value of any other type throws ClassCastException here.
    return (Timestamp) getProperty("value");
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
    if (!(o instanceof FormattedDateAndTime)) {
      return false;
    }
    if (this == o) {
      return true;
    }
    FormattedDateAndTime casted = (FormattedDateAndTime) o;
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
