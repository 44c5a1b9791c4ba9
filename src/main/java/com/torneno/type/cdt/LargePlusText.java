/*
 * Models a Formattable component holding two lists, values and actions, each stored by key in the
 * inherited property store. Getter and setter pairs expose the lists, and JAXB binds them in
 * propOrder order. equals and hashCode read both lists through the getters, so two instances match
 * only when equal reports both lists equal.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.LargePlusTextConstants;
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
@XmlType(name = "LargePlusText", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
        "values",
        "actions",
}, factoryClass = ObjectFactory.class, factoryMethod = "createLargePlusText")
@XmlRootElement(name = "largePlusText", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@GwtCompatible
public class LargePlusText extends Component implements Formattable {

	public LargePlusText(TypedValue tv, ExtendedDataTypeProvider tp) {super(tv,tp);}

	public LargePlusText(IsTypedValue tv, ExtendedDataTypeProvider tp) {super(tv,tp);}

	public LargePlusText(ExtendedDataTypeProvider edtp) {super(edtp.getTypeByQualifiedName(LargePlusTextConstants.QNAME),edtp);}

	protected LargePlusText(Datatype type, ExtendedDataTypeProvider typeProvider) {super(type, typeProvider);}

	public void setValues(List<Object> values) {setProperty("values", values);}

	// getListProperty's result is cast to List<Object> without checking element types, and
	// nillable = false keeps JAXB from writing a nil element for the list.
	public @XmlElement(nillable = false) List<Object> getValues() {return (List<Object>)getListProperty("values");}

	public void setActions(List<Object> actions) {setProperty("actions", actions);}

	public @XmlElement(nillable = false) List<Object> getActions() {return (List<Object>)getListProperty("actions");}

	@Override
	public int hashCode () {
	   // Hashes the same two lists that equals compares, so equal instances share a hash code.
	   return hash( getValues(), getActions());
	}

	@Override
	public boolean equals(Object o) {
	   // instanceof rejects null and any unrelated type before the identity shortcut.
	   if(!(o instanceof LargePlusText)) return false;
	   if(this==o) return true;
	   final LargePlusText other = (LargePlusText)o;
	   if(!equal(getValues(), other.getValues())) return false;
	   if(!equal(getActions(), other.getActions())) return false;
	   return true;
	}

	@Override
	public <T> T create(IsTypedValue tv) {return (T) CdtModelFactory.create(tv, getDatatypeProvider());}
}
