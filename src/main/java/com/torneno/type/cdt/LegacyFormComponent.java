/*
 * Models a component carrying an untyped legacy form object and an actions list, both stored by
 * key in the inherited property store. Getter and setter pairs bind both properties to XML in
 * propOrder order. equals and hashCode read the same two properties, so their results depend on
 * how the stored legacy form object compares and hashes.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.LegacyFormComponentConstants;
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
@XmlType(name = "LegacyFormComponent", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
        "legacyForm",
        "actions",
}, factoryClass = ObjectFactory.class, factoryMethod = "createLegacyFormComponent")
@XmlRootElement(name = "legacyFormComponent", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@GwtCompatible
public class LegacyFormComponent extends Component {

	public LegacyFormComponent(TypedValue tv, ExtendedDataTypeProvider tp) {super(tv,tp);}

	public LegacyFormComponent(IsTypedValue tv, ExtendedDataTypeProvider tp) {super(tv,tp);}

	public LegacyFormComponent(ExtendedDataTypeProvider edtp) {super(edtp.getTypeByQualifiedName(LegacyFormComponentConstants.QNAME),edtp);}

	protected LegacyFormComponent(Datatype type, ExtendedDataTypeProvider typeProvider) {super(type, typeProvider);}

	// Accepts any Object; the getter hands it back typed only as Object, so callers must cast it
	// themselves.
	public void setLegacyForm(Object legacyForm) {setProperty("legacyForm", legacyForm);}

	public Object getLegacyForm() {return (Object)getProperty("legacyForm");}

	public void setActions(List<Object> actions) {setProperty("actions", actions);}

	// The list is cast unchecked from getListProperty, and nillable = false stops JAXB from
	// writing a nil element for it.
	public @XmlElement(nillable = false) List<Object> getActions() {return (List<Object>)getListProperty("actions");}

	@Override
	public int hashCode () {
	   return hash( getLegacyForm(), getActions());
	}

	@Override
	public boolean equals(Object o) {
	   // Returns false for null or any other class before comparing anything, then short-circuits
	   // on identity.
	   if(!(o instanceof LegacyFormComponent)) return false;
	   if(this==o) return true;
	   final LegacyFormComponent other = (LegacyFormComponent)o;
	   if(!equal(getLegacyForm(), other.getLegacyForm())) return false;
	   if(!equal(getActions(), other.getActions())) return false;
	   return true;
	}

	@Override
	public <T> T create(IsTypedValue tv) {return (T) CdtModelFactory.create(tv, getDatatypeProvider());}
}
