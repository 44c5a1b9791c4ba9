package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.NonInteractiveLayoutConstants;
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
 * <p>
 * Container layout to non-interactively display all nested components.
 * </p>
 * <p>
 * Generally, a common pattern for building component-based interfaces is to
 * group instances of <code>cons!APNN_LAYOUT_READ_ONLY_GRID_FIELD</code> into
 * different layouts and then display those groups of fields using
 * <code>nonInteractiveLayout</code>.
 * </p>
 * <p>
 * <code>nonInteractiveLayout</code> is <i>not</i> equivalent to a <code>&lt;
 * h:panelGroup /&gt;</code> in JSF. Instead, it's equivalent to a HTML
 * <code>&lt;div&gt;</code> and will always render on its own horizontal line.
 * </p>
 * <p>
 * Because this layout only displays components that do not allow for user input,
 * dynamic properties should generally be set on the nested non-interactive
 * fields. Dynamic
 * <code>showWhen</code> conditions placed on <code>nonInteractiveLayout</code>
 * will only be evaluated at the state of interface render, not dynamically
 * during interface execution.
 * </p>
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "nonInteractiveLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
		factoryClass = ObjectFactory.class,
		factoryMethod = "createNonInteractiveLayout",
		name = "NonInteractiveLayout",
		namespace = "http://www.talsatra.com/ae/types/2009",
		propOrder = {
					 "contents", 
					 "actions"
})
@GwtCompatible
public class NonInteractiveLayout extends Component implements HasContents, IsLayout {

	// Wraps an existing typed value, so properties are read from and written to it.
	public NonInteractiveLayout(TypedValue back, ExtendedDataTypeProvider edtp) {
		super(back, edtp);
	}

	public NonInteractiveLayout(IsTypedValue v, ExtendedDataTypeProvider edtp) {
		super(v, edtp);
	}

	// Creates an empty layout whose type is found by its qualified name in the given provider.
	public NonInteractiveLayout(ExtendedDataTypeProvider edtp) {
		super(edtp.getTypeByQualifiedName(NonInteractiveLayoutConstants.QNAME), edtp);
	}

	// Lets a subclass supply its own datatype instead of the one looked up by name.
	protected NonInteractiveLayout(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
		super(datatype, datatypeProvider);
	}

	/*############################
	# contents Property
	############################*/
	
	/** 
	 * The fields that will be displayed inside the layout.
	 */
	@Override
	public void setContents(List<Object> contents) {
		setProperty("contents", contents);
	}

	/** 
	 * The fields that will be displayed inside the layout.
	 */
	@Override
	@XmlElement(nillable = false)
	public List<Object> getContents() {
		// Read as a list property, the same way as actions.
		return getListProperty("contents");
	}
	
	/*############################
	# actions Property
	############################*/
	
	/** 
	 * The actions that the end user can perform on this activity item-- all
	 * available by default.
	 */
	public void setActions(List<Object> actions) {
		setProperty("actions", actions);
	}

	/** 
	 * The actions that the end user can perform on this activity item-- all
	 * available by default.
	 */
	@Override
	@XmlElement(nillable = false)
	public List<Object> getActions() {
		return getListProperty("actions");
	}

	/*############################
	# General Class Methods
	############################*/
	
	@Override
	public int hashCode() {
		// Must hash the same properties that equals compares. Contents order matters whenever the
		// list's equals is order-sensitive.
		return hash(getContents(), getActions());
	}

	@Override
	public boolean equals(Object x) {
		// Also rejects null. A subclass instance can still compare equal to this layout.
		if (!(x instanceof NonInteractiveLayout)) {
			return false;
		}

		if (this == x) {
			return true;
		}

		final NonInteractiveLayout other = (NonInteractiveLayout) x;
		// Layouts with the same nested fields and actions compare equal, whatever their identity.
		return equal(getContents(), other.getContents()) 
			&& equal(getActions(), other.getActions());
	}

	@Override
	public <E> E create(IsTypedValue value) {
		return CdtModelFactory.create(value, getDatatypeProvider());
	}
}
