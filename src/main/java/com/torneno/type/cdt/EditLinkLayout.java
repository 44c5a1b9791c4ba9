/*
 * Wraps an arbitrary component with an edit link, an optional second link, a list of actions and
 * three tooltip texts. Each of the seven values is stored under its own property key in the
 * inherited Component store. Setters and getters share the key strings, and the XmlType propOrder
 * fixes the XML element order for the same seven names. equals and hashCode cover all seven
 * values.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.EditLinkLayoutConstants;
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
@XmlRootElement(name = "editLinkLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createEditLinkLayout", name = "EditLinkLayout", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
	"component",
	"editLink",
	"tooltip",
	"actions",
	"openVqdLink",
	"vqdLinkTooltip",
	"linkTextTooltip"
})
@GwtCompatible
public class EditLinkLayout
extends Component
{


	public EditLinkLayout(TypedValue c, ExtendedDataTypeProvider edtp)
	{
		super(c, edtp);
	}

	public EditLinkLayout(IsTypedValue c, ExtendedDataTypeProvider edtp)
	{
		super(c, edtp);
	}

	public EditLinkLayout(ExtendedDataTypeProvider edtp)
	{
		// Resolves the layout datatype from its qualified-name constant, which the provider must
		// be able to supply.
		super(edtp.getTypeByQualifiedName(EditLinkLayoutConstants.QNAME), edtp);
	}

	protected EditLinkLayout(Datatype datatype, ExtendedDataTypeProvider edtp) {
		super(datatype, edtp);
	}

	public void setComponent(Object value)
	{
		// The parameter is typed Object, so this setter puts no limit on what kind of component is
		// stored.
		setProperty("component", value);
	}

/**
 * Any component
 */
	@XmlElement(required = true)
	public Object getComponent()
	{
		return (Object)getProperty("component");
	}

	public void setEditLink(DynamicLink value)
	{
		setProperty("editLink", value);
	}

	// Required only in the XML schema; setEditLink does no check of its own and simply hands the
	// value to setProperty.
	@XmlElement(required = true)
	public DynamicLink getEditLink()
	{
		// If the stored value is not a DynamicLink, this cast throws ClassCastException.
		return (DynamicLink)getProperty("editLink");
	}

	public void setTooltip(String value)
	{
		setProperty("tooltip", value);
	}

	@XmlElement(required = true)
	public String getTooltip()
	{
		return (String)getStringProperty("tooltip");
	}

	public void setActions(List<Object> value)
	{
		setProperty("actions", value);
	}

/**
 * Any Actions
 */
	@Override
	@XmlElement(nillable = false)
	public List<Object> getActions()
	{
		return (List<Object>)getListProperty("actions");
	}

	public void setOpenVqdLink(DynamicLink value)
	{
		setProperty("openVqdLink", value);
	}

	// Unlike the edit link, this getter carries no required flag, so the element may be absent
	// from XML.
	public DynamicLink getOpenVqdLink()
	{
		return (DynamicLink)getProperty("openVqdLink");
	}

	public void setVqdLinkTooltip(String value)
	{
		setProperty("vqdLinkTooltip", value);
	}

	@XmlElement(required = true)
	public String getVqdLinkTooltip()
	{
		return (String)getStringProperty("vqdLinkTooltip");
	}

	public void setLinkTextTooltip(String value)
	{
		setProperty("linkTextTooltip", value);
	}

	@XmlElement(required = true)
	public String getLinkTextTooltip()
	{
		return (String)getStringProperty("linkTextTooltip");
	}

	@Override
	public int hashCode() {
		// Uses the same seven values in the same order as equals, so equal layouts hash alike; a
		// new property must be added to both methods.
		return hash(getComponent(), getEditLink(), getTooltip(), getActions(), getOpenVqdLink(), getVqdLinkTooltip(), getLinkTextTooltip());
	}

	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof EditLinkLayout)) {
			return false;
		}
		if(this == obj) {
			return true;
		} else {
			EditLinkLayout other = (EditLinkLayout)obj;
			// Stops at the first unequal value, starting with the wrapped component and ending
			// with the link text tooltip.
			return (equal(getComponent(), other.getComponent()) && equal(getEditLink(), other.getEditLink()) &&
					equal(getTooltip(), other.getTooltip()) && equal(getActions(), other.getActions()) &&
					equal(getOpenVqdLink(), other.getOpenVqdLink()) && equal(getVqdLinkTooltip(), other.getVqdLinkTooltip()) &&
					equal(getLinkTextTooltip(), other.getLinkTextTooltip()));
		}
	}

	@Override
	public <T> T create(IsTypedValue cdt) {
		// Delegates to CdtModelFactory with this layout's datatype provider, so created values
		// resolve against the same provider.
		return CdtModelFactory.create(cdt, getDatatypeProvider());
	}
}
