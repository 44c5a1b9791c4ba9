/*
 * Models a Formattable component whose state is a values list and an actions list, kept by key in
 * the inherited property store. Getter and setter pairs expose both lists to JAXB in propOrder
 * order. It has the same properties as LargePlusText but is a separate class, so equals never
 * treats an instance of one as equal to the other.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.LargeTextConstants;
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
@XmlType(name = "LargeText", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
        "values",
        "actions",
}, factoryClass = ObjectFactory.class, factoryMethod = "createLargeText")
@XmlRootElement(name = "largeText", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@GwtCompatible
public class LargeText extends Component implements Formattable {

	public LargeText(TypedValue tv, ExtendedDataTypeProvider tp) {super(tv,tp);}

	public LargeText(IsTypedValue tv, ExtendedDataTypeProvider tp) {super(tv,tp);}

	// Looks up the datatype registered under LargeTextConstants.QNAME, so the provider must
	// contain that type.
	public LargeText(ExtendedDataTypeProvider edtp) {super(edtp.getTypeByQualifiedName(LargeTextConstants.QNAME),edtp);}

	protected LargeText(Datatype type, ExtendedDataTypeProvider typeProvider) {super(type, typeProvider);}

	public void setValues(List<Object> values) {setProperty("values", values);}

	// Both list getters cast getListProperty's result unchecked, so element types are not verified
	// on read.
	public @XmlElement(nillable = false) List<Object> getValues() {return (List<Object>)getListProperty("values");}

	public void setActions(List<Object> actions) {setProperty("actions", actions);}

	public @XmlElement(nillable = false) List<Object> getActions() {return (List<Object>)getListProperty("actions");}

	@Override
	public int hashCode () {
	   // Combines both lists into one hash, matching the fields that equals checks.
	   return hash( getValues(), getActions());
	}

	@Override
	public boolean equals(Object o) {
	   if(!(o instanceof LargeText)) return false;
	   if(this==o) return true;
	   final LargeText other = (LargeText)o;
	   if(!equal(getValues(), other.getValues())) return false;
	   if(!equal(getActions(), other.getActions())) return false;
	   return true;
	}

	@Override
	public <T> T create(IsTypedValue tv) {return (T) CdtModelFactory.create(tv, getDatatypeProvider());}
}
