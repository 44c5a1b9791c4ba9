package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.EmphasisTextConstants;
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
 * This component displays a bold, colored font.
 **/
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "emphasisText", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "EmphasisText", factoryClass = ObjectFactory.class, factoryMethod = "createEmphasisText", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "values", "actions" })
@GwtCompatible
public class EmphasisText
    extends Component
    implements Formattable
{


    public EmphasisText(TypedValue typedValue, ExtendedDataTypeProvider typeDictionary) {
        super(typedValue, typeDictionary);
    }

    public EmphasisText(IsTypedValue isTypedValue, ExtendedDataTypeProvider typeDictionary) {
        super(isTypedValue, typeDictionary);
    }

    public EmphasisText(ExtendedDataTypeProvider typeDictionary) {
        // Resolves the emphasis text datatype by its qualified name in the given provider.
        super(typeDictionary.getTypeByQualifiedName(EmphasisTextConstants.QNAME), typeDictionary);
    }

    // Protected so a subclass can pass its own datatype.
    protected EmphasisText(Datatype datatype, ExtendedDataTypeProvider typeDictionary) {
        super(datatype, typeDictionary);
    }

    /**
     * Content to be displayed and treated as links when clicked by the user
     * @param values a {@output string} or non-component {@link Any} which can be converted to a string, 
     * 	including a record field
     */
    public void setValues(List<Object> values) {
        // The list is stored as given. Each entry should be convertible to a string for display.
        setProperty("values", values);
    }

    /**
     * Content to be displayed and treated as links when clicked by the user
	 * @return a {@output string} or non-component {@link Any} which can be converted to a string, 
	 * 	including a record field
     */
    @XmlElement(nillable = false)
    public List<Object> getValues() {
        // nillable = false, so a null list is omitted from XML rather than written as nil.
        return getListProperty("values");
    }

    /**
     * A SAIL action or list of SAIL actions that will be executed when the user clicks the text
     * @param actions a SAIL action defined with a!saveInto(), a!URLSaveInto(), a!forceSaveInto(), etc.
     */
    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    /**
     * A SAIL action or list of SAIL actions that will be executed when the user clicks the text
	 * @return a SAIL action defined with a!saveInto(), a!URLSaveInto(), a!forceSaveInto(), etc.
     */
    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        // nillable = false, so a null action list is omitted from XML.
        return getListProperty("actions");
    }

    @Override
    public int hashCode() {
        // Only values and actions take part in hashing, matching equals.
        return hash(getValues(), getActions());
    }

    @Override
    public boolean equals(Object that) {
        // Null and unrelated types return false before the cast.
        if (!(that instanceof EmphasisText))
            return false;
        if (this == that)
            return true;

        EmphasisText thatEmphasisText  = (EmphasisText) that;

        boolean result = true;
        // Lists are compared through the getters, so element order matters.
        result = result && equal(this.getValues(), thatEmphasisText.getValues());
        result = result && equal(this.getActions(), thatEmphasisText.getActions());
        return result;
    }

    @Override
    public <T> T create(IsTypedValue isTypedValue) {
        // Builds the model for the given value using this instance's datatype provider.
        return CdtModelFactory.create(isTypedValue, getDatatypeProvider());
    }

}
