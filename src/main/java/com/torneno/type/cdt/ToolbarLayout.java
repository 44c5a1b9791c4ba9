/*
 * Models a toolbar layout as two lists, buttons and actions, both held as list properties of the
 * underlying component and written to XML in that order. The builder constructor resolves the
 * toolbar datatype by qualified name. The other constructors wrap an existing typed value or
 * datatype. Equality and hashing are both derived from the two lists.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ToolbarLayoutConstants;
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
 * A layout holding a strip of buttons
 */
@Hidden
@GwtCompatible
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "toolbarLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ToolbarLayout", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createToolbarLayout", propOrder = { "buttons", "actions" })
public class ToolbarLayout extends Component implements IsLayout {

	public ToolbarLayout(TypedValue tv, ExtendedDataTypeProvider tp) {
		super(tv, tp);
	}

	public ToolbarLayout(IsTypedValue itv, ExtendedDataTypeProvider tp) {
		super(itv, tp);
	}

	/**
	 * The builder constructor
	 * 
	 * @param tp
	 *            an ExtendedDataTypeProvider
	 */
	public ToolbarLayout(ExtendedDataTypeProvider tp) {
		// Resolves the toolbar datatype from the provider by qualified name, giving an empty
		// layout that the setters then fill.
		super(tp.getTypeByQualifiedName(ToolbarLayoutConstants.QNAME), tp);
	}

	protected ToolbarLayout(Datatype d, ExtendedDataTypeProvider tp) {
		super(d, tp);
	}

	/**
	 * 
	 * @param buttons
	 *            the buttons to be presented in the toolbar
	 */
	public void setButtons(List<Object> buttons) {
		setProperty("buttons", buttons);
	}

	// Buttons are nillable and actions are not, so when both are null the XML binding writes
	// buttons as an explicit nil element but leaves actions out entirely.
	@XmlElement(nillable = true)
	public List<Object> getButtons() {
		return getListProperty("buttons");
	}

	public void setActions(List<Object> actions) {
		setProperty("actions", actions);
	}

	@XmlElement(nillable = false)
	public List<Object> getActions() {
		return getListProperty("actions");
	}

	public int hashCode() {
		// Hashes the same two lists that equals compares, so equal layouts always hash alike.
		return hash(getButtons(), getActions());
	}

	public boolean equals(Object other) {
		// The instanceof check also returns false for null before any cast is attempted.
		if (!(other instanceof ToolbarLayout)) {
			return false;
		}
		if (this == other) {
			return true;
		}
		ToolbarLayout morphedOther = (ToolbarLayout) other;
		return equal(getButtons(), morphedOther.getButtons()) && equal(getActions(), morphedOther.getActions());
	}

	// Delegates creation to CdtModelFactory using this layout's datatype provider.
	public <T> T create(IsTypedValue itv) {
		return CdtModelFactory.create(itv, getDatatypeProvider());
	}

}
