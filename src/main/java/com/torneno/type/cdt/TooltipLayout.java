/*
 * Pairs a tooltip string with the single component it decorates, plus a list of actions, all kept
 * as named properties of the underlying component. The component is typed as Object, so any value
 * can be stored, and getComponent hands it back uncast. Equality and hashing use the tooltip, the
 * component and the actions together.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.TooltipLayoutConstants;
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
@GwtCompatible
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "tooltipLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "TooltipLayout", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createTooltipLayout", propOrder = {
	"tooltip", "component", "actions"
	})
public class TooltipLayout extends Component {

	public TooltipLayout(TypedValue tv, ExtendedDataTypeProvider tp) {
		super(tv, tp);
	}

	public TooltipLayout(IsTypedValue itv, ExtendedDataTypeProvider tp) {
		super(itv, tp);
	}

	public TooltipLayout(ExtendedDataTypeProvider tp) {
		// Builds an empty tooltip layout by looking up its datatype by qualified name in the
		// provider.
		super(tp.getTypeByQualifiedName(TooltipLayoutConstants.QNAME), tp);
	}

	protected TooltipLayout(Datatype d, ExtendedDataTypeProvider tp) {
		super(d, tp);
	}

	public void setTooltip(String label) {
		setProperty("tooltip", label);
	}

	public String getTooltip() {
		return getStringProperty("tooltip");
	}

	public void setComponent(Object component) {
		// No type check is made here; whatever is stored is what getComponent returns and what
		// equals compares.
		setProperty("component", component);
	}

	public Object getComponent() {
		return getProperty("component");
	}

	// The @Override shows that a supertype already declares getActions. This version reads the
	// actions list property and leaves the element out of the XML when it is null.
	@XmlElement(nillable = false)
	@Override
	public List<Object> getActions() {
		return getListProperty("actions");
	}

	public void setActions(List<Object> actions) {
		setProperty("actions", actions);
	}

	public int hashCode() {
		return hash(getTooltip(), getComponent(), getActions());
	}

	public boolean equals(Object other) {
		// A null argument fails the instanceof test, so equals returns false without casting.
		if (!(other instanceof TooltipLayout)) {
			return false;
		}
		if (this == other) {
			return true;
		}
		TooltipLayout morphedOther = (TooltipLayout) other;
		return equal(getTooltip(), morphedOther.getTooltip())
				&& equal(getComponent(), morphedOther.getComponent())
				&& equal(getActions(), morphedOther.getActions());
	}

	// Delegates to CdtModelFactory with this layout's datatype provider.
	public <T> T create(IsTypedValue itv) {
		return CdtModelFactory.create(itv, getDatatypeProvider());
	}

}
