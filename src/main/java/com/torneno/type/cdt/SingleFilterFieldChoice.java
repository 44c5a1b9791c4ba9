/*
 * Represents one labelled option for a single-filter widget, holding a required label and an int
 * count in the inherited property store and mapping them to XML in that order. Equality and
 * hashing use both fields, so two choices with the same label but different counts are not equal.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.SingleFilterFieldChoiceConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * SingleFilterFieldChoice is a CDT used for creating a menu of filter/filtering group choices, used in SingleFilterField.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "singleFilterFieldChoice", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createSingleFilterFieldChoice", name = "SingleFilterFieldChoice", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
        "label",
        "count"
})
@GwtCompatible
public class SingleFilterFieldChoice extends GeneratedCdt implements HasLabel {


    public SingleFilterFieldChoice(final TypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    public SingleFilterFieldChoice(final IsTypedValue isv, ExtendedDataTypeProvider edtp) {
        super(isv, edtp);
    }

    public SingleFilterFieldChoice(final ExtendedDataTypeProvider edtp){
        // Looks up the datatype under the SingleFilterFieldChoiceConstants qualified name to
        // create an empty choice of the right type.
        super(edtp.getTypeByQualifiedName(SingleFilterFieldChoiceConstants.QNAME), edtp);
    }

    protected SingleFilterFieldChoice(final Datatype datatype, ExtendedDataTypeProvider edtp) {
        super(datatype, edtp);
    }

    public void setLabel(String label) {
        setProperty("label", label);
    }

    @Override
    @XmlElement(required = true)
    public String getLabel() {
        // Required in the XML schema; the HasLabel contract exposes it to code that only needs the
        // label.
        return getStringProperty("label");
    }
    
    public void setCount(int count) {
        // The int is stored as a property value and read back by getCount as a Number.
        setProperty("count", count);
    }
    
    public int getCount() {
        // Read as a Number with a default of 0, so any numeric type stored under "count" can be
        // turned into an int. The null check also yields 0, so an unset count reads as 0 and
        // compares equal to an explicit 0.
        Number count = getProperty("count", 0);
        return count != null ? count.intValue() : 0;
    }

    @Override
    public int hashCode() {
        return hash(getLabel(),
                getCount());
    }

    @Override
    public boolean equals(Object obj) {
        // The type check runs before the identity check, so null returns false here.
        if(!(obj instanceof SingleFilterFieldChoice)) {
            return false;
        }
        if(obj == this) {
            return true;
        }

        SingleFilterFieldChoice that = (SingleFilterFieldChoice) obj;
        return equal(this.getLabel(), that.getLabel()) &&
                equal(this.getCount(), that.getCount());
    }

    @Override
    public <T> T create(IsTypedValue isv) {
        return CdtModelFactory.create(isv, getDatatypeProvider());
    }
}
