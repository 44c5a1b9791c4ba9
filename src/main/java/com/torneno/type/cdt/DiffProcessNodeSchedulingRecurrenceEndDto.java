package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeSchedulingRecurrenceEndDtoConstants;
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
 * End condition of a recurring schedule: an integer kind plus an end-time expression.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
    name = "DiffProcessNodeSchedulingRecurrenceEndDto",
    namespace = "http://www.talsatra.com/ae/types/2009",
    factoryClass = ObjectFactory.class,
    factoryMethod = "createDiffProcessNodeSchedulingRecurrenceEndDto",
    propOrder = {
        "endType",
        "endExpression"
    }
)
@XmlRootElement(
    name = "diffProcessNodeSchedulingRecurrenceEndDto",
    namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public class DiffProcessNodeSchedulingRecurrenceEndDto extends GeneratedCdt {
	public DiffProcessNodeSchedulingRecurrenceEndDto (TypedValue tv, ExtendedDataTypeProvider edtProvider) {
		super(tv, edtProvider);
	}
	
	public DiffProcessNodeSchedulingRecurrenceEndDto (IsTypedValue itv, ExtendedDataTypeProvider edtProvider) {
		super(itv, edtProvider);
	}
	
	public DiffProcessNodeSchedulingRecurrenceEndDto (ExtendedDataTypeProvider edtProvider) {
		// Resolves the datatype by qualified name, so that type must be registered with the
		// provider.
		super(edtProvider.getTypeByQualifiedName(DiffProcessNodeSchedulingRecurrenceEndDtoConstants.QNAME), edtProvider);
	}
	
	protected DiffProcessNodeSchedulingRecurrenceEndDto(Datatype type, ExtendedDataTypeProvider edtProvider) {
		super(type, edtProvider);
	}

	/**
	  * Sets the type of the end condition.  This may be:
	  * disabled	= 0  (default)
	  * by date	= 1
	  * by number of occurrences = 2
	  * 
	  * @param endType
	  *            the type of the end condition.
	  */
	public void setEndType(Integer endType) {
	    	setProperty("endType", endType);

	 }

	/**
	  * Gets the type of the end time.  This may be:
	  * disabled	= 0  (default)
	  * by date	= 1
	  * by number of occurrences = 2
	  * 
	  * @return the type of an end time for the recurring scheduling.
	  */
	public Integer getEndType() {
	    // Read as Number so that any stored numeric type is accepted. intValue narrows, so a Long
	    // outside the int range would wrap.
	    Number value = (Number) getProperty("endType");
	    // An unset value reads as 0, the documented "disabled" default. Example: nothing stored
	    // gives 0, and a stored Long 2 gives 2 (by number of occurrences).
	    return value != null ? value.intValue() : 0;
	 }

	/**
	  * Sets the expression value of the ending time.  An empty or null string means this
	  * portion is unused.
	  * 
	  * @param endExpression
	  *            the expression for calculating the next occurrence end date.
	  */
	public void setEndExpression(String endExpression) {
	    	// Null and empty values are stored as given. Per the doc above, either one means this
	    	// part is unused.
	    	setProperty("endExpression", endExpression);

	 }

	/**
	  * Gets the expression for calculating the time for each occurrence of the recurring scheduling. The end time
	  * expression evaluates to a datetime for the return end time.
	  * 
	  * @return the expression for calculating the next occurrence end date.
	  */
	public String getEndExpression() {
	    return (String) getStringProperty("endExpression");

	 }

	@Override
	public int hashCode() {
		// Hashes the defaulted end type, so an unset type and an explicit 0 hash and compare
		// alike.
		return hash(
	        getEndType(),
	        getEndExpression());

	 }

	@Override
	public boolean equals(Object otherObj) {
		if (!(otherObj instanceof DiffProcessNodeSchedulingRecurrenceEndDto)) {
			// A null argument fails this check and returns false.
			return false;
		}
		
		if (this == otherObj) {
			return true;
		}
		
		final DiffProcessNodeSchedulingRecurrenceEndDto other = (DiffProcessNodeSchedulingRecurrenceEndDto) otherObj;
		return 
			equal(getEndType(), other.getEndType()) &&
	        equal(getEndExpression(), other.getEndExpression());

	 }

	@Override
	public <T> T create(IsTypedValue propertyValue) {
		return CdtModelFactory.create(propertyValue, getDatatypeProvider());

	 }

	}
