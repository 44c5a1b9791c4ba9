/*
 * Holds a node record with an id, a label, a description, details, an image, a link, one boolean
 * flag and a count. Every accessor goes through the inherited named-property store instead of
 * fields, and JAXB serializes those accessors in propOrder sequence. Equality and hashing cover
 * all eight properties. The create method builds a model object from a typed value through
 * CdtModelFactory, using this node's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasLink;
import com.torneno.core.expr.portable.cdt.HierarchyBrowserFieldTreeNodeConstants;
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
 * Uses PROPERTY access, so JAXB reads and writes through the getter and setter pairs. Instances
 * are created via ObjectFactory.createHierarchyBrowserFieldTreeNode.
 */
@Hidden
@XmlRootElement(name="hierarchyBrowserFieldTreeNode" , namespace="http://www.talsatra.com/ae/types/2009" )
@XmlType(
name = "HierarchyBrowserFieldTreeNode" , namespace = "http://www.talsatra.com/ae/types/2009" ,
propOrder =  {
				"id" ,
				"label" ,
				"description" ,
				"details" ,
				"image" ,
				"link" ,
				"isDrillable" ,
				"nextLevelCount"
}  ,
factoryClass = ObjectFactory.class, factoryMethod = "createHierarchyBrowserFieldTreeNode")
@XmlAccessorType(XmlAccessType.PROPERTY)
@GwtCompatible
public class HierarchyBrowserFieldTreeNode
	extends GeneratedCdt  implements HasLabel,HasLink
{

	public HierarchyBrowserFieldTreeNode(TypedValue tv, ExtendedDataTypeProvider dtp) {
		super(tv,dtp);
	}

	public HierarchyBrowserFieldTreeNode(IsTypedValue tv, ExtendedDataTypeProvider dtp) {
		super(tv,dtp);
	}

	// Looks up the datatype by the qualified name constant, so this only works when the given
	// provider already knows that type.
	public HierarchyBrowserFieldTreeNode(ExtendedDataTypeProvider datatypeProvider) {
		super(datatypeProvider.getTypeByQualifiedName(HierarchyBrowserFieldTreeNodeConstants.QNAME), datatypeProvider);
	}

	protected HierarchyBrowserFieldTreeNode(Datatype dt,ExtendedDataTypeProvider dtp) {
		super(dt, dtp);
	}

	public void setId(String v) {
		setProperty("id", v);
	}

	public String getId() {
		return getStringProperty("id");
	}

	public void setLabel(String v) {
		setProperty("label", v);
	}

	public String getLabel() {
		return getStringProperty("label");
	}

	public void setDescription(String v) {
		setProperty("description", v);
	}

	public String getDescription() {
		return getStringProperty("description");
	}

	public void setDetails(String v) {
		setProperty("details", v);
	}

	public String getDetails() {
		return getStringProperty("details");
	}

	public void setImage(Object v) {
		setProperty("image", v);
	}

	public Object getImage() {
		return getProperty("image");
	}

	public void setLink(Object v) {
		setProperty("link", v);
	}

	public Object getLink() {
		return getProperty("link");
	}

	public void setIsDrillable(boolean v) {
		setProperty("isDrillable", v);
	}

	public boolean isIsDrillable() {
		// Passes false as the fallback value for the drill flag.
		return getProperty("isDrillable", false);
	}

	public void setNextLevelCount(Integer v) {
		setProperty("nextLevelCount", v);
	}

	public Integer getNextLevelCount() {
		// Any Number is accepted and truncated by intValue, so a stored 4.0 reads as 4. A null
		// value reads as 0, so callers never receive a null Integer here.
		Number p = (Number) getProperty("nextLevelCount");
		return p == null ? 0 : p.intValue();
	}

	@Override
	public int hashCode() {
		// Uses the same eight getters as equals, so two equal nodes always hash alike.
		return hash( getId() , getLabel() , getDescription() , getDetails() , getImage() , getLink() , isIsDrillable() , getNextLevelCount() );
	}

	@Override
	public boolean equals(Object obj) {
		// Rejects null and unrelated types before the cast.
		if(!(obj instanceof HierarchyBrowserFieldTreeNode) ) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		HierarchyBrowserFieldTreeNode other = (HierarchyBrowserFieldTreeNode) obj;
		// Compares property by property, stopping at the first mismatch.
		return
			equal(getId(), other.getId())
			&&
			equal(getLabel(), other.getLabel())
			&&
			equal(getDescription(), other.getDescription())
			&&
			equal(getDetails(), other.getDetails())
			&&
			equal(getImage(), other.getImage())
			&&
			equal(getLink(), other.getLink())
			&&
			equal(isIsDrillable(), other.isIsDrillable())
			&&
			equal(getNextLevelCount(), other.getNextLevelCount())
		;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T create(IsTypedValue tv) {
		// Delegates to CdtModelFactory with the provider this node was built with. The unchecked
		// cast lets the caller choose T, and a wrong choice fails with ClassCastException where
		// the result is assigned.
		return (T) CdtModelFactory.create(tv, getDatatypeProvider());
	}
}
