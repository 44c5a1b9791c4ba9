package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeSchedulingDtoConstants;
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
 * Scheduling settings: a start (an absolute date or a relative delay), an optional recurrence and
 * the recurrence's end. Accessor property names must match propOrder, which also fixes the XML
 * element order.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
    name = "DiffProcessNodeSchedulingDto",
    namespace = "http://www.talsatra.com/ae/types/2009",
    factoryClass = ObjectFactory.class,
    factoryMethod = "createDiffProcessNodeSchedulingDto",
    propOrder = {
        "isRecurring",
        "scheduledStart",
        "recurrence",
        "recurrenceEnd"
    }
)
@XmlRootElement(
    name = "diffProcessNodeSchedulingDto",
    namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public class DiffProcessNodeSchedulingDto extends GeneratedCdt {
	public DiffProcessNodeSchedulingDto (TypedValue tv, ExtendedDataTypeProvider edtProvider) {
		super(tv, edtProvider);
	}
	
	public DiffProcessNodeSchedulingDto (IsTypedValue itv, ExtendedDataTypeProvider edtProvider) {
		super(itv, edtProvider);
	}
	
	public DiffProcessNodeSchedulingDto (ExtendedDataTypeProvider edtProvider) {
		// Resolves the datatype by qualified name before the base constructor runs.
		super(edtProvider.getTypeByQualifiedName(DiffProcessNodeSchedulingDtoConstants.QNAME), edtProvider);
	}
	
	protected DiffProcessNodeSchedulingDto(Datatype type, ExtendedDataTypeProvider edtProvider) {
		super(type, edtProvider);
	}

	/**
	  * Sets whether or not the scheduling info is for a recurring process
	  * 
	  * @param isRecurring
	  *            whether this info is for a recurring process.
	  */
	public void setIsRecurring(boolean isRecurring) {
	    	// The primitive is boxed when stored, so false is written as a real value rather than
	    	// left unset.
	    	setProperty("isRecurring", isRecurring);

	 }

	/**
	  * Gets whether or not the scheduling info is for a recurring process
	  * 
	  * @return whether this info is for a recurring process.
	  */
	public boolean isIsRecurring() {
	    // false is passed as the fallback, so the primitive return has a value even when nothing
	    // was stored. An unset flag and an explicit false therefore compare and hash alike.
	    return getProperty("isRecurring", false);

	 }

	/**
	  * Sets the date or relative delay for when to start the process.
	  * 
	  * @param scheduledStart
	  *            when to start a process, either absolute date or a relative delay.
	  */
	public void setScheduledStart(DiffProcessNodeTimerDelayDto scheduledStart) {
	    	setProperty("scheduledStart", scheduledStart);

	 }

	/**
	  * Gets the date or relative delay for when to start the process.
	  * 
	  * @return when to start a process, either absolute date or a relative delay.
	  */
	public DiffProcessNodeTimerDelayDto getScheduledStart() {
	    // Returns null when no start is set. The recurrence and recurrence end getters behave the
	    // same way.
	    return (DiffProcessNodeTimerDelayDto) getProperty("scheduledStart");

	 }

	/**
	  * Sets how often (ie, hourly, daily, etc) the process will start again.
	  * 
	  * @param recurrence
	  *            how often this process will start again.
	  */
	public void setRecurrence(DiffProcessNodeTimerRecurrenceDto recurrence) {
	    	setProperty("recurrence", recurrence);

	 }

	/**
	  * Gets how often (ie, hourly, daily, etc) the process will start again.
	  * 
	  * @return how often this process will start again.
	  */
	public DiffProcessNodeTimerRecurrenceDto getRecurrence() {
	    return (DiffProcessNodeTimerRecurrenceDto) getProperty("recurrence");

	 }

	/**
	  * Sets how long the recurrence will be active for.
	  * 
	  * @param recurrenceEnd
	  *            when this recurrence will end.
	  */
	public void setRecurrenceEnd(DiffProcessNodeSchedulingRecurrenceEndDto recurrenceEnd) {
	    	setProperty("recurrenceEnd", recurrenceEnd);

	 }

	/**
	  * Gets how long the recurrence will be active for.
	  * 
	  * @return when this recurrence will end.
	  */
	public DiffProcessNodeSchedulingRecurrenceEndDto getRecurrenceEnd() {
	    return (DiffProcessNodeSchedulingRecurrenceEndDto) getProperty("recurrenceEnd");

	 }

	@Override
	public int hashCode() {
		// Hashes the same four values that equals compares. isIsRecurring contributes its fallback
		// value, never null.
		return hash(
	        isIsRecurring(),
	        getScheduledStart(),
	        getRecurrence(),
	        getRecurrenceEnd());

	 }

	@Override
	public boolean equals(Object otherObj) {
		// Rejects null as well as objects of other types.
		if (!(otherObj instanceof DiffProcessNodeSchedulingDto)) {
			return false;
		}
		
		if (this == otherObj) {
			return true;
		}
		
		final DiffProcessNodeSchedulingDto other = (DiffProcessNodeSchedulingDto) otherObj;
		return 
			equal(isIsRecurring(), other.isIsRecurring()) &&
	        equal(getScheduledStart(), other.getScheduledStart()) &&
	        equal(getRecurrence(), other.getRecurrence()) &&
	        equal(getRecurrenceEnd(), other.getRecurrenceEnd());

	 }

	@Override
	public <T> T create(IsTypedValue propertyValue) {
		// Nested values such as the start and recurrence objects are built through CdtModelFactory
		// with this object's provider.
		return CdtModelFactory.create(propertyValue, getDatatypeProvider());

	 }

	}
