/*
 * Models one suggestion offered by a picker: a label, a description, an image, a typed identifier
 * and a list of actions. Each is stored and read by name through the inherited property accessors.
 * The getters define XML element order, hashing and equality, so all five properties take part in
 * comparison.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.PickerSuggestionConstants;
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
 * Unmarshalling creates instances through ObjectFactory.createPickerSuggestion, and propOrder
 * fixes the element order of the five getters.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "pickerSuggestion", namespace = "http://www.talsatra.com/ae/types/2009") 
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createPickerSuggestion", name = "PickerSuggestion", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "label", "description", "image", "identifier", "actions" })
@GwtCompatible
public class PickerSuggestion extends Component implements HasLabel {
    public PickerSuggestion(TypedValue talsatraType, ExtendedDataTypeProvider edtp) { super(talsatraType, edtp); }
    public PickerSuggestion(IsTypedValue javaObject, ExtendedDataTypeProvider edtp) { super(javaObject, edtp); }
    // Creates an empty suggestion of the datatype registered under
    // PickerSuggestionConstants.QNAME.
    public PickerSuggestion(ExtendedDataTypeProvider edtp) { super(edtp.getTypeByQualifiedName(PickerSuggestionConstants.QNAME), edtp); }
    protected PickerSuggestion(Datatype datatype, ExtendedDataTypeProvider edtp) { super(datatype, edtp); }
    
    public void setLabel(final String label) { setProperty("label", label); }
    public String getLabel() { return (String) getStringProperty("label"); }

    public void setDescription(final String description) { setProperty("description", description); }
    public String getDescription() { return (String) getStringProperty("description"); }

    public void setImage(final Object image) { setProperty("image", image); }
    // The image is untyped, so it is read with the plain property accessor and returned without a
    // cast.
    public Object getImage() { return getProperty("image"); }

    public void setIdentifier(final TypedValue identifier) { setProperty("identifier", identifier); }
    // The identifier is read with the typed-value accessor, so it comes back as a TypedValue
    // rather than a plain Java object.
    public TypedValue getIdentifier() { return (TypedValue) getTypedValueProperty("identifier"); }

    public void setActions(final List<Object> actions) { setProperty("actions", actions); }
    @XmlElement(nillable = false) 
    public List<Object> getActions() { return (List<Object>) getListProperty("actions"); }

    // Hashes all five properties, matching the fields that equals compares.
    public int hashCode() {
        return hash(getLabel(), getDescription(), getImage(), getIdentifier(), getActions());
    }

    public boolean equals(final Object obj) {
        // A null argument fails instanceof and returns false before the identity check.
        if (!(obj instanceof PickerSuggestion)) return false;
        if (this == obj) return true;
        PickerSuggestion other = (PickerSuggestion) obj;
        return equal(getLabel(), other.getLabel()) && equal(getDescription(), other.getDescription())
                && equal(getImage(), other.getImage()) && equal(getIdentifier(), other.getIdentifier())
                && equal(getActions(), other.getActions());
    }                                                                           

    public <T> T create(IsTypedValue talsatraType) {
        return CdtModelFactory.create(talsatraType, getDatatypeProvider());
    }

}
