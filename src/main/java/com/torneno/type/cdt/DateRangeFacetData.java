/*
 * Holds the start and end dates of a range as a JAXB-bound typed value. Each date is a named
 * property written as an xs:date through DateAdapter. Both dates take part in equals and hashCode,
 * and nothing here requires the start to come before the end or either date to be set.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.DateAdapter;
import com.torneno.core.expr.portable.cdt.DateRangeFacetDataConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.sql.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "dateRangeFacetData", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass=ObjectFactory.class, factoryMethod="createDateRangeFacetData", name = "DateRangeFacetData", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "startDate",
    "endDate"
})
@GwtCompatible
public class DateRangeFacetData extends GeneratedCdt {
  
  public DateRangeFacetData(TypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(value, extendedDataTypeProvider);
  }

  public DateRangeFacetData(IsTypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(value, extendedDataTypeProvider);
  }

  // Looks up this type's datatype by its qualified-name constant, so the provider must define that
  // name.
  public DateRangeFacetData(ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(extendedDataTypeProvider.getTypeByQualifiedName(DateRangeFacetDataConstants.QNAME), extendedDataTypeProvider);
  }

  // Lets subclasses supply a datatype of their own.
  protected DateRangeFacetData(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }

  public void setStartDate(Date startDate) {
    setProperty("startDate", startDate);
  }

  @XmlSchemaType(name = "date")
  @XmlJavaTypeAdapter(DateAdapter.class)
  public Date getStartDate() {
    // The cast throws ClassCastException if the property holds anything other than a
    // java.sql.Date, and a missing value comes back as null. getEndDate behaves the same way.
    return (Date) getProperty("startDate");
  }

  public void setEndDate(Date endDate) {
    setProperty("endDate", endDate);
  }

  @XmlSchemaType(name = "date")
  @XmlJavaTypeAdapter(DateAdapter.class)
  public Date getEndDate() {
    return (Date) getProperty("endDate");
  }

  @Override
  public int hashCode() {
    // Hashes exactly the two dates that equals compares, so equal ranges always share a hash.
    return hash(getStartDate(), getEndDate());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof rejects null and other types before the identity shortcut, and also accepts
    // subclass instances.
    if(!(obj instanceof DateRangeFacetData)) {
      return false;
    }
    if(this == obj) {
      return true;
    }
    
    DateRangeFacetData that = (DateRangeFacetData)obj;
    return equal(getStartDate(), that.getStartDate()) 
           && equal(getEndDate(), that.getEndDate());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Builds through the shared model factory with this object's provider; the caller's T is not
    // checked.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
