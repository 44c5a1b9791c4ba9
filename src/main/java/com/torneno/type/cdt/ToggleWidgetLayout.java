/*
 * Wraps a typed value as a toggle layout that holds a primary and a secondary toggle widget, a
 * style and a list of actions, each stored as a named property of the underlying component and
 * bound to XML through its getters. Each setter writes one string key and the matching getter
 * reads the same key, so renaming a key on only one side breaks the round trip. The style is
 * stored as the enum constant's name, not as the constant. Equality and hashing are built from the
 * same four getters, which keeps them consistent with each other.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ToggleWidgetLayoutConstants;
import com.torneno.core.expr.portable.cdt.ToggleWidgetStyle;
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
 * A layout which displays a toggle control
 */
@Hidden
@GwtCompatible
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "toggleWidgetLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ToggleWidgetLayout", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createToggleWidgetLayout", propOrder = { "primaryToggleWidget", "secondaryToggleWidget", "style",
		"actions" })
public class ToggleWidgetLayout extends Component implements IsLayout {

	public ToggleWidgetLayout(TypedValue tv, ExtendedDataTypeProvider tp) {
		super(tv, tp);
	}

	public ToggleWidgetLayout(IsTypedValue itv, ExtendedDataTypeProvider tp) {
		super(itv, tp);
	}

	/**
	 * The builder constructor
	 * 
	 * @param tp
	 *            an ExtendedDataTypeProvider
	 */
	public ToggleWidgetLayout(ExtendedDataTypeProvider tp) {
		// Looks up the datatype in the provider by the layout's qualified name, so this
		// constructor starts an empty layout of the right type, ready to be filled through the
		// setters.
		super(tp.getTypeByQualifiedName(ToggleWidgetLayoutConstants.QNAME), tp);
	}

	protected ToggleWidgetLayout(Datatype d, ExtendedDataTypeProvider tp) {
		super(d, tp);
	}

	/**
	 * 
	 * @param widget
	 *            A ToggleWidget to be used for the primary display/value presented
	 *            by the toggle
	 */
	public void setPrimaryToggleWidget(ToggleWidget widget) {
		setProperty("primaryToggleWidget", widget);
	}

	/**
	 *
	 * @return an ToggleWidget to be used for the primary display/value presented by the
	 *         toggle
	 */
	public ToggleWidget getPrimaryToggleWidget() {
		return (ToggleWidget) getProperty("primaryToggleWidget");
	}

	public void setSecondaryToggleWidget(ToggleWidget widget) {
		setProperty("secondaryToggleWidget", widget);
	}

	public ToggleWidget getSecondaryToggleWidget() {
		return (ToggleWidget) getProperty("secondaryToggleWidget");
	}

	public void setStyle(ToggleWidgetStyle style) {
		// Stores the constant's name, so NORMAL becomes the string "NORMAL". A null style stores
		// null, and getStyle later reports that as null.
		setProperty("style", (style != null) ? style.name() : null);
	}

	@XmlElement(defaultValue = "NORMAL")
	public ToggleWidgetStyle getStyle() {
		// NORMAL's name is passed as the fallback, which matches the XML default value declared on
		// this getter.
		String style = getStringProperty("style", ToggleWidgetStyle.NORMAL.name());
		// A null or empty stored string yields null. Any other string goes through valueOf, which
		// throws IllegalArgumentException when the string names no ToggleWidgetStyle constant.
		return isNullOrEmpty(style) ? null : ToggleWidgetStyle.valueOf(style);
	}

	public void setActions(List<Object> actions) {
		setProperty("actions", actions);
	}

	@XmlElement(nillable = false)
	public List<Object> getActions() {
		return getListProperty("actions");
	}

	public int hashCode() {
		return hash(getPrimaryToggleWidget(), getSecondaryToggleWidget(), getStyle(), getActions());
	}

	public boolean equals(Object other) {
		// The instanceof test also rejects null, and it lets subclass instances compare by these
		// four values.
		if (!(other instanceof ToggleWidgetLayout)) {
			return false;
		}
		if (this == other) {
			return true;
		}
		ToggleWidgetLayout morphedOther = (ToggleWidgetLayout) other;
		return equal(getPrimaryToggleWidget(), morphedOther.getPrimaryToggleWidget())
				&& equal(getSecondaryToggleWidget(), morphedOther.getSecondaryToggleWidget())
				&& equal(getStyle(), morphedOther.getStyle()) && equal(getActions(), morphedOther.getActions());
	}

	// Delegates to CdtModelFactory with this layout's own datatype provider, so the created object
	// is resolved against the same provider as this layout.
	public <T> T create(IsTypedValue itv) {
		return CdtModelFactory.create(itv, getDatatypeProvider());
	}

}
