package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeTimerMonthlyDtoConstants;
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
 * Monthly recurrence variant with a week type, a day of week, a day of month with an expression
 * alternative, and a weekly flag.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "diffProcessNodeTimerMonthlyDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDiffProcessNodeTimerMonthlyDto", name = "DiffProcessNodeTimerMonthlyDto", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "weekType",
    "dayOfWeek",
    "dayOfMonth",
    "dayOfMonthExpr",
    "weekly"
})
@GwtCompatible
public class DiffProcessNodeTimerMonthlyDto extends DiffProcessNodeTimerRecurrenceIntervalDto {
  public DiffProcessNodeTimerMonthlyDto(TypedValue values, ExtendedDataTypeProvider edtProvider) {
    super(values, edtProvider);
  }

  public DiffProcessNodeTimerMonthlyDto(IsTypedValue value, ExtendedDataTypeProvider edtProvider) {
    super(value, edtProvider);
  }

  /**
   * Used to create a new instance of the CDT type DiffProcessNodeTimerMonthlyDto
   * @param edtProvider An ExtendedDataTypeProvider
   */
  public DiffProcessNodeTimerMonthlyDto(ExtendedDataTypeProvider edtProvider) {
    super(edtProvider.getTypeByQualifiedName(DiffProcessNodeTimerMonthlyDtoConstants.QNAME), edtProvider);
  }

  protected DiffProcessNodeTimerMonthlyDto(Datatype datatype, ExtendedDataTypeProvider edtProvider) {
    super(datatype, edtProvider);
  }

  /**
   * gwt mutator for weekType
   * @param weekType the weekType to set
   */
  public void setWeekType(Integer weekType) {
    setProperty("weekType", weekType);
  }

  /**
   * gwt accessor for weekType
   * @return the weekType
   */
  public  Integer getWeekType() {
    // The stored value may be any Number; intValue truncates a fraction, so 3.9 reads as 3. An
    // unset value reads as 0, which makes unset and an explicit 0 indistinguishable.
    Number bigDecWeekType = (Number) getProperty("weekType");
    return bigDecWeekType != null ? bigDecWeekType.intValue() : 0;
  }

  

  /**
   * gwt mutator for dayOfWeek
   * @param dayOfWeek the dayOfWeek to set
   */
  public void setDayOfWeek(Integer dayOfWeek) {
    setProperty("dayOfWeek", dayOfWeek);
  }

  /**
   * gwt accessor for dayOfWeek
   * @return the dayOfWeek
   */
  public  Integer getDayOfWeek() {
    // Same conversion as weekType: the fraction is dropped and a missing value becomes 0.
    Number bigDecDayOfWeek = (Number) getProperty("dayOfWeek");
    return bigDecDayOfWeek != null ? bigDecDayOfWeek.intValue() : 0;
  }

  

  /**
   * gwt mutator for dayOfMonth
   * @param dayOfMonth the dayOfMonth to set
   */
  public void setDayOfMonth(Integer dayOfMonth) {
    setProperty("dayOfMonth", dayOfMonth);
  }

  /**
   * gwt accessor for dayOfMonth
   * @return the dayOfMonth
   */
  public  Integer getDayOfMonth() {
    // Same conversion: the fraction is dropped and a missing value becomes 0, so a caller cannot
    // detect an unset day here.
    Number bigDecDayOfMonth = (Number) getProperty("dayOfMonth");
    return bigDecDayOfMonth != null ? bigDecDayOfMonth.intValue() : 0;
  }

  

  /**
   * gwt mutator for dayOfMonthExpr
   * @param dayOfMonthExpr the dayOfMonthExpr to set
   */
  public void setDayOfMonthExpr(String dayOfMonthExpr) {
    setProperty("dayOfMonthExpr", dayOfMonthExpr);
  }

  /**
   * gwt accessor for dayOfMonthExpr
   * @return the dayOfMonthExpr
   */
  public  String getDayOfMonthExpr() {
    return getStringProperty("dayOfMonthExpr");
  }

  

  /**
   * gwt mutator for weekly
   * @param weekly the weekly to set
   */
  public void setWeekly(Boolean weekly) {
    setProperty("weekly", weekly);
  }

  /**
   * gwt accessor for weekly
   * @return the weekly
   */
  public  Boolean isWeekly() {
    // Unlike the integer getters, there is no default here, so an unset flag can come back as
    // null.
    return (Boolean) getProperty("weekly");
  }

  

  // Built from the getters, so the 0 defaults take part: an unset weekType and weekType 0 hash and
  // compare equal.
  @Override public int hashCode() { 
    return hash(getWeekType(), getDayOfWeek(), getDayOfMonth(), getDayOfMonthExpr(), isWeekly()); 
  }

  @Override public boolean equals(Object that) {
    if (!(that instanceof DiffProcessNodeTimerMonthlyDto)) { 
      return false; 
    }
    if (this == that) {
      return true;
    }
    final DiffProcessNodeTimerMonthlyDto other = (DiffProcessNodeTimerMonthlyDto) that;
    return
      equal(getWeekType(), other.getWeekType()) && 
       equal(getDayOfWeek(), other.getDayOfWeek()) && 
       equal(getDayOfMonth(), other.getDayOfMonth()) && 
       equal(getDayOfMonthExpr(), other.getDayOfMonthExpr()) && 
       equal(isWeekly(), other.isWeekly());
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue value) {
    return (T) CdtModelFactory.create(value, getDatatypeProvider());
  }


}
