/*
 * Holds a recurrence step as an integer interval plus a string expression, and is the parent of
 * the interval and monthly timer records. It names five related types in XmlSeeAlso so that a JAXB
 * context built for it also knows them. Values live in the inherited property store under keys
 * that match the JAXB property names. The protected Datatype constructor lets each subtype bind
 * itself to its own datatype while reusing these accessors.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeTimerRecurrenceIntervalDtoConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "diffProcessNodeTimerRecurrenceIntervalDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlSeeAlso({
    // JAXB adds these classes to the context, so a subtype instance held where this type is
    // expected is written and read with its own type.
    DiffProcessNodeTimerDailyDto.class,
    DiffProcessNodeTimerIntervalDto.class,
    DiffProcessNodeTimerMonthlyDto.class,
    DiffProcessNodeTimerWeeklyDto.class,
    DiffProcessNodeTimerYearlyDto.class
})
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDiffProcessNodeTimerRecurrenceIntervalDto", name = "DiffProcessNodeTimerRecurrenceIntervalDto", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "interval",
    "intervalExpr"
})
@GwtCompatible
public class DiffProcessNodeTimerRecurrenceIntervalDto extends GeneratedCdt {
  public DiffProcessNodeTimerRecurrenceIntervalDto(TypedValue values, ExtendedDataTypeProvider edtProvider) {
    super(values, edtProvider);
  }

  public DiffProcessNodeTimerRecurrenceIntervalDto(IsTypedValue value, ExtendedDataTypeProvider edtProvider) {
    super(value, edtProvider);
  }

  /**
   * Used to create a new instance of the CDT type DiffProcessNodeTimerRecurrenceIntervalDto
   * @param edtProvider An ExtendedDataTypeProvider
   */
  public DiffProcessNodeTimerRecurrenceIntervalDto(ExtendedDataTypeProvider edtProvider) {
    super(edtProvider.getTypeByQualifiedName(DiffProcessNodeTimerRecurrenceIntervalDtoConstants.QNAME), edtProvider);
  }

  // Lets a subtype supply its own datatype instead of the QNAME lookup this type's public
  // constructor performs.
  protected DiffProcessNodeTimerRecurrenceIntervalDto(Datatype datatype, ExtendedDataTypeProvider edtProvider) {
    super(datatype, edtProvider);
  }

  /**
   * gwt mutator for interval
   * @param interval the interval to set
   */
  public void setInterval(Integer interval) {
    setProperty("interval", interval);
  }

  /**
   * gwt accessor for interval
   * @return the interval
   */
  public  Integer getInterval() {
    Number bigDecInterval = (Number) getProperty("interval");
    // Any stored Number is narrowed with intValue, and an absent value gives 0. A stored 12
    // returns 12 and nothing stored returns 0, so an unset interval and an explicit 0 hash and
    // compare alike.
    return bigDecInterval != null ? bigDecInterval.intValue() : 0;
  }

  

  /**
   * gwt mutator for intervalExpr
   * @param intervalExpr the intervalExpr to set
   */
  public void setIntervalExpr(String intervalExpr) {
    setProperty("intervalExpr", intervalExpr);
  }

  /**
   * gwt accessor for intervalExpr
   * @return the intervalExpr
   */
  public  String getIntervalExpr() {
    return getStringProperty("intervalExpr");
  }

  

  @Override public int hashCode() { 
    return hash(getInterval(), getIntervalExpr()); 
  }

  @Override public boolean equals(Object that) {
    // A subtype instance also passes this check and is compared only on interval and intervalExpr.
    if (!(that instanceof DiffProcessNodeTimerRecurrenceIntervalDto)) { 
      return false; 
    }
    if (this == that) {
      return true;
    }
    final DiffProcessNodeTimerRecurrenceIntervalDto other = (DiffProcessNodeTimerRecurrenceIntervalDto) that;
    return
      equal(getInterval(), other.getInterval()) && 
       equal(getIntervalExpr(), other.getIntervalExpr());
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue value) {
    // The cast to T is unchecked, so a mismatch with the caller's expected type fails at the
    // caller, not here.
    return (T) CdtModelFactory.create(value, getDatatypeProvider());
  }


}
