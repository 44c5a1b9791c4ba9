/*
 * Holds a date-range facet as two java.sql.Date properties, startDate and endDate, kept in the
 * base property store. Each getter tells JAXB to write the value as an XML schema date through
 * DateAdapter, and each setter stores it under a matching key. equals and hashCode compare both
 * dates, so ranges with identical ends are equal.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.DateAdapter;
import com.torneno.core.expr.portable.cdt.UserDtoDateRangeFacetDataConstants;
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
@XmlRootElement(namespace = "http://www.talsatra.com/ae/types/2009", name = "userDtoDateRangeFacetData")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createUserDtoDateRangeFacetData", namespace = "http://www.talsatra.com/ae/types/2009", name = "UserDtoDateRangeFacetData", propOrder = {
        "startDate",
        "endDate"
})
@GwtCompatible
public class UserDtoDateRangeFacetData extends GeneratedCdt
{
  public UserDtoDateRangeFacetData(TypedValue tv, ExtendedDataTypeProvider typeProvider)
  {
    super(tv, typeProvider);
  }

  public UserDtoDateRangeFacetData(IsTypedValue inputSpace, ExtendedDataTypeProvider typeProvider)
  {
    super(inputSpace, typeProvider);
  }

  public UserDtoDateRangeFacetData(ExtendedDataTypeProvider typeProvider)
  {
    this (typeProvider.getTypeByQualifiedName(UserDtoDateRangeFacetDataConstants.QNAME), typeProvider);
  }

  protected UserDtoDateRangeFacetData(Datatype datatype, ExtendedDataTypeProvider typeProvider)
  {
    super(datatype, typeProvider);
  }

  public void setStartDate(Date startDate)
  {
    // Each date is set on its own; nothing here relates startDate to endDate, so either one can be
    // stored alone.
    setProperty("startDate", startDate);
  }

  // XmlSchemaType "date" declares the schema type, while DateAdapter does the conversion between
  // the Java value and its XML text in both directions.
  @XmlSchemaType(name = "date")
  @XmlJavaTypeAdapter(DateAdapter.class)
  public Date getStartDate()
  {
    return (Date)getProperty("startDate");
  }

  public void setEndDate(Date endDate)
  {
    setProperty("endDate", endDate);
  }

  // endDate carries the same annotations as startDate, so both ends serialize in one format.
  @XmlSchemaType(name = "date")
  @XmlJavaTypeAdapter(DateAdapter.class)
  public Date getEndDate()
  {
    return (Date)getProperty("endDate");
  }

  @Override
  public int hashCode()
  {
    // Combines both dates in propOrder order, matching the pair compared in equals.
    return hash(
        getStartDate(), 
        getEndDate());
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof UserDtoDateRangeFacetData)) 
      return false;
    UserDtoDateRangeFacetData otherObject = (UserDtoDateRangeFacetData) o;
    if (this == otherObject) 
      return true;
    // The start dates are compared first; if they differ, endDate is never read.
    return  
        equal(getStartDate(), otherObject.getStartDate()) &&
        equal(getEndDate(), otherObject.getEndDate());
  }

  @Override
  public <T> T create(IsTypedValue ts)
  {
    return CdtModelFactory.create(ts, getDatatypeProvider());
  }
}
