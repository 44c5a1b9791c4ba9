/*
 * Holds the settings of a component with a label, instructions, help and accessibility text, a
 * list of HierarchyFieldNode entries, untyped actions and four enum-valued options. Enum options
 * are stored as constant name strings and parsed back with valueOf on each read. Three of these
 * enum getters supply a fallback name that matches their XmlElement default. Equality and hashing
 * compare all twelve properties, and JAXB serializes them in propOrder sequence.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.FieldLayoutInstructionsPosition;
import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.HierarchyFieldConstants;
import com.torneno.core.expr.portable.cdt.HierarchyFieldHeight;
import com.torneno.core.expr.portable.cdt.HierarchyFieldLayout;
import com.torneno.core.expr.portable.cdt.LabelPosition;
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
 * Property access makes JAXB go through the getters and setters below. Instances come from
 * ObjectFactory.createHierarchyField.
 */
@Hidden
@XmlRootElement(name="hierarchyField" , namespace="http://www.talsatra.com/ae/types/2009" )
@XmlType(
name = "HierarchyField" , namespace = "http://www.talsatra.com/ae/types/2009" ,
propOrder =  {
				"label" ,
				"labelPosition" ,
				"instructions" ,
				"nodes" ,
				"layout" ,
				"height" ,
				"actions" ,
				"helpTooltip" ,
				"instructionsPosition" ,
				"zoomOutLabel" ,
				"zoomInLabel" ,
				"accessibilityText"
}  ,
factoryClass = ObjectFactory.class, factoryMethod = "createHierarchyField")
@XmlAccessorType(XmlAccessType.PROPERTY)
@GwtCompatible
public class HierarchyField
	extends Component  implements HasInstructions,HasLabel,HasLabelPosition,HasHelpTooltip,HasHierarchyFieldHeight,IsLayout
{

	public HierarchyField(TypedValue tv, ExtendedDataTypeProvider dtp) {
		super(tv,dtp);
	}

	public HierarchyField(IsTypedValue tv, ExtendedDataTypeProvider dtp) {
		super(tv,dtp);
	}

	// Fetches the datatype registered under the qualified name constant, so the provider must hold
	// that type before this is called.
	public HierarchyField(ExtendedDataTypeProvider datatypeProvider) {
		super(datatypeProvider.getTypeByQualifiedName(HierarchyFieldConstants.QNAME), datatypeProvider);
	}

	protected HierarchyField(Datatype dt,ExtendedDataTypeProvider dtp) {
		super(dt, dtp);
	}

	public void setLabel(String v) {
		setProperty("label", v);
	}

	public String getLabel() {
		return getStringProperty("label");
	}

	// Stores the constant's name, not the enum itself, and null stays null. getLabelPosition
	// parses the name back.
	public void setLabelPosition(LabelPosition v) {
		setProperty("labelPosition", v==null?null:v.name());
	}

	@XmlElement(defaultValue = "ABOVE")
	public LabelPosition getLabelPosition() {
		// ABOVE is passed as the fallback name, matching the XmlElement default. A null or empty
		// string maps to null. A stored name that is not a LabelPosition constant makes valueOf
		// throw IllegalArgumentException, for example "LEFTISH".
		String p = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
		return isNullOrEmpty(p)?null:LabelPosition.valueOf(p);
	}

	public void setInstructions(String v) {
		setProperty("instructions", v);
	}

	public String getInstructions() {
		return getStringProperty("instructions");
	}

	// The list is stored as given, and equals and hashCode compare it as a whole.
	public void setNodes(List<HierarchyFieldNode> v) {
		setProperty("nodes", v);
	}

	@XmlElement(nillable = false )
	public List<HierarchyFieldNode> getNodes() {
		return getListProperty("nodes");
	}

	public void setLayout(HierarchyFieldLayout v) {
		// As with labelPosition, the enum is kept as its name string.
		setProperty("layout", v==null?null:v.name());
	}

	@XmlElement(defaultValue = "TREE")
	public HierarchyFieldLayout getLayout() {
		// TREE is the fallback name and matches the XmlElement default. An empty string reads as
		// null, and an unknown name throws IllegalArgumentException from valueOf.
		String p = getStringProperty("layout", HierarchyFieldLayout.TREE.name());
		return isNullOrEmpty(p)?null:HierarchyFieldLayout.valueOf(p);
	}

	public void setHeight(HierarchyFieldHeight v) {
		setProperty("height", v==null?null:v.name());
	}

	@XmlElement(defaultValue = "MEDIUM")
	public HierarchyFieldHeight getHeight() {
		// MEDIUM is the fallback name, consistent with the XmlElement default above.
		String p = getStringProperty("height", HierarchyFieldHeight.MEDIUM.name());
		return isNullOrEmpty(p)?null:HierarchyFieldHeight.valueOf(p);
	}

	// Elements are typed only as Object, so nothing here checks what kind of action each entry is.
	public void setActions(List<Object> v) {
		setProperty("actions", v);
	}

	@XmlElement(nillable = false )
	public List<Object> getActions() {
		return getListProperty("actions");
	}

	public void setHelpTooltip(String v) {
		setProperty("helpTooltip", v);
	}

	public String getHelpTooltip() {
		return getStringProperty("helpTooltip");
	}

	public void setInstructionsPosition(
			FieldLayoutInstructionsPosition v) {
		// Written the same way as the other enum setters, as the constant name or null.
		setProperty("instructionsPosition", v==null?null:v.name());
	}

	public FieldLayoutInstructionsPosition getInstructionsPosition() {
		// Unlike the label position, layout and height getters, this one passes no fallback name
		// and declares no XmlElement default. Null or empty maps to null, and an unknown name
		// throws.
		String p = getStringProperty("instructionsPosition");
		return isNullOrEmpty(p)?null:FieldLayoutInstructionsPosition.valueOf(p);
	}

	public void setZoomOutLabel(String v) {
		setProperty("zoomOutLabel", v);
	}

	public String getZoomOutLabel() {
		return getStringProperty("zoomOutLabel");
	}

	public void setZoomInLabel(String v) {
		setProperty("zoomInLabel", v);
	}

	public String getZoomInLabel() {
		return getStringProperty("zoomInLabel");
	}

	public void setAccessibilityText(String v) {
		setProperty("accessibilityText", v);
	}

	public String getAccessibilityText() {
		return getStringProperty("accessibilityText");
	}

	@Override
	public int hashCode() {
		// All twelve properties feed the hash, the same set equals compares, so equal fields hash
		// alike.
		return hash( getLabel() , getLabelPosition() , getInstructions() , getNodes() , getLayout() , getHeight() , getActions() , getHelpTooltip() , getInstructionsPosition() , getZoomOutLabel() , getZoomInLabel() , getAccessibilityText() );
	}

	@Override
	public boolean equals(Object obj) {
		// Null and other types fail the instanceof test before any cast.
		if(!(obj instanceof HierarchyField) ) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		HierarchyField other = (HierarchyField) obj;
		return
			equal(getLabel(), other.getLabel())
			&&
			equal(getLabelPosition(), other.getLabelPosition())
			&&
			equal(getInstructions(), other.getInstructions())
			&&
			equal(getNodes(), other.getNodes())
			&&
			equal(getLayout(), other.getLayout())
			&&
			equal(getHeight(), other.getHeight())
			&&
			equal(getActions(), other.getActions())
			&&
			equal(getHelpTooltip(), other.getHelpTooltip())
			&&
			equal(getInstructionsPosition(), other.getInstructionsPosition())
			&&
			equal(getZoomOutLabel(), other.getZoomOutLabel())
			&&
			equal(getZoomInLabel(), other.getZoomInLabel())
			&&
			equal(getAccessibilityText(), other.getAccessibilityText())
		;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T create(IsTypedValue tv) {
		// Builds a model object from the typed value with this field's datatype provider. The
		// unchecked cast to T defers any type mismatch to the caller's assignment.
		return (T) CdtModelFactory.create(tv, getDatatypeProvider());
	}
}
