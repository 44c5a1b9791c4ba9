/*
 * Holds one node of a tree: a node's children are further HierarchyFieldNode instances, so a node
 * heads a subtree. Besides display properties it carries a string value, a typed value, save
 * targets and untyped actions. All of these are read and written as named properties in the
 * inherited store. Equality and hashing cover every property except saveInto. JAXB serializes the
 * properties in propOrder sequence.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLink;
import com.torneno.core.expr.portable.cdt.HierarchyFieldNodeConstants;
import com.torneno.core.expr.portable.cdt.ProducesValue;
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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB works through the accessors (PROPERTY access) and instantiates via
 * ObjectFactory.createHierarchyFieldNode.
 */
@Hidden
@XmlRootElement(name="hierarchyFieldNode" , namespace="http://www.talsatra.com/ae/types/2009" )
@XmlType(
name = "HierarchyFieldNode" , namespace = "http://www.talsatra.com/ae/types/2009" ,
propOrder =  {
				"id" ,
				"name" ,
				"description" ,
				"image" ,
				"children" ,
				"link" ,
				"badge" ,
				"details" ,
				"value" ,
				"typedValue" ,
				"saveInto" ,
				"actions"
}  ,
factoryClass = ObjectFactory.class, factoryMethod = "createHierarchyFieldNode")
@XmlAccessorType(XmlAccessType.PROPERTY)
@GwtCompatible
public class HierarchyFieldNode
	extends Component  implements HasLink,ProducesValue<String>
{

	public HierarchyFieldNode(TypedValue tv, ExtendedDataTypeProvider dtp) {
		super(tv,dtp);
	}

	public HierarchyFieldNode(IsTypedValue tv, ExtendedDataTypeProvider dtp) {
		super(tv,dtp);
	}

	// Resolves the datatype by the qualified name constant, so the provider must hold that type.
	public HierarchyFieldNode(ExtendedDataTypeProvider datatypeProvider) {
		super(datatypeProvider.getTypeByQualifiedName(HierarchyFieldNodeConstants.QNAME), datatypeProvider);
	}

	protected HierarchyFieldNode(Datatype dt,ExtendedDataTypeProvider dtp) {
		super(dt, dtp);
	}

	public void setId(String v) {
		setProperty("id", v);
	}

	public String getId() {
		return getStringProperty("id");
	}

	public void setName(String v) {
		setProperty("name", v);
	}

	public String getName() {
		return getStringProperty("name");
	}

	public void setDescription(String v) {
		setProperty("description", v);
	}

	public String getDescription() {
		return getStringProperty("description");
	}

	public void setImage(Object v) {
		setProperty("image", v);
	}

	public Object getImage() {
		return getProperty("image");
	}

	// Elements are of this same class, which makes the structure recursive. equals and hashCode
	// include this list.
	public void setChildren(List<HierarchyFieldNode> v) {
		setProperty("children", v);
	}

	@XmlElement(nillable = false )
	public List<HierarchyFieldNode> getChildren() {
		return getListProperty("children");
	}

	public void setLink(Object v) {
		setProperty("link", v);
	}

	public Object getLink() {
		return getProperty("link");
	}

	public void setBadge(String v) {
		setProperty("badge", v);
	}

	public String getBadge() {
		return getStringProperty("badge");
	}

	public void setDetails(String v) {
		setProperty("details", v);
	}

	public String getDetails() {
		return getStringProperty("details");
	}

	// Plain string value, kept separately from the typed value below. Both take part in equality.
	public void setValue(String v) {
		setProperty("value", v);
	}

	public String getValue() {
		return getStringProperty("value");
	}

	public void setTypedValue(TypedValue v) {
		setProperty("typedValue", v);
	}

	// Read with getTypedValueProperty rather than the plain getters used for the other properties.
	public TypedValue getTypedValue() {
		return getTypedValueProperty("typedValue");
	}

	public void setSaveInto(List<String> v) {
		setProperty("saveInto", v);
	}

	// Marked OmitFromEquals and left out of both hashCode and equals below, so two nodes that
	// differ only in save targets compare equal. Unlike children and actions, this list is
	// nillable in XML.
	@OmitFromEquals
	@XmlSchemaType(name="Save",  namespace = "http://www.talsatra.com/ae/types/2009")
	@XmlElement(nillable = true )
	public List<String> getSaveInto() {
		return getListProperty("saveInto");
	}

	public void setActions(List<Object> v) {
		setProperty("actions", v);
	}

	@XmlElement(nillable = false )
	public List<Object> getActions() {
		return getListProperty("actions");
	}

	@Override
	public int hashCode() {
		// Hashes eleven of the twelve properties, every one except saveInto, matching the set that
		// equals compares.
		return hash( getId() , getName() , getDescription() , getImage() , getChildren() , getLink() , getBadge() , getDetails() , getValue() , getTypedValue() , getActions() );
	}

	@Override
	public boolean equals(Object obj) {
		// Null and objects of other types are rejected by instanceof before the cast.
		if(!(obj instanceof HierarchyFieldNode) ) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		HierarchyFieldNode other = (HierarchyFieldNode) obj;
		return
			equal(getId(), other.getId())
			&&
			equal(getName(), other.getName())
			&&
			equal(getDescription(), other.getDescription())
			&&
			equal(getImage(), other.getImage())
			&&
			equal(getChildren(), other.getChildren())
			&&
			equal(getLink(), other.getLink())
			&&
			equal(getBadge(), other.getBadge())
			&&
			equal(getDetails(), other.getDetails())
			&&
			equal(getValue(), other.getValue())
			&&
			equal(getTypedValue(), other.getTypedValue())
			&&
			equal(getActions(), other.getActions())
		;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T create(IsTypedValue tv) {
		// Delegates to CdtModelFactory with this node's datatype provider. The unchecked cast to T
		// means a wrong target type fails only at the caller's assignment.
		return (T) CdtModelFactory.create(tv, getDatatypeProvider());
	}
}
