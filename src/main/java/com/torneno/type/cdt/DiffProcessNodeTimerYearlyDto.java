/*
 * Wraps a yearly timer recurrence held as a typed value, adding month, dayOfWeek and weekType
 * integers and a weekly flag to the inherited recurrence fields. Each accessor reads or writes one
 * named property through the inherited getProperty and setProperty. JAXB binds those getter and
 * setter pairs in propOrder order and creates instances through ObjectFactory. equals and hashCode
 * use all four getter results.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeTimerYearlyDtoConstants;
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
@XmlRootElement(name="diffProcessNodeTimerYearlyDto", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name="DiffProcessNodeTimerYearlyDto", namespace="http://www.talsatra.com/ae/types/2009", factoryClass=ObjectFactory.class, factoryMethod="createDiffProcessNodeTimerYearlyDto", propOrder={
    "month", 
    "dayOfWeek", 
    "weekType", 
    "weekly"
})

@GwtCompatible
public class DiffProcessNodeTimerYearlyDto
    extends DiffProcessNodeTimerRecurrenceIntervalDto
{


    public DiffProcessNodeTimerYearlyDto(TypedValue acdt, ExtendedDataTypeProvider edtp) {
         super(acdt, edtp);
    }

    public DiffProcessNodeTimerYearlyDto(IsTypedValue acdt, ExtendedDataTypeProvider edtp) {
        super(acdt, edtp);
    }

    public DiffProcessNodeTimerYearlyDto(ExtendedDataTypeProvider edtp) {
         // Resolves the yearly datatype from the provider by its qualified-name constant before
         // calling the superclass.
         super(edtp.getTypeByQualifiedName(DiffProcessNodeTimerYearlyDtoConstants.QNAME), edtp);
     }

    protected DiffProcessNodeTimerYearlyDto(Datatype dt, ExtendedDataTypeProvider edtp) {
         super(dt, edtp);
     }
    
    public Integer getMonth() {
        Number number = (Number)getProperty("month");
        // Any stored Number is narrowed with intValue, so a stored Long 12 reads as 12. An absent
        // month reads as 0 rather than null, so callers cannot tell an unset month from one
        // explicitly set to 0.
        return number != null ? Integer.valueOf(number.intValue()) : 0;
    }
    public void setMonth(Integer month) {
         setProperty("month", month);
     }
        
    public Integer getDayOfWeek() {
        Number number = (Number)getProperty("dayOfWeek");
        // Follows the same rule as getMonth: a Number is narrowed with intValue, and an absent
        // value becomes 0.
        return number != null ? Integer.valueOf(number.intValue()) : 0;
    }
    public void setDayOfWeek(Integer dayOfWeek) {
         setProperty("dayOfWeek", dayOfWeek);
     }
        
    public Integer getWeekType() {
        Number number = (Number)getProperty("weekType");
        // Follows the same narrowing and absent-to-0 rule as the other integer getters.
        return number != null ? Integer.valueOf(number.intValue()) : 0;
    }
    public void setWeekType(Integer weekType) {
         setProperty("weekType", weekType);
     }
        
    public Boolean isWeekly() {
        // Unlike the integer getters, no default is applied here: an unset flag returns null, and
        // the value is cast straight to Boolean.
        return (Boolean) getProperty("weekly");
    }
    public void setWeekly(Boolean weekly) {
         setProperty("weekly", weekly);
     }
        
    public int hashCode() {
        // Because the integer getters turn an absent value into 0, an instance with month unset
        // hashes and compares the same as one with month set to 0.
        return hash(getMonth(), getDayOfWeek(), getWeekType(), isWeekly());
    }
    
    public boolean equals(Object obj) {
        // A null argument fails the instanceof test and returns false before any getter is called.
        if(!(obj instanceof DiffProcessNodeTimerYearlyDto)) {
            return false;
        }
        if(this == obj) {
            return true;
        }

        DiffProcessNodeTimerYearlyDto other = (DiffProcessNodeTimerYearlyDto)obj;
        return (
            equal(getMonth(), other.getMonth()) && 
            equal(getDayOfWeek(), other.getDayOfWeek()) && 
            equal(getWeekType(), other.getWeekType()) && 
            equal(isWeekly(), other.isWeekly())
        );
    } 

    @SuppressWarnings("unchecked")
    @Override
    public <T> T create (IsTypedValue val) {
            // Delegates to CdtModelFactory with this object's provider. The caller's choice of T
            // decides the unchecked cast.
            return (T) CdtModelFactory.create(val, getDatatypeProvider());
    }
}
