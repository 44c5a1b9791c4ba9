/*
 * Describes one field of a configuration as a path of string segments and a plain label, plus four
 * typed-value properties: labelFn, emptyMessageFn, handler and valueConversionFn. All six are
 * stored by name in the inherited property store. The class implements HasLabel through getLabel
 * and is bound to XML by JAXB in propOrder sequence. equals and hashCode cover the same six
 * properties, and create delegates to CdtModelFactory with this field's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffConfigFieldConstants;
import com.torneno.core.expr.portable.cdt.HasLabel;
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
@XmlRootElement(name = "diffConfigField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DiffConfigField", 
    factoryClass=ObjectFactory.class, 
    factoryMethod="createDiffConfigField", 
    propOrder={ "fieldPath", "label", "labelFn", "emptyMessageFn", "handler", "valueConversionFn" },
    namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class DiffConfigField extends DiffConfigItem implements HasLabel {
    public DiffConfigField(TypedValue tv, ExtendedDataTypeProvider edtp) { super(tv,edtp); }
    public DiffConfigField(IsTypedValue iTv, ExtendedDataTypeProvider edtp) { super(iTv,edtp); }    
    // Looks up the datatype by the qualified-name constant, then passes it through
    // DiffConfigItem's protected constructor to build an empty field.
    public DiffConfigField(ExtendedDataTypeProvider edtp) { super(edtp.getTypeByQualifiedName(DiffConfigFieldConstants.QNAME), edtp); }
    protected DiffConfigField(Datatype dt, ExtendedDataTypeProvider edtp) { super(dt,edtp); }

    
    public void setFieldPath(List<String> obj) { this.setProperty("fieldPath", obj); } 
    // The schema JAXB generates marks fieldPath as required and not nillable. The value is read
    // through getListProperty.
    @XmlElement(nillable=false, required=true)
    public List<String> getFieldPath() {        
        return this.getListProperty("fieldPath");
    }
    
    public void setLabel(String obj) { this.setProperty("label", obj); } 
    
    // Satisfies HasLabel by returning the stored label string; it does not evaluate labelFn.
    @Override
    public String getLabel() {        
        return this.getStringProperty("label");
    }
    
    public void setLabelFn(TypedValue obj) { this.setProperty("labelFn", obj); } 
    
    // Each of the four typed-value properties is returned by getTypedValueProperty as stored.
    // Nothing in this class runs it.
    public TypedValue getLabelFn() {        
        return this.getTypedValueProperty("labelFn");
    }
    
    public void setEmptyMessageFn(TypedValue obj) { this.setProperty("emptyMessageFn", obj); } 
    
    public TypedValue getEmptyMessageFn() {        
        return this.getTypedValueProperty("emptyMessageFn");
    }
    
    public void setHandler(TypedValue obj) { this.setProperty("handler", obj); } 
    
    public TypedValue getHandler() {        
        return this.getTypedValueProperty("handler");
    }
    
    public void setValueConversionFn(TypedValue obj) { this.setProperty("valueConversionFn", obj); } 
    
    public TypedValue getValueConversionFn() {        
        return this.getTypedValueProperty("valueConversionFn");
    }

    @Override
    public int hashCode() {
        // Uses the same six getters as equals, so equal fields hash alike. The inherited
        // showWhenFn is included in neither method.
        return hash(this.getFieldPath(), this.getLabel(), this.getLabelFn(), this.getEmptyMessageFn(), this.getHandler(), this.getValueConversionFn());
    }
    
    @Override
    public boolean equals(Object obj) {
        // Null and objects that are not fields fail here, before the cast.
        if (!(obj instanceof DiffConfigField))
            return false;
        if (this == obj)
            return true;
        DiffConfigField o = (DiffConfigField) obj;
        return (
            equal(this.getFieldPath(), o.getFieldPath()) &&
            equal(this.getLabel(), o.getLabel()) &&
            equal(this.getLabelFn(), o.getLabelFn()) &&
            equal(this.getEmptyMessageFn(), o.getEmptyMessageFn()) &&
            equal(this.getHandler(), o.getHandler()) &&
            equal(this.getValueConversionFn(), o.getValueConversionFn())
        );
    }

    // The result type T comes from the caller's context. CdtModelFactory decides what is actually
    // built, based on the value and this field's datatype provider.
    @Override
    public <T> T create(IsTypedValue value) {
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
