/*
 * Wraps a weekly timer recurrence held as a typed value, adding one list property, daysOfWeek, to
 * the recurrence fields inherited from DiffProcessNodeTimerRecurrenceIntervalDto. Reads and writes
 * go by property name through the inherited getListProperty and setProperty. Because access type
 * is PROPERTY, JAXB binds that same getter and setter pair and builds instances through
 * ObjectFactory.createDiffProcessNodeTimerWeeklyDto.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeTimerWeeklyDtoConstants;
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
@XmlRootElement(name="diffProcessNodeTimerWeeklyDto", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name="DiffProcessNodeTimerWeeklyDto", namespace="http://www.talsatra.com/ae/types/2009", factoryClass=ObjectFactory.class, factoryMethod="createDiffProcessNodeTimerWeeklyDto", propOrder={
    "daysOfWeek"
})

@GwtCompatible
public class DiffProcessNodeTimerWeeklyDto
    extends DiffProcessNodeTimerRecurrenceIntervalDto
{


    public DiffProcessNodeTimerWeeklyDto(TypedValue acdt, ExtendedDataTypeProvider edtp) {
         super(acdt, edtp);
    }

    public DiffProcessNodeTimerWeeklyDto(IsTypedValue acdt, ExtendedDataTypeProvider edtp) {
        super(acdt, edtp);
    }

    public DiffProcessNodeTimerWeeklyDto(ExtendedDataTypeProvider edtp) {
         // The datatype is looked up by this class's qualified-name constant before the superclass
         // receives it, so an instance built from a provider alone carries the registered weekly
         // type.
         super(edtp.getTypeByQualifiedName(DiffProcessNodeTimerWeeklyDtoConstants.QNAME), edtp);
     }

    protected DiffProcessNodeTimerWeeklyDto(Datatype dt, ExtendedDataTypeProvider edtp) {
         super(dt, edtp);
     }
    
    @XmlElement(nillable=false, type=Integer.class)
    public List<Integer> getDaysOfWeek() {
        return getListProperty("daysOfWeek");
    }
    public void setDaysOfWeek(List<Integer> daysOfWeek) {
         setProperty("daysOfWeek", daysOfWeek);
     }  
         
    public int hashCode() {
        // Feeds the same single value that equals compares, which keeps hashCode in step with
        // equals.
        return hash(getDaysOfWeek());
    }
    
    public boolean equals(Object obj) {
        // The instanceof test runs before the identity check, so null returns false and a subclass
        // instance can still match.
        if(!(obj instanceof DiffProcessNodeTimerWeeklyDto)) {
            return false;
        }
        if(this == obj) {
            return true;
        }

        DiffProcessNodeTimerWeeklyDto other = (DiffProcessNodeTimerWeeklyDto)obj;
        // Only daysOfWeek is compared, so two weekly timers that differ only in properties read
        // through the superclass still count as equal.
        return equal(getDaysOfWeek(), other.getDaysOfWeek());
    } 

    @SuppressWarnings("unchecked")
    @Override
    public <T> T create (IsTypedValue val) {
            // Builds a new model object for val through CdtModelFactory, using this object's
            // provider. The unchecked cast lets the caller choose T, and a wrong choice fails with
            // ClassCastException where the result is assigned.
            return (T) CdtModelFactory.create(val, getDatatypeProvider());
    }
}
