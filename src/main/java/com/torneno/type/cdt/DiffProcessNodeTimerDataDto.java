/*
 * Holds a timer's recurrence, delay and condition list as named properties of a generic
 * typed-value record, and exposes them through typed getters and setters bound to XML through
 * JAXB. Each accessor reads or writes the inherited property store under a string key that matches
 * its JAXB property name. Renaming a key or a getter therefore changes both the stored value and
 * the XML element. Equality and hashing are built from the three getters, and create hands any
 * typed value to CdtModelFactory to get a matching model object.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeTimerDataDtoConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "diffProcessNodeTimerDataDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDiffProcessNodeTimerDataDto", name = "DiffProcessNodeTimerDataDto", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "recurrence",
    "delay",
    "conditions"
})
@GwtCompatible
public class DiffProcessNodeTimerDataDto extends GeneratedCdt {
  public DiffProcessNodeTimerDataDto(TypedValue values, ExtendedDataTypeProvider edtProvider) {
    super(values, edtProvider);
  }

  public DiffProcessNodeTimerDataDto(IsTypedValue value, ExtendedDataTypeProvider edtProvider) {
    super(value, edtProvider);
  }

  /**
   * Used to create a new instance of the CDT type DiffProcessNodeTimerDataDto
   * @param edtProvider An ExtendedDataTypeProvider
   */
  public DiffProcessNodeTimerDataDto(ExtendedDataTypeProvider edtProvider) {
    // Looks up the datatype registered under the QNAME constant and binds the new, empty record to
    // it.
    super(edtProvider.getTypeByQualifiedName(DiffProcessNodeTimerDataDtoConstants.QNAME), edtProvider);
  }

  protected DiffProcessNodeTimerDataDto(Datatype datatype, ExtendedDataTypeProvider edtProvider) {
    super(datatype, edtProvider);
  }

  /**
   * gwt mutator for recurrence
   * @param recurrence the recurrence to set
   */
  public void setRecurrence(DiffProcessNodeTimerRecurrenceDto recurrence) {
    setProperty("recurrence", recurrence);
  }

  /**
   * gwt accessor for recurrence
   * @return the recurrence
   */
  public  DiffProcessNodeTimerRecurrenceDto getRecurrence() {
    // This is an unchecked cast, so a value of another type stored under this key throws
    // ClassCastException here.
    return (DiffProcessNodeTimerRecurrenceDto) getProperty("recurrence");
  }

  

  /**
   * gwt mutator for delay
   * @param delay the delay to set
   */
  public void setDelay(DiffProcessNodeTimerDelayDto delay) {
    setProperty("delay", delay);
  }

  /**
   * gwt accessor for delay
   * @return the delay
   */
  public  DiffProcessNodeTimerDelayDto getDelay() {
    return (DiffProcessNodeTimerDelayDto) getProperty("delay");
  }

  

  /**
   * gwt mutator for conditions
   * @param conditions the conditions to set
   */
  public void setConditions(List<DiffProcessNodeConditionDto> conditions) {
    setProperty("conditions", conditions);
  }

  /**
   * gwt accessor for conditions
   * @return the conditions
   */
  @XmlElement(nillable = false)
  public  List<DiffProcessNodeConditionDto> getConditions() {
    // The list comes from getListProperty rather than from a cast of getProperty, and with
    // nillable false JAXB writes no nil element for it.
    return getListProperty("conditions");
  }

  

  @Override public int hashCode() { 
    return hash(getRecurrence(), getDelay(), getConditions()); 
  }

  @Override public boolean equals(Object that) {
    // The instanceof test comes first, so null and objects of other types return false before the
    // cast below.
    if (!(that instanceof DiffProcessNodeTimerDataDto)) { 
      return false; 
    }
    if (this == that) {
      return true;
    }
    final DiffProcessNodeTimerDataDto other = (DiffProcessNodeTimerDataDto) that;
    return
      equal(getRecurrence(), other.getRecurrence()) && 
       equal(getDelay(), other.getDelay()) && 
       equal(getConditions(), other.getConditions());
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue value) {
    // The cast to T is unchecked, so if the caller expects a different type the ClassCastException
    // surfaces at the caller's assignment, not here.
    return (T) CdtModelFactory.create(value, getDatatypeProvider());
  }


}
