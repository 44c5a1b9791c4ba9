/*
 * Extends the recurrence-interval record with a single hourly flag, stored in the inherited
 * property store under the key hourly and bound to XML as its own element. Equality and hashing
 * look only at that flag.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeTimerIntervalDtoConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "diffProcessNodeTimerIntervalDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDiffProcessNodeTimerIntervalDto", name = "DiffProcessNodeTimerIntervalDto", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "hourly"
})
@GwtCompatible
public class DiffProcessNodeTimerIntervalDto extends DiffProcessNodeTimerRecurrenceIntervalDto {
  public DiffProcessNodeTimerIntervalDto(TypedValue values, ExtendedDataTypeProvider edtProvider) {
    super(values, edtProvider);
  }

  public DiffProcessNodeTimerIntervalDto(IsTypedValue value, ExtendedDataTypeProvider edtProvider) {
    super(value, edtProvider);
  }

  /**
   * Used to create a new instance of the CDT type DiffProcessNodeTimerIntervalDto
   * @param edtProvider An ExtendedDataTypeProvider
   */
  public DiffProcessNodeTimerIntervalDto(ExtendedDataTypeProvider edtProvider) {
    // Passes this type's own QNAME datatype up through the parent's protected constructor, so the
    // record is typed as this subtype rather than as the parent.
    super(edtProvider.getTypeByQualifiedName(DiffProcessNodeTimerIntervalDtoConstants.QNAME), edtProvider);
  }

  protected DiffProcessNodeTimerIntervalDto(Datatype datatype, ExtendedDataTypeProvider edtProvider) {
    super(datatype, edtProvider);
  }

  /**
   * gwt mutator for hourly
   * @param hourly the hourly to set
   */
  public void setHourly(Boolean hourly) {
    setProperty("hourly", hourly);
  }

  /**
   * gwt accessor for hourly
   * @return the hourly
   */
  public  Boolean isHourly() {
    // Returns null when nothing is stored, unlike the parent's numeric getter, which turns null
    // into 0.
    return (Boolean) getProperty("hourly");
  }

  

  @Override public int hashCode() { 
    // Only the hourly flag is hashed, and the inherited interval and intervalExpr take no part,
    // which matches equals below.
    return hash(isHourly()); 
  }

  @Override public boolean equals(Object that) {
    if (!(that instanceof DiffProcessNodeTimerIntervalDto)) { 
      return false; 
    }
    if (this == that) {
      return true;
    }
    final DiffProcessNodeTimerIntervalDto other = (DiffProcessNodeTimerIntervalDto) that;
    // Two instances with equal hourly values but different interval values compare equal, since
    // only the flag is checked.
    return
      equal(isHourly(), other.isHourly());
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue value) {
    // Delegates to CdtModelFactory with this record's provider, and the cast to T is unchecked.
    return (T) CdtModelFactory.create(value, getDatatypeProvider());
  }


}
