package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeSendMessageMappingDtoConstants;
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
 * One mapping for an outbound message variable: an expression, the variable name, its type by name
 * and by id, and a typed value. propOrder lists all five and fixes their XML order.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
    name = "DiffProcessNodeSendMessageMappingDto",
    namespace = "http://www.talsatra.com/ae/types/2009",
    factoryClass = ObjectFactory.class,
    factoryMethod = "createDiffProcessNodeSendMessageMappingDto",
    propOrder = {
        "expression",
        "name",
        "typeName",
        "typeId",
        "value"
    }
)
@XmlRootElement(
    name = "diffProcessNodeSendMessageMappingDto",
    namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public class DiffProcessNodeSendMessageMappingDto extends GeneratedCdt {
	public DiffProcessNodeSendMessageMappingDto (TypedValue tv, ExtendedDataTypeProvider edtProvider) {
		super(tv, edtProvider);
	}
	
	public DiffProcessNodeSendMessageMappingDto (IsTypedValue itv, ExtendedDataTypeProvider edtProvider) {
		super(itv, edtProvider);
	}
	
	public DiffProcessNodeSendMessageMappingDto (ExtendedDataTypeProvider edtProvider) {
		// Resolves the datatype by qualified name, so the provider must already hold that type.
		super(edtProvider.getTypeByQualifiedName(DiffProcessNodeSendMessageMappingDtoConstants.QNAME), edtProvider);
	}
	
	protected DiffProcessNodeSendMessageMappingDto(Datatype type, ExtendedDataTypeProvider edtProvider) {
		super(type, edtProvider);
	}

	/**
	  * Sets the expression that should be used to provide the value for this mapping
	  * 
	  * @param expression
	  *            the expression for calculating this mapping's value
	  */
	public void setExpression(String expression) {
	    	setProperty("expression", expression);

	 }

	/**
	  * Gets the expression that should be used to provide the value for this mapping
	  * 
	  * @return the expression for calculating this mapping's value
	  */
	public String getExpression() {
	    return (String) getStringProperty("expression");

	 }

	/**
	  * Sets the name of the outbound message variable for this mapping.
	  * 
	  * @param name
	  *            the name of the outbound message variable for this mapping.
	  */
	public void setName(String name) {
	    	setProperty("name", name);

	 }

	/**
	  * Gets the name of the outbound message variable for this mapping.
	  * 
	  * @return the name of the outbound message variable for this mapping.
	  */
	public String getName() {
	    return (String) getStringProperty("name");

	 }

	/**
	  * Sets the name of the type of this mapping.
	  * 
	  * @param typeName
	  *            the name of the type of this mapping.
	  */
	public void setTypeName(String typeName) {
	    	setProperty("typeName", typeName);

	 }

	/**
	  * Gets the name of the type of this mapping.
	  * 
	  * @return the name of the type of this mapping.
	  */
	public String getTypeName() {
	    return (String) getStringProperty("typeName");

	 }

	/**
	  * Sets the ID of the type of this mapping.
	  * 
	  * @param typeId
	  *            the ID of the type of this mapping.
	  */
	public void setTypeId(Long typeId) {
	    	setProperty("typeId", typeId);

	 }

	/**
	  * Gets the ID of the type of this mapping.
	  * 
	  * @return the ID of the type of this mapping.
	  */
	public Long getTypeId() {
	    // Returns null when no id is stored. Otherwise the stored value has to be a Long for this
	    // cast to succeed.
	    return (Long) getProperty("typeId");

	 }

	/**
	  * Sets the value for this mapping
	  * 
	  * @param value
	  *            the value for this mapping
	  */
	public void setValue(TypedValue value) {
	    	setProperty("value", value);

	 }

	/**
	  * Gets the value for this mapping
	  * 
	  * @return the value for this mapping
	  */
	public TypedValue getValue() {
	    // The value is read through the typed-value accessor, unlike the plain string and Long
	    // properties above.
	    return (TypedValue) getTypedValueProperty("value");

	 }

	@Override
	public int hashCode() {
		// All five properties are hashed, matching the five comparisons in equals. A new property
		// needs adding to both.
		return hash(
	        getExpression(),
	        getName(),
	        getTypeName(),
	        getTypeId(),
	        getValue());

	 }

	@Override
	public boolean equals(Object otherObj) {
		// A null argument fails this check and returns false.
		if (!(otherObj instanceof DiffProcessNodeSendMessageMappingDto)) {
			return false;
		}
		
		if (this == otherObj) {
			return true;
		}
		
		final DiffProcessNodeSendMessageMappingDto other = (DiffProcessNodeSendMessageMappingDto) otherObj;
		// The && chain stops at the first difference, so the typed value, checked last, is
		// compared only when the other four match.
		return 
			equal(getExpression(), other.getExpression()) &&
	        equal(getName(), other.getName()) &&
	        equal(getTypeName(), other.getTypeName()) &&
	        equal(getTypeId(), other.getTypeId()) &&
	        equal(getValue(), other.getValue());

	 }

	@Override
	public <T> T create(IsTypedValue propertyValue) {
		// Nested values are built through CdtModelFactory with this object's datatype provider.
		return CdtModelFactory.create(propertyValue, getDatatypeProvider());

	 }

	}
