/*
 * Holds a node record with an id, a label, an image, a link, two boolean flags and a count. Each
 * accessor reads or writes a named property in the inherited property store rather than a Java
 * field, and JAXB serializes the same accessors in the propOrder sequence. Equality and hashing
 * cover all seven property values. The create method hands a typed value to CdtModelFactory
 * together with this node's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasLink;
import com.torneno.core.expr.portable.cdt.HierarchyBrowserFieldColumnsNodeConstants;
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
 * JAXB binds through the public getter and setter pairs because access is PROPERTY. It builds new
 * instances by calling ObjectFactory.createHierarchyBrowserFieldColumnsNode, not a no-argument
 * constructor.
 */
@Hidden
@XmlRootElement(name="hierarchyBrowserFieldColumnsNode" , namespace="http://www.talsatra.com/ae/types/2009" )
@XmlType(
name = "HierarchyBrowserFieldColumnsNode" , namespace = "http://www.talsatra.com/ae/types/2009" ,
propOrder =  {
				"id" ,
				"label" ,
				"image" ,
				"link" ,
				"isSelectable" ,
				"isDrillable" ,
				"nextColumnCount"
}  ,
factoryClass = ObjectFactory.class, factoryMethod = "createHierarchyBrowserFieldColumnsNode")
@XmlAccessorType(XmlAccessType.PROPERTY)
@GwtCompatible
public class HierarchyBrowserFieldColumnsNode
	extends GeneratedCdt  implements HasLabel,HasLink
{

	public HierarchyBrowserFieldColumnsNode(TypedValue tv, ExtendedDataTypeProvider dtp) {
		super(tv,dtp);
	}

	public HierarchyBrowserFieldColumnsNode(IsTypedValue tv, ExtendedDataTypeProvider dtp) {
		super(tv,dtp);
	}

	// Resolves the datatype from the provider by the qualified name constant, so the provider must
	// already hold that type. The same provider is also passed to the superclass.
	public HierarchyBrowserFieldColumnsNode(ExtendedDataTypeProvider datatypeProvider) {
		super(datatypeProvider.getTypeByQualifiedName(HierarchyBrowserFieldColumnsNodeConstants.QNAME), datatypeProvider);
	}

	protected HierarchyBrowserFieldColumnsNode(Datatype dt,ExtendedDataTypeProvider dtp) {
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

	public void setIsSelectable(boolean v) {
		setProperty("isSelectable", v);
	}

	public boolean isIsSelectable() {
		// Passes false as the fallback value for this flag.
		return getProperty("isSelectable", false);
	}

	public void setIsDrillable(boolean v) {
		setProperty("isDrillable", v);
	}

	public boolean isIsDrillable() {
		// Like isIsSelectable, this passes false as the fallback.
		return getProperty("isDrillable", false);
	}

	public void setNextColumnCount(Integer v) {
		setProperty("nextColumnCount", v);
	}

	public Integer getNextColumnCount() {
		// The value is cast to Number rather than Integer, so a stored Long or Double is accepted
		// and narrowed by intValue, for example 7L gives 7 and 2.9 gives 2. A null value yields 0,
		// so this getter never returns null.
		Number p = (Number) getProperty("nextColumnCount");
		return p == null ? 0 : p.intValue();
	}

	@Override
	public int hashCode() {
		// Hashes exactly the seven values that equals compares, so equal nodes get equal hash
		// codes.
		return hash( getId() , getLabel() , getImage() , getLink() , isIsSelectable() , isIsDrillable() , getNextColumnCount() );
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test also rejects null before the cast below.
		if(!(obj instanceof HierarchyBrowserFieldColumnsNode) ) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		HierarchyBrowserFieldColumnsNode other = (HierarchyBrowserFieldColumnsNode) obj;
		return
			equal(getId(), other.getId())
			&&
			equal(getLabel(), other.getLabel())
			&&
			equal(getImage(), other.getImage())
			&&
			equal(getLink(), other.getLink())
			&&
			equal(isIsSelectable(), other.isIsSelectable())
			&&
			equal(isIsDrillable(), other.isIsDrillable())
			&&
			equal(getNextColumnCount(), other.getNextColumnCount())
		;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T create(IsTypedValue tv) {
		// The cast to T is unchecked, so the result takes whatever type the caller assigns it to.
		// A mismatch only surfaces as a ClassCastException at that call site.
		return (T) CdtModelFactory.create(tv, getDatatypeProvider());
	}
}
