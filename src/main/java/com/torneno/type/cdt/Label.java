/*
 * Models a label component with text, an Align setting, a list of actions and a help tooltip, each
 * kept by key in the inherited property store. Getter and setter pairs expose these properties,
 * and JAXB binds them in propOrder order. Align is stored as its constant name and decoded on
 * read, and equals and hashCode compare all four properties through the getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.Align;
import com.torneno.core.expr.portable.cdt.HasAlign;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.LabelConstants;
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
@XmlType(name = "Label", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
        "label",
        "align",
        "actions",
        "helpTooltip",
}, factoryClass = ObjectFactory.class, factoryMethod = "createLabel")
@XmlRootElement(name = "label", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@GwtCompatible
public class Label extends Component implements HasAlign, HasLabel, HasHelpTooltip {

	public Label(TypedValue tv, ExtendedDataTypeProvider tp) {super(tv,tp);}

	public Label(IsTypedValue tv, ExtendedDataTypeProvider tp) {super(tv,tp);}

	// Needs the provider to resolve LabelConstants.QNAME to a datatype before the component can be
	// built.
	public Label(ExtendedDataTypeProvider edtp) {super(edtp.getTypeByQualifiedName(LabelConstants.QNAME),edtp);}

	protected Label(Datatype type, ExtendedDataTypeProvider typeProvider) {super(type, typeProvider);}

	public void setLabel(String label) {setProperty("label", label);}

	public String getLabel() {return (String)getStringProperty("label");}

	// Saves align.name(), for example the string DEFAULT for Align.DEFAULT; a null align stores
	// null.
	public void setAlign(Align align) {setProperty("align", ((align == null) ? null : align.name()));}

	public @XmlElement(defaultValue = "DEFAULT") Align getAlign() {
		// DEFAULT's name is the fallback string. A null or empty result, as judged by
		// isNullOrEmpty, gives null; any other string goes through Align.valueOf, which throws
		// IllegalArgumentException when no constant has that name.
		String alignString = (String)getStringProperty("align",
				Align.DEFAULT.name());
		return (isNullOrEmpty(alignString)) ? null : Align.valueOf(alignString);
	}

	public void setActions(List<Object> actions) {setProperty("actions", actions);}

	// The list comes from getListProperty and is cast unchecked, so element types are not verified
	// here.
	public @XmlElement(nillable = false) List<Object> getActions() {return (List<Object>)getListProperty("actions");}

	public void setHelpTooltip(String helpTooltip) {setProperty("helpTooltip", helpTooltip);}

	public String getHelpTooltip() {return (String)getStringProperty("helpTooltip");}

	@Override
	public int hashCode () {
	   return hash( getLabel(), getAlign(), getActions(), getHelpTooltip());
	}

	@Override
	public boolean equals(Object o) {
	   if(!(o instanceof Label)) return false;
	   if(this==o) return true;
	   final Label other = (Label)o;
	   if(!equal(getLabel(), other.getLabel())) return false;
	   if(!equal(getAlign(), other.getAlign())) return false;
	   if(!equal(getActions(), other.getActions())) return false;
	   if(!equal(getHelpTooltip(), other.getHelpTooltip())) return false;
	   return true;
	}

	@Override
	public <T> T create(IsTypedValue tv) {return (T) CdtModelFactory.create(tv, getDatatypeProvider());}
}
