/*
 * Holds the state of a picker input as two properties: the text typed so far and a list of typed
 * identifiers. Both are stored and read by name through the inherited property accessors, and
 * these same two getters define XML element order, hashing and equality.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.PickerDataConstants;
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
@XmlRootElement(name = "pickerData", namespace = "http://www.talsatra.com/ae/types/2009") 
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createPickerData", name = "PickerData", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "typedText", "identifiers" })
@GwtCompatible
public class PickerData extends GeneratedCdt {
    public PickerData(TypedValue talsatraType, ExtendedDataTypeProvider edtp) { super(talsatraType, edtp); }
    public PickerData(IsTypedValue javaObject, ExtendedDataTypeProvider edtp) { super(javaObject, edtp); }
    // Creates an empty value of the datatype registered under PickerDataConstants.QNAME.
    public PickerData(ExtendedDataTypeProvider edtp) { super(edtp.getTypeByQualifiedName(PickerDataConstants.QNAME), edtp); }
    protected PickerData(Datatype datatype, ExtendedDataTypeProvider edtp) { super(datatype, edtp); }
    
    public void setTypedText(final String typedText) { setProperty("typedText", typedText); }
    public String getTypedText() { return (String) getStringProperty("typedText"); }

    public void setIdentifiers(final List<TypedValue> identifiers) { setProperty("identifiers", identifiers); }
    // Identifiers are read with the typed-value list accessor, unlike plain list properties, and
    // are never written as a nil element.
    @XmlElement(nillable = false) 
    public List<TypedValue> getIdentifiers() { return (List<TypedValue>) getTypedValueListProperty("identifiers"); }

    public int hashCode() {
        return hash(getTypedText(), getIdentifiers());
    }

    public boolean equals(final Object obj) {
        // A null argument fails instanceof and returns false before the identity shortcut is
        // reached.
        if (!(obj instanceof PickerData)) return false;
        if (this == obj) return true;
        PickerData other = (PickerData) obj;
        return equal(getTypedText(), other.getTypedText()) && equal(getIdentifiers(), other.getIdentifiers());
    }                                                                        

    // Builds a model object for the given typed value through CdtModelFactory with this object's
    // provider.
    public <T> T create(IsTypedValue talsatraType) {
        return CdtModelFactory.create(talsatraType, getDatatypeProvider());
    }
}
