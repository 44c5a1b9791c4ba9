/*
 * Wraps a typed value of the daily-timer datatype, a kind of recurrence interval, and exposes one
 * Boolean flag, daily, kept in the inherited property store under that key. Equality and hashing
 * look only at this flag, so two instances with the same flag compare equal no matter what else
 * the superclass holds.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeTimerDailyDtoConstants;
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
@XmlType(
    name = "DiffProcessNodeTimerDailyDto",
    namespace = "http://www.talsatra.com/ae/types/2009",
    factoryClass = ObjectFactory.class,
    factoryMethod = "createDiffProcessNodeTimerDailyDto",
    propOrder = "daily"
)
@XmlRootElement(
    name = "diffProcessNodeTimerDailyDto",
    namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public class DiffProcessNodeTimerDailyDto extends DiffProcessNodeTimerRecurrenceIntervalDto {
	public DiffProcessNodeTimerDailyDto (TypedValue tv, ExtendedDataTypeProvider edtProvider) {
		super(tv, edtProvider);
	}
	
	public DiffProcessNodeTimerDailyDto (IsTypedValue itv, ExtendedDataTypeProvider edtProvider) {
		super(itv, edtProvider);
	}
	
	public DiffProcessNodeTimerDailyDto (ExtendedDataTypeProvider edtProvider) {
		// Resolves this class's datatype from its qualified-name constant and passes it up through
		// the recurrence-interval superclass.
		super(edtProvider.getTypeByQualifiedName(DiffProcessNodeTimerDailyDtoConstants.QNAME), edtProvider);
	}
	
	protected DiffProcessNodeTimerDailyDto(Datatype type, ExtendedDataTypeProvider edtProvider) {
		super(type, edtProvider);
	}

	/**
	  * Sets whether or not the start time occurs every day.
	  * 
	  * @param daily
	  *            whether or not the start time occurs every day.
	  */
	public void setDaily(Boolean daily) {
	    	setProperty("daily", daily);

	 }

	/**
	  * Gets whether or not the start time occurs every day.
	  * 
	  * @return whether or not the start time occurs every day.
	  */
	public Boolean isDaily() {
	    // The result is boxed, and setDaily accepts null, so callers that unbox it to a primitive
	    // boolean should allow for null.
	    return (Boolean) getProperty("daily");

	 }

	@Override
	public int hashCode() {
		return hash(isDaily());

	 }

	@Override
	public boolean equals(Object otherObj) {
		// Uses instanceof, so an instance of a subclass can compare equal to this one when its
		// daily flag matches.
		if (!(otherObj instanceof DiffProcessNodeTimerDailyDto)) {
			return false;
		}
		
		if (this == otherObj) {
			return true;
		}
		
		final DiffProcessNodeTimerDailyDto other = (DiffProcessNodeTimerDailyDto) otherObj;
		return equal(isDaily(), other.isDaily());

	 }

	@Override
	public <T> T create(IsTypedValue propertyValue) {
		// Hands creation of nested values to the model factory with this object's datatype
		// provider.
		return CdtModelFactory.create(propertyValue, getDatatypeProvider());

	 }

	}
