/*
 * Wraps a typed value of the rule-data datatype and exposes one list property, conditions, as a
 * list of condition DTOs. Reads and writes both go through the inherited property store under the
 * key "conditions", so the getter, setter, equals and hashCode all see the same stored value.
 * Nested values are built through create.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeRuleDataDtoConstants;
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
@XmlType(
    name = "DiffProcessNodeRuleDataDto",
    namespace = "http://www.talsatra.com/ae/types/2009",
    factoryClass = ObjectFactory.class,
    factoryMethod = "createDiffProcessNodeRuleDataDto",
    propOrder = "conditions"
)
@XmlRootElement(
    name = "diffProcessNodeRuleDataDto",
    namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public class DiffProcessNodeRuleDataDto extends GeneratedCdt {
	public DiffProcessNodeRuleDataDto (TypedValue tv, ExtendedDataTypeProvider edtProvider) {
		super(tv, edtProvider);
	}
	
	public DiffProcessNodeRuleDataDto (IsTypedValue itv, ExtendedDataTypeProvider edtProvider) {
		super(itv, edtProvider);
	}
	
	public DiffProcessNodeRuleDataDto (ExtendedDataTypeProvider edtProvider) {
		// Looks up the datatype by its qualified-name constant, so the new instance is bound to
		// the type the provider has registered rather than to an existing value.
		super(edtProvider.getTypeByQualifiedName(DiffProcessNodeRuleDataDtoConstants.QNAME), edtProvider);
	}
	
	protected DiffProcessNodeRuleDataDto(Datatype type, ExtendedDataTypeProvider edtProvider) {
		super(type, edtProvider);
	}

	/**
	  * Sets the unordered collection of conditions represented by this object.
	  * 
	  * @param conditions
	  *            the unordered collection of conditions for this object.
	  */
	public void setConditions(List<DiffProcessNodeConditionDto> conditions) {
	    	// The key must match the one read back in getConditions; a different string would
	    	// store the list where the getter never looks.
	    	setProperty("conditions", conditions);

	 }

	/**
	  * Gets the unordered collection of conditions for this object.
	  * 
	  * @return the unordered collection of conditions for this object.
	  */
	@XmlElement(
	        nillable = false)
	 public List<DiffProcessNodeConditionDto> getConditions() {
	    return getListProperty("conditions");

	 }

	@Override
	public int hashCode() {
		// The hash comes from the conditions list alone, the same single value that equals
		// compares, so equal objects give equal hashes.
		return hash(getConditions());

	 }

	@Override
	public boolean equals(Object otherObj) {
		// Returns false for null or for any other type before the cast below; the identity check
		// after it is only a shortcut.
		if (!(otherObj instanceof DiffProcessNodeRuleDataDto)) {
			return false;
		}
		
		if (this == otherObj) {
			return true;
		}
		
		final DiffProcessNodeRuleDataDto other = (DiffProcessNodeRuleDataDto) otherObj;
		return 
			equal(getConditions(), other.getConditions());

	 }

	@Override
	public <T> T create(IsTypedValue propertyValue) {
		// Builds nested property values with this object's own datatype provider, so they resolve
		// types the same way their parent does.
		return CdtModelFactory.create(propertyValue, getDatatypeProvider());

	 }

	}
