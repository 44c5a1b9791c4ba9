/*
 * Models a clickable link component as a typed value. Each setter stores its argument under a
 * fixed property key in the inherited Component store, and the matching getter reads that key
 * back, so the key string must agree between setter, getter and the XmlType propOrder entry that
 * sets XML element order. A second group of settings (secondary label, action, confirmation texts
 * and button style, expanded flag) is only read here, from foreign attributes rather than
 * properties. equals and hashCode compare the same fourteen values and leave out saveInto and the
 * expanded flag.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ConfirmButtonStyle;
import com.torneno.core.expr.portable.cdt.DynamicLinkConstants;
import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasLabel;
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
 * Provide a clickable link which is reactive to user events.
 *
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "dynamicLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createDynamicLink", name = "DynamicLink", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
	"label",
	"value",
	"saveInto",
	"actions",
	"tooltip",
	"href",
	"icon",
	"disabled"
})
@GwtCompatible
public class DynamicLink
extends Component
implements HasDisabled, HasLabel, ProducesValue<TypedValue>, GridLink
{


	public DynamicLink(TypedValue c, ExtendedDataTypeProvider edtp) {
		super(c, edtp);
	}

	public DynamicLink(IsTypedValue c, ExtendedDataTypeProvider edtp) {
		super(c, edtp);
	}

	public DynamicLink(ExtendedDataTypeProvider edtp) {
		// Looks up the link datatype by its qualified-name constant, so the provider must know
		// that type before this constructor is used.
		super(edtp.getTypeByQualifiedName(DynamicLinkConstants.QNAME), edtp);
	}

	// Protected so that subclasses can pass their own datatype instead of the one looked up by
	// name.
	protected DynamicLink(Datatype datatype, ExtendedDataTypeProvider edtp) {
		super(datatype, edtp);
	}

	public void setLabel(String value) {
		setProperty("label", value);
	}

	@Override
	public String getLabel() {
		return (String)getStringProperty("label");
	}

	public void setValue(TypedValue value) {
		setProperty("value", value);
	}

	@Override
	public TypedValue getValue() {
		return (TypedValue)getTypedValueProperty("value");
	}

	public void setSaveInto(List<String> value) {
		setProperty("saveInto", value);
	}

	@Override
	@XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
	@XmlElement(nillable = true)
	@OmitFromEquals
	public List<String> getSaveInto() {
		// The saveInto targets are not among the values equals and hashCode compare, so two links
		// that differ only in where they save compare equal.
		return (List<String>)getListProperty("saveInto");
	}

	public void setActions(List<Object> value) {
		setProperty("actions", value);
	}

	@Override
	@XmlElement(nillable = false)
	public List<Object> getActions() {
		return (List<Object>)getListProperty("actions");
	}

	public void setTooltip(String value) {
		setProperty("tooltip", value);
	}

	public String getTooltip() {
		return (String)getStringProperty("tooltip");
	}

	public void setHref(String value) {
		setProperty("href", value);
	}

	public String getHref() {
		return (String)getStringProperty("href");
	}

	public void setIcon(RichTextFontAwesomeIcon value) {
		setProperty("icon", value);
	}

	public RichTextFontAwesomeIcon getIcon() {
		return (RichTextFontAwesomeIcon)getProperty("icon");
	}

	public void setDisabled(boolean value) {
		setProperty("disabled", Boolean.valueOf(value));
	}

	@Override
	public boolean isDisabled() {
		// A link with no stored disabled value reads as enabled, because getProperty is given
		// false as the default.
		return getProperty("disabled", false).booleanValue();
	}


	@OmitFromEquals
	public Boolean getIsExpanded() {
		// Read from a foreign attribute and, like saveInto, left out of equals and hashCode.
		return getBooleanForeignAttribute("isExpanded");
	}

	public String getSecondaryLabel() {
		return getForeignAttribute("secondaryLabel");
	}

	public String getAction() {
		return getForeignAttribute("action");
	}

	public String getConfirmHeader() {
		return getForeignAttribute("confirmHeader");
	}

	public String getConfirmMessage() {
		return getForeignAttribute("confirmMessage");
	}

	public String getConfirmButtonLabel() {
		return getForeignAttribute("confirmButtonLabel");
	}

	public String getCancelButtonLabel() {
		return getForeignAttribute("cancelButtonLabel");
	}

	/**
	 * Confirm button style without a default, as used by {@link #equals(Object)} and {@link #hashCode()}.
	 */
	private ConfirmButtonStyle getConfirmButtonStyle() {
		// Passes null as the default so that an unset style stays null. equals and hashCode can
		// therefore tell an unset style apart from one set explicitly, which a non-null default
		// would hide.
		return getConfirmButtonStyle(null);
	}

	/**
	 * Returns the confirm button style, falling back to the given default.
	 */
	@OmitFromEquals
	public ConfirmButtonStyle getConfirmButtonStyle(ConfirmButtonStyle defaultValue) {
		return getEnumForeignAttribute("confirmButtonStyle", defaultValue, ConfirmButtonStyle.values());
	}

	@Override
	public int hashCode() {
		// Hashes exactly the values that equals compares, so equal links get equal hash codes; a
		// value added to one of the two methods must be added to the other.
		return hash(getLabel(), getValue(), getActions(), getTooltip(), getHref(), getIcon(), isDisabled(), getSecondaryLabel(), getAction(), getConfirmHeader(),
				getConfirmMessage(), getConfirmButtonLabel(), getCancelButtonLabel(), getConfirmButtonStyle());
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test also returns false for null, so the identity check below never sees
		// null.
		if(!(obj instanceof DynamicLink)) {
			return false;
		}
		if(this == obj) {
			return true;
		} else {
			DynamicLink other = (DynamicLink)obj;
			// The comparisons short-circuit in order. For example, two links that differ only in
			// disabled pass the first six comparisons and fail at the seventh.
			return (equal(getLabel(), other.getLabel()) && equal(getValue(), other.getValue()) && equal(getActions(), other.getActions())
					&& equal(getTooltip(), other.getTooltip()) && equal(getHref(), other.getHref()) && equal(getIcon(), other.getIcon())
					&& equal(isDisabled(), other.isDisabled()) && equal(getSecondaryLabel(), other.getSecondaryLabel()) && equal(getAction(), other.getAction())
					&& equal(getConfirmHeader(), other.getConfirmHeader()) && equal(getConfirmMessage(), other.getConfirmMessage())
					&& equal(getConfirmButtonLabel(), other.getConfirmButtonLabel())
					&& equal(getCancelButtonLabel(), other.getCancelButtonLabel())
					&& equal(getConfirmButtonStyle(), other.getConfirmButtonStyle()));
		}
	}

	@Override
	public <T> T create(IsTypedValue cdt) {
		// Builds the value through CdtModelFactory with this link's own datatype provider, so it
		// resolves types against the same provider as the link.
		return CdtModelFactory.create(cdt, getDatatypeProvider());
	}
}
