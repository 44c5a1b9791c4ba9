/*
 * Models a single-filter widget as a typed value whose fields live in a property store inherited
 * from Component. Each setter writes one named property and the matching getter reads it back, and
 * JAXB maps them to XML elements in the propOrder sequence. Choices supply the options, value
 * holds the selected Long, and saveInto and actions carry what runs on change. The working
 * indicator style is kept as a foreign attribute rather than a property. Equality and hashing
 * compare choices, value, actions and that style and leave saveInto out, so two fields that differ
 * only in their save targets are equal.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ProducesValue;
import com.torneno.core.expr.portable.cdt.SingleFilterFieldConstants;
import com.torneno.core.expr.portable.cdt.WorkingIndicatorStyle;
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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Use SingleFilterField to provide users a widget for applying a single filter.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "singleFilterField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createSingleFilterField", name = "SingleFilterField", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
        "choices",
        "value",
        "saveInto",
        "actions"
})
@GwtCompatible
public class SingleFilterField extends Component implements ProducesValue<Long>, HasWorkingIndicatorStyle{

    public SingleFilterField(final TypedValue tv, ExtendedDataTypeProvider edtp){
        super(tv, edtp);
    }

    public SingleFilterField(final IsTypedValue isv, ExtendedDataTypeProvider edtp){
        super(isv, edtp);
    }

    // Looks up the datatype registered under the SingleFilterFieldConstants qualified name, so an
    // empty instance gets the right type without the caller supplying one.
    public SingleFilterField(final ExtendedDataTypeProvider edtp){
        super(edtp.getTypeByQualifiedName(SingleFilterFieldConstants.QNAME), edtp);
    }

    // Protected so that a subclass can pass its own datatype instead of the one looked up by name.
    protected SingleFilterField(final Datatype datatype, ExtendedDataTypeProvider edtp){
        super(datatype, edtp);
    }

    public void setChoices(List<SingleFilterFieldChoice> choices) {
        setProperty("choices", choices);
    }

    /**
     * The different choices allowed by the filter group
     * @return List<SingleFilterFieldChoice>
     */
    @XmlElement(nillable = true)
    public List<SingleFilterFieldChoice> getChoices() {
        // Read back by name from the inherited property store; the name must match the one used in
        // setChoices and the propOrder entry, or the value would not round-trip through XML.
        return getListProperty("choices");
    }
    
    public void setValue(Long value) {
        setProperty("value", value);
    }

    /**
    * The user's chosen filter choice value
    * @return Long
    */
    @Override
    @XmlElement(nillable = true)
    public Long getValue() {
        // Also serves as the ProducesValue result, so the selected choice value is what other code
        // sees as this field's output.
        return getProperty("value");
    }

    public void setSaveInto(List<String> saveInto) {
        setProperty("saveInto", saveInto);
    }

    @Override
    @XmlElement(nillable = true)
    @XmlSchemaType(name="Save", namespace="http://www.talsatra.com/ae/types/2009")
    @OmitFromEquals
    public List<String> getSaveInto() {
        // Marked to be left out of equality, and hashCode and equals below skip it as well, which
        // keeps the two consistent with each other.
        return getListProperty("saveInto");
    }
    
    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    // Passes null as the default, so an unset attribute yields null, which hash and equal below
    // treat as an ordinary value.
    private WorkingIndicatorStyle getWorkingIndicatorStyle() {
        return getWorkingIndicatorStyle(null);
    }

    @Override
    @OmitFromEquals
    public WorkingIndicatorStyle getWorkingIndicatorStyle(WorkingIndicatorStyle defaultValue) {
        // Reads the foreign attribute by name and matches it against
        // WorkingIndicatorStyle.values(), returning defaultValue when the attribute is absent.
        return getEnumForeignAttribute("workingIndicatorStyle", defaultValue, WorkingIndicatorStyle.values());
    }

    @Override
    public int hashCode() {
        return hash(getChoices(),
                getValue(),
                getActions(),
                getWorkingIndicatorStyle());
    }

    @Override
    public boolean equals(Object obj) {
        // The type check comes first, so a null argument returns false before any getter is
        // called.
        if(!(obj instanceof SingleFilterField)) {
            return false;
        }
        if(this == obj) {
            return true;
        }

        SingleFilterField that = (SingleFilterField) obj;
        return equal(this.getChoices(), that.getChoices()) &&
                equal(this.getValue(), that.getValue()) &&
                equal(this.getActions(), that.getActions()) &&
                equal(this.getWorkingIndicatorStyle(), that.getWorkingIndicatorStyle());
    }

    @Override
    public <T> T create(IsTypedValue isv) {
        // Builds a new model object from the given value with this instance's datatype provider;
        // the generic result type is chosen by the caller.
        return CdtModelFactory.create(isv, getDatatypeProvider());
    }
}
