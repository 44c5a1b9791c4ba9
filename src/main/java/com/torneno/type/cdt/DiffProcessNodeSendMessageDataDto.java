package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeSendMessageDataDtoConstants;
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
 * Data for a send-message node: the variable mappings to send, plus optional text. Accessor
 * property names must match the propOrder entries.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
    name = "DiffProcessNodeSendMessageDataDto",
    namespace = "http://www.talsatra.com/ae/types/2009",
    factoryClass = ObjectFactory.class,
    factoryMethod = "createDiffProcessNodeSendMessageDataDto",
    propOrder = {
        "mappings",
        "optionalText"
    }
)
@XmlRootElement(
    name = "diffProcessNodeSendMessageDataDto",
    namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public class DiffProcessNodeSendMessageDataDto extends GeneratedCdt {
	public DiffProcessNodeSendMessageDataDto (TypedValue tv, ExtendedDataTypeProvider edtProvider) {
		 super(tv, edtProvider);
	}
	
	public DiffProcessNodeSendMessageDataDto (IsTypedValue itv, ExtendedDataTypeProvider edtProvider) {
		 super(itv, edtProvider);
	}
	
	public DiffProcessNodeSendMessageDataDto (ExtendedDataTypeProvider edtProvider) {
		 // Resolves the datatype by qualified name, so that type must be known to the provider.
		 super(edtProvider.getTypeByQualifiedName(DiffProcessNodeSendMessageDataDtoConstants.QNAME), edtProvider);
	}
	
	protected DiffProcessNodeSendMessageDataDto(Datatype type, ExtendedDataTypeProvider edtProvider) {
		 super(type, edtProvider);
	}

	/**
	  * Sets the unordered collection of variables represented by this object
	  * 
	  * @param mappings
	  *            the unordered collection of variables for this object
	  */
	public void setMappings(List<DiffProcessNodeSendMessageMappingDto> mappings) {
	    	setProperty("mappings", mappings);

	 }

	/**
	  * Gets the unordered collection of variables for this object
	  * 
	  * @return the unordered collection of variables for this object
	  */
	@XmlElement(
	        nillable = false)
	 public List<DiffProcessNodeSendMessageMappingDto> getMappings() {
	    // Because the getter is marked nillable = false, JAXB leaves the element out when this
	    // returns null instead of writing it as nil.
	    return getListProperty("mappings");

	 }

	/**
	  * Sets the optional text for the message to be sent. Can be null.
	  * 
	  * @param optionalText
	  */
	public void setOptionalText(String optionalText) {
	    	// Null is accepted and stored as given.
	    	setProperty("optionalText", optionalText);

	 }

	/**
	  * Gets the optional text for the message to be sent. Can be null.
	  * 
	  * @return
	  */
	public String getOptionalText() {
	    return (String) getStringProperty("optionalText");

	 }

	@Override
	public int hashCode() {
		// Hashes the same two values that equals compares. Keep both methods aligned when a
		// property is added.
		return hash(
	        getMappings(),
	        getOptionalText());

	 }

	@Override
	public boolean equals(Object otherObj) {
		// A null argument fails this check and yields false.
		if (!(otherObj instanceof DiffProcessNodeSendMessageDataDto)) {
			return false;
		}
		
		if (this == otherObj) {
			return true;
		}
		
		final DiffProcessNodeSendMessageDataDto other = (DiffProcessNodeSendMessageDataDto) otherObj;
		return 
			equal(getMappings(), other.getMappings()) &&
	        equal(getOptionalText(), other.getOptionalText());

	 }

	@Override
	public <T> T create(IsTypedValue propertyValue) {
		// Nested mapping entries are built through CdtModelFactory with this object's datatype
		// provider.
		return CdtModelFactory.create(propertyValue, getDatatypeProvider());

	 }

	}
