package com.torneno.type.cdt;

import com.torneno.common.xml.TimeAdapter;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeTimerRecurrenceDtoConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.sql.Time;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Recurrence settings: an interval type, variant interval data, and a time and a time zone, each
 * with an expression counterpart.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "diffProcessNodeTimerRecurrenceDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDiffProcessNodeTimerRecurrenceDto", name = "DiffProcessNodeTimerRecurrenceDto", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "intervalType",
    "intervalData",
    "time",
    "timeExpr",
    "timeZone",
    "timeZoneExpr"
})
@GwtCompatible
public class DiffProcessNodeTimerRecurrenceDto extends GeneratedCdt {
  public DiffProcessNodeTimerRecurrenceDto(TypedValue values, ExtendedDataTypeProvider edtProvider) {
    super(values, edtProvider);
  }

  public DiffProcessNodeTimerRecurrenceDto(IsTypedValue value, ExtendedDataTypeProvider edtProvider) {
    super(value, edtProvider);
  }

  /**
   * Used to create a new instance of the CDT type DiffProcessNodeTimerRecurrenceDto
   * @param edtProvider An ExtendedDataTypeProvider
   */
  public DiffProcessNodeTimerRecurrenceDto(ExtendedDataTypeProvider edtProvider) {
    super(edtProvider.getTypeByQualifiedName(DiffProcessNodeTimerRecurrenceDtoConstants.QNAME), edtProvider);
  }

  protected DiffProcessNodeTimerRecurrenceDto(Datatype datatype, ExtendedDataTypeProvider edtProvider) {
    super(datatype, edtProvider);
  }

  /**
   * gwt mutator for intervalType
   * @param intervalType the intervalType to set
   */
  public void setIntervalType(Integer intervalType) {
    setProperty("intervalType", intervalType);
  }

  /**
   * gwt accessor for intervalType
   * @return the intervalType
   */
  public  Integer getIntervalType() {
    Number bigDecIntervalType = (Number) getProperty("intervalType");
    // The stored Number is truncated with intValue, and a missing value reads as 0; equals and
    // hashCode see that 0.
    return bigDecIntervalType != null ? bigDecIntervalType.intValue() : 0;
  }

  

  /**
   * gwt mutator for intervalData
   * @param intervalData the intervalData to set
   */
  public void setIntervalData(Object intervalData) {
    // Typed as Object so any interval variant object can be stored; nothing in this class checks
    // it against intervalType.
    setProperty("intervalData", intervalData);
  }

  /**
   * gwt accessor for intervalData
   * @return the intervalData
   */
  public  Object getIntervalData() {
    // Callers must cast the result themselves to the variant they expect.
    return (Object) getProperty("intervalData");
  }

  

  /**
   * gwt mutator for time
   * @param time the time to set
   */
  public void setTime(Time time) {
    setProperty("time", time);
  }

  /**
   * gwt accessor for time
   * @return the time
   */
  @XmlSchemaType(name = "time")
  @XmlJavaTypeAdapter(TimeAdapter.class)
  public  Time getTime() {
    return (Time) getProperty("time");
  }

  

  /**
   * gwt mutator for timeExpr
   * @param timeExpr the timeExpr to set
   */
  public void setTimeExpr(String timeExpr) {
    setProperty("timeExpr", timeExpr);
  }

  /**
   * gwt accessor for timeExpr
   * @return the timeExpr
   */
  public  String getTimeExpr() {
    return getStringProperty("timeExpr");
  }

  

  /**
   * gwt mutator for timeZone
   * @param timeZone the timeZone to set
   */
  public void setTimeZone(String timeZone) {
    setProperty("timeZone", timeZone);
  }

  /**
   * gwt accessor for timeZone
   * @return the timeZone
   */
  public  String getTimeZone() {
    return getStringProperty("timeZone");
  }

  

  /**
   * gwt mutator for timeZoneExpr
   * @param timeZoneExpr the timeZoneExpr to set
   */
  public void setTimeZoneExpr(String timeZoneExpr) {
    setProperty("timeZoneExpr", timeZoneExpr);
  }

  /**
   * gwt accessor for timeZoneExpr
   * @return the timeZoneExpr
   */
  public  String getTimeZoneExpr() {
    return getStringProperty("timeZoneExpr");
  }

  

  @Override public int hashCode() { 
    // The intervalData term uses the stored object's own hashCode, and equals likewise delegates
    // to that object's equals.
    return hash(getIntervalType(), getIntervalData(), getTime(), getTimeExpr(), getTimeZone(), getTimeZoneExpr()); 
  }

  @Override public boolean equals(Object that) {
    if (!(that instanceof DiffProcessNodeTimerRecurrenceDto)) { 
      return false; 
    }
    if (this == that) {
      return true;
    }
    final DiffProcessNodeTimerRecurrenceDto other = (DiffProcessNodeTimerRecurrenceDto) that;
    return
      equal(getIntervalType(), other.getIntervalType()) && 
       equal(getIntervalData(), other.getIntervalData()) && 
       equal(getTime(), other.getTime()) && 
       equal(getTimeExpr(), other.getTimeExpr()) && 
       equal(getTimeZone(), other.getTimeZone()) && 
       equal(getTimeZoneExpr(), other.getTimeZoneExpr());
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue value) {
    return (T) CdtModelFactory.create(value, getDatatypeProvider());
  }


}
