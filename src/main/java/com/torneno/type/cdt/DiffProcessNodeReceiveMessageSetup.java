package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeReceiveMessageMessageType;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeReceiveMessageSetupConstants;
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

/**
 * Typed wrapper over the receive-message setup data. Each accessor reads or writes a named
 * property, and those names must stay in step with the propOrder entries, which also fix the XML
 * element order.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
    name = "DiffProcessNodeReceiveMessageSetup",
    namespace = "http://www.talsatra.com/ae/types/2009",
    factoryClass = ObjectFactory.class,
    factoryMethod = "createDiffProcessNodeReceiveMessageSetup",
    propOrder = {
        "messageType",
        "activeForLifeOfProcess",
        "conditions"
    }
)
@XmlRootElement(
    name = "diffProcessNodeReceiveMessageSetup",
    namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public class DiffProcessNodeReceiveMessageSetup extends GeneratedCdt {
	public DiffProcessNodeReceiveMessageSetup (TypedValue tv, ExtendedDataTypeProvider edtProvider) {
		super(tv, edtProvider);
	}
	
	public DiffProcessNodeReceiveMessageSetup (IsTypedValue itv, ExtendedDataTypeProvider edtProvider) {
		super(itv, edtProvider);
	}
	
	public DiffProcessNodeReceiveMessageSetup (ExtendedDataTypeProvider edtProvider) {
		// Resolves the datatype by its qualified name, so the provider must already know that type
		// when this constructor runs.
		super(edtProvider.getTypeByQualifiedName(DiffProcessNodeReceiveMessageSetupConstants.QNAME), edtProvider);
	}
	
	protected DiffProcessNodeReceiveMessageSetup(Datatype type, ExtendedDataTypeProvider edtProvider) {
		super(type, edtProvider);
	}

	/**
	  * Sets the message type related to the receive message node.
	  * 
	  * @param messageType
	  *            the message type related to the message.
	  */
	public void setMessageType(
	            DiffProcessNodeReceiveMessageMessageType messageType) {
	    	// Stores the enum constant's name rather than the enum itself, so getMessageType can
	    	// turn it back with valueOf.
	    	setProperty(
	            "messageType",
	            (messageType != null) ? messageType.name() : null);

	 }

	/**
	  * Returns the message type related to the message.
	  * 
	  * @return the message type related to the message.
	  */
	public DiffProcessNodeReceiveMessageMessageType getMessageType() {
	    String value = getStringProperty("messageType");
	    // Null and empty strings both read back as null. Any other stored text must be an exact
	    // constant name, or valueOf throws IllegalArgumentException.
	    return isNullOrEmpty(value) ? null : DiffProcessNodeReceiveMessageMessageType.valueOf(value);

	 }

	/**
	  * Sets whether or not the message should be set to be active for the life of the process. If true, the message won't
	  * become inactive once it's fired the configured # of times, rather it will be closed once the process is closed.
	  * 
	  * @param activeForLifeOfProcess
	  *            whether the message should be active for the life of the process.
	  */
	public void setActiveForLifeOfProcess(Boolean activeForLifeOfProcess) {
	    	setProperty("activeForLifeOfProcess", activeForLifeOfProcess);

	 }

	/**
	  * Gets whether or not the message should be set to be active for the life of the process. If true, the message
	  * won't become inactive once it's fired the configured # of times, rather it will be closed once the process is
	  * closed.
	  * 
	  * @return whether the message should be active for the life of the process.
	  */
	public Boolean isActiveForLifeOfProcess() {
	    // No default is applied, so an unset flag reads as null, not false.
	    return (Boolean) getProperty("activeForLifeOfProcess");

	 }

	/**
	  * Sets all conditions represented by this object
	  * 
	  * @param conditions
	  *            all of the conditions for this object
	  */
	public void setConditions(List<DiffProcessNodeConditionDto> conditions) {
	    	setProperty("conditions", conditions);

	 }

	/**
	  * Gets all conditions represented by this object
	  * 
	  * @return all conditions for this object
	  */
	@XmlElement(
	        nillable = false)
	 public List<DiffProcessNodeConditionDto> getConditions() {
	    // Because the getter is marked nillable = false, JAXB leaves the element out when this
	    // returns null instead of writing it as nil.
	    return getListProperty("conditions");

	 }

	@Override
	public int hashCode() {
		// Hashes the same three values that equals compares. When a property is added, keep the
		// two in step.
		return hash(
	        getMessageType(),
	        isActiveForLifeOfProcess(),
	        getConditions());

	 }

	@Override
	public boolean equals(Object otherObj) {
		// A null argument fails this check too, so no separate null test is needed.
		if (!(otherObj instanceof DiffProcessNodeReceiveMessageSetup)) {
			return false;
		}
		
		if (this == otherObj) {
			return true;
		}
		
		final DiffProcessNodeReceiveMessageSetup other = (DiffProcessNodeReceiveMessageSetup) otherObj;
		return 
			equal(getMessageType(), other.getMessageType()) &&
	        equal(isActiveForLifeOfProcess(), other.isActiveForLifeOfProcess()) &&
	        equal(getConditions(), other.getConditions());

	 }

	@Override
	public <T> T create(IsTypedValue propertyValue) {
		// Nested property values are built through CdtModelFactory with this object's datatype
		// provider.
		return CdtModelFactory.create(propertyValue, getDatatypeProvider());

	 }

	}
